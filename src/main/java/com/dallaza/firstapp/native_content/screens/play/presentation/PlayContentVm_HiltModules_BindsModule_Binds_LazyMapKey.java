/*
 * Holds the fully qualified name of PlayContentVm as the key of BindsModule's map entry, so the
 * class is resolved from it only when needed.
 */
package com.dallaza.firstapp.native_content.screens.play.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PlayContentVm_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name of the lazily resolved map key.
  public static String lazyClassKeyName = "com.dallaza.firstapp.native_content.screens.play.presentation.PlayContentVm";

  private PlayContentVm_HiltModules_BindsModule_Binds_LazyMapKey() {
  }
}

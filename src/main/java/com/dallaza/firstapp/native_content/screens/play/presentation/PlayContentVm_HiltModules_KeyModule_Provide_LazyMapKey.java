/*
 * Holds the fully qualified name of PlayContentVm as the key of KeyModule's entry. It must match
 * the name BindsModule's entry uses, so that both maps agree.
 */
package com.dallaza.firstapp.native_content.screens.play.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PlayContentVm_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name of the lazily resolved map key.
  public static String lazyClassKeyName = "com.dallaza.firstapp.native_content.screens.play.presentation.PlayContentVm";

  private PlayContentVm_HiltModules_KeyModule_Provide_LazyMapKey() {
  }
}

/*
 * Holds the fully qualified name of ReadContentVm as the key of BindsModule's map entry, so the
 * class is resolved from it only when needed.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReadContentVm_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name of the lazily resolved map key.
  public static String lazyClassKeyName = "com.dallaza.firstapp.native_content.screens.read.presentation.ReadContentVm";

  private ReadContentVm_HiltModules_BindsModule_Binds_LazyMapKey() {
  }
}

/*
 * Holds the fully qualified name of ReadContentVm as the key of KeyModule's entry. It must match
 * the name BindsModule's entry uses, so that both maps agree.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReadContentVm_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name of the lazily resolved map key.
  public static String lazyClassKeyName = "com.dallaza.firstapp.native_content.screens.read.presentation.ReadContentVm";

  private ReadContentVm_HiltModules_KeyModule_Provide_LazyMapKey() {
  }
}

/*
 * Holds the fully qualified name of SettingsViewModel as the key of KeyModule's entry. It must
 * match the name BindsModule's entry uses, so that both maps agree.
 */
package com.dallaza.firstapp.native_content.screens.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name of the lazily resolved map key.
  public static String lazyClassKeyName = "com.dallaza.firstapp.native_content.screens.settings.SettingsViewModel";

  private SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
  }
}

/*
 * Holds the WelcomeDialogViewModel class name as the string key for BindsModule's lazy class-keyed
 * map entry. The static field keeps a reference to that type.
 */
package com.dallaza.firstapp.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WelcomeDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WelcomeDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dallaza.firstapp.welcome.WelcomeDialogViewModel";
}

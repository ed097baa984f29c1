/*
 * Holds the ClickProxyViewModel class name as the string key for KeyModule's lazy class-keyed map
 * entry. The static field keeps a reference to that type.
 */
package com.dallaza.firstapp.widgets;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ClickProxyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ClickProxyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dallaza.firstapp.widgets.ClickProxyViewModel";
}

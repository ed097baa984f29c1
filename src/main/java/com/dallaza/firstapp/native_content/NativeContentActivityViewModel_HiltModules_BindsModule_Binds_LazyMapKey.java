/*
 * Holds the fully qualified class name of NativeContentActivityViewModel as the string key for the
 * binds-module lazy class map, built from a package prefix.
 */
package com.dallaza.firstapp.native_content;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NativeContentActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String PREFIX = "com.dallaza.firstapp.native_content.";

  /**
   * Declared only for its type, which the KeepFieldType annotation marks; the field is never
   * assigned here.
   */
  @KeepFieldType
  static NativeContentActivityViewModel keepFieldType;

  /**
   * Yields "com.dallaza.firstapp.native_content.NativeContentActivityViewModel", the class
   * name used as the lazy map key.
   */
  public static String lazyClassKeyName = PREFIX + "NativeContentActivityViewModel";
}

/*
 * Holds the fully qualified name of NativeContentActivityViewModel as the lazy class key string
 * for the KeyModule provide entry.
 */
package com.dallaza.firstapp.native_content;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NativeContentActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PREFIX = "com.dallaza.firstapp.native_content.";

  @KeepFieldType
  static NativeContentActivityViewModel keepFieldType;

  /**
   * Joins PREFIX and the simple class name. This gives the same string as the binds-module key, so
   * both map entries refer to one class.
   */
  public static String lazyClassKeyName = PREFIX + "NativeContentActivityViewModel";
}

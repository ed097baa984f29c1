/*
 * Supplies the Boolean for the NativeContentActivityViewModel key-set entry. Both get() and the
 * static provide() forward to KeyModule.provide(), which returns true. create() hands out one
 * shared instance held by InstanceHolder.
 */
package com.dallaza.firstapp.native_content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeContentActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NativeContentActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NativeContentActivityViewModel_HiltModules.KeyModule.provide();
  }

  // Java initializes a nested class on first use, so the shared instance is only created when
  // create() first reads it.
  public static final class InstanceHolder {
    static final NativeContentActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NativeContentActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

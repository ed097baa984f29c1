/*
 * Supplies KeyModule's boolean entry to the graph. get boxes what provide returns, which is always
 * true, so every call yields Boolean.TRUE.
 */
package com.dallaza.firstapp.native_content.screens.read.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ReadContentVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Static, so the value can be read without a factory instance.
   */
  public static boolean provide() {
    return ReadContentVm_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
  }
}

/*
 * Supplies KeyModule's boolean for the WelcomeDialogViewModel key-set entry. create returns one
 * shared instance held in InstanceHolder, which the JVM builds on first use of that holder. get
 * boxes the result of the static provide, which defers to KeyModule.provide.
 */
package com.dallaza.firstapp.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WelcomeDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WelcomeDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final WelcomeDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Supplies the constant true for the view model's key-set entry through one shared factory object.
 * get() boxes the result of provide(), which delegates to KeyModule.provide().
 */
package com.dallaza.firstapp.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContentFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance on first use, and every call returns that
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContentFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ContentFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

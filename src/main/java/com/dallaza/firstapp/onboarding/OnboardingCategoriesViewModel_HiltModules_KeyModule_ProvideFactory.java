/*
 * Supplies the KeyModule marker as a Factory<Boolean>. get and provide both return
 * KeyModule.provide(), and create hands out one shared instance.
 */
package com.dallaza.firstapp.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingCategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingCategoriesViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes INSTANCE only when create first touches this holder; that one stateless
  // instance then serves every caller.
  public static final class InstanceHolder {
    static final OnboardingCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

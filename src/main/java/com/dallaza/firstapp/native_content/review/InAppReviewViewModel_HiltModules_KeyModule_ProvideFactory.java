/*
 * Supplies the Boolean for the InAppReviewViewModel key-set entry. Both get() and the static
 * provide() forward to KeyModule.provide(), which returns true. create() returns one shared
 * instance from InstanceHolder.
 */
package com.dallaza.firstapp.native_content.review;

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
public final class InAppReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InAppReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InAppReviewViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder is initialized on first use, so the shared factory is built lazily and only
  // once.
  public static final class InstanceHolder {
    static final InAppReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InAppReviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

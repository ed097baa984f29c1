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
public final class InAppReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Always TRUE; as a key-set marker only its presence counts.
    return Boolean.TRUE;
  }

  // Empty holder; no shared factory instance is kept here.
  public static final class InstanceHolder {
  }
}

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
public final class InAppReviewRepositoryImpl_Factory implements Factory {
  @Override
  public final Object get() {
    // Throwing null raises a NullPointerException; get() never yields an object.
    throw null;
  }
}

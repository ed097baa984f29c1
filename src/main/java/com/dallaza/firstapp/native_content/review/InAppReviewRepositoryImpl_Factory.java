/*
 * Builds InAppReviewRepositoryImpl from a single EventUtils dependency. The factory stores that
 * provider; get() resolves it and passes the result to newInstance, which calls the constructor.
 * create() builds the factory from the same provider.
 */
package com.dallaza.firstapp.native_content.review;

import com.dallaza.firstapp.posseCommon.events.EventUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class InAppReviewRepositoryImpl_Factory implements Factory<InAppReviewRepositoryImpl> {
  private final Provider<EventUtils> eventUtilsProvider;

  public InAppReviewRepositoryImpl_Factory(Provider<EventUtils> eventUtilsProvider) {
    this.eventUtilsProvider = eventUtilsProvider;
  }

  @Override
  public InAppReviewRepositoryImpl get() {
    // The EventUtils provider is queried on every call, so each get() produces a new repository.
    return newInstance(eventUtilsProvider.get());
  }

  public static InAppReviewRepositoryImpl_Factory create(Provider<EventUtils> eventUtilsProvider) {
    return new InAppReviewRepositoryImpl_Factory(eventUtilsProvider);
  }

  public static InAppReviewRepositoryImpl newInstance(EventUtils eventUtils) {
    return new InAppReviewRepositoryImpl(eventUtils);
  }
}

/*
 * Creates TopicUtilsImpl instances from an EventUtils and a PossePreferences, each drawn from a
 * provider stored when the factory is created. Every get() call resolves both providers and calls
 * the constructor again, returning a new object each time.
 */
package com.dallaza.firstapp.utils;

import com.dallaza.firstapp.posseCommon.PossePreferences;
import com.dallaza.firstapp.posseCommon.events.EventUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopicUtilsImpl_Factory implements Factory<TopicUtilsImpl> {
  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<PossePreferences> preferencesProvider;

  public TopicUtilsImpl_Factory(Provider<EventUtils> eventUtilsProvider,
      Provider<PossePreferences> preferencesProvider) {
    this.eventUtilsProvider = eventUtilsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TopicUtilsImpl get() {
    // eventUtils is resolved before preferences, in the constructor's parameter order.
    return newInstance(eventUtilsProvider.get(), preferencesProvider.get());
  }

  public static TopicUtilsImpl_Factory create(Provider<EventUtils> eventUtilsProvider,
      Provider<PossePreferences> preferencesProvider) {
    return new TopicUtilsImpl_Factory(eventUtilsProvider, preferencesProvider);
  }

  /**
   * newInstance lets callers build the object from values they already have, without going through
   * the providers.
   */
  public static TopicUtilsImpl newInstance(EventUtils eventUtils,
      PossePreferences preferences) {
    return new TopicUtilsImpl(eventUtils, preferences);
  }
}

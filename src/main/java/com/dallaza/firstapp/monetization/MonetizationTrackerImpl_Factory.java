/*
 * Builds MonetizationTrackerImpl objects for Dagger from a single EventUtils dependency. The
 * create methods store its provider, get resolves it, and newInstance passes it to the
 * constructor.
 */
package com.dallaza.firstapp.monetization;

import com.dallaza.firstapp.posseCommon.events.EventUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MonetizationTrackerImpl_Factory implements Factory<MonetizationTrackerImpl> {
  private final Provider<EventUtils> eventUtilsProvider;

  public MonetizationTrackerImpl_Factory(Provider<EventUtils> eventUtilsProvider) {
    this.eventUtilsProvider = eventUtilsProvider;
  }

  @Override
  public MonetizationTrackerImpl get() {
    // Resolves EventUtils on each call and returns a new MonetizationTrackerImpl built around it.
    return newInstance(eventUtilsProvider.get());
  }

  public static MonetizationTrackerImpl_Factory create(
      javax.inject.Provider<EventUtils> eventUtilsProvider) {
    // Wraps the javax.inject provider into a Dagger provider; the overload below takes a Dagger
    // provider and stores it as given.
    return new MonetizationTrackerImpl_Factory(Providers.asDaggerProvider(eventUtilsProvider));
  }

  public static MonetizationTrackerImpl_Factory create(Provider<EventUtils> eventUtilsProvider) {
    return new MonetizationTrackerImpl_Factory(eventUtilsProvider);
  }

  /**
   * Builds the tracker from an EventUtils the caller already holds, with no provider involved.
   */
  public static MonetizationTrackerImpl newInstance(EventUtils eventUtils) {
    return new MonetizationTrackerImpl(eventUtils);
  }
}

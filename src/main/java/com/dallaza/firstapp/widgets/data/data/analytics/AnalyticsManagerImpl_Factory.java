/*
 * Produces AnalyticsManagerImpl objects from a FirebaseAnalytics instance and an
 * EventFilterManager. Both are held as providers and resolved only inside get, which passes them
 * in that order to newInstance and so to the constructor. Static create accepts either provider
 * type, and newInstance lets callers skip providers when they already hold both values.
 */
package com.dallaza.firstapp.widgets.data.data.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dallaza.firstapp.posseCommon.EventFilterManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsManagerImpl_Factory implements Factory<AnalyticsManagerImpl> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<EventFilterManager> eventFilterManagerProvider;

  public AnalyticsManagerImpl_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EventFilterManager> eventFilterManagerProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.eventFilterManagerProvider = eventFilterManagerProvider;
  }

  @Override
  public AnalyticsManagerImpl get() {
    // FirebaseAnalytics is fetched before EventFilterManager because Java evaluates arguments left
    // to right. Nothing is cached, so each call returns a separate manager.
    return newInstance(firebaseAnalyticsProvider.get(), eventFilterManagerProvider.get());
  }

  public static AnalyticsManagerImpl_Factory create(
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      javax.inject.Provider<EventFilterManager> eventFilterManagerProvider) {
    // Adapting both providers here means the single constructor handles the javax.inject and
    // dagger provider types alike.
    return new AnalyticsManagerImpl_Factory(Providers.asDaggerProvider(firebaseAnalyticsProvider), Providers.asDaggerProvider(eventFilterManagerProvider));
  }

  public static AnalyticsManagerImpl_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<EventFilterManager> eventFilterManagerProvider) {
    return new AnalyticsManagerImpl_Factory(firebaseAnalyticsProvider, eventFilterManagerProvider);
  }

  public static AnalyticsManagerImpl newInstance(FirebaseAnalytics firebaseAnalytics,
      EventFilterManager eventFilterManager) {
    return new AnalyticsManagerImpl(firebaseAnalytics, eventFilterManager);
  }
}

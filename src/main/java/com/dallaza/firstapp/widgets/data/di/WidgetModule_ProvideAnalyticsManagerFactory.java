/*
 * Binds AnalyticsManager to AnalyticsManagerImpl: get() resolves the implementation from
 * providedProvider, passes it to WidgetModule's provideAnalyticsManager and returns what the
 * module gives back. The factory stores only that one provider and caches nothing. Whether callers
 * share one analytics instance therefore depends on the provider supplied at creation.
 */
package com.dallaza.firstapp.widgets.data.di;

import com.dallaza.firstapp.widgets.data.data.analytics.AnalyticsManager;
import com.dallaza.firstapp.widgets.data.data.analytics.AnalyticsManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WidgetModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final Provider<AnalyticsManagerImpl> providedProvider;

  public WidgetModule_ProvideAnalyticsManagerFactory(
      Provider<AnalyticsManagerImpl> providedProvider) {
    this.providedProvider = providedProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(providedProvider.get());
  }

  public static WidgetModule_ProvideAnalyticsManagerFactory create(
      javax.inject.Provider<AnalyticsManagerImpl> providedProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider; a Dagger provider passed
    // to the other overload is stored directly.
    return new WidgetModule_ProvideAnalyticsManagerFactory(Providers.asDaggerProvider(providedProvider));
  }

  public static WidgetModule_ProvideAnalyticsManagerFactory create(
      Provider<AnalyticsManagerImpl> providedProvider) {
    return new WidgetModule_ProvideAnalyticsManagerFactory(providedProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(AnalyticsManagerImpl provided) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideAnalyticsManager(provided));
  }
}

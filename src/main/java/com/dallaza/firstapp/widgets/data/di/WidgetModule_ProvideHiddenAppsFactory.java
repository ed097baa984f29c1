/*
 * Exposes HiddenAppsTracker by passing a HiddenAppsTrackerImpl through
 * WidgetModule.provideHiddenApps. On a get() call, the implementation is taken from
 * providedProvider and passed to the static provideHiddenApps, which calls WidgetModule.INSTANCE
 * and rejects a null result. The same static method is available for callers that already have an
 * implementation instance.
 */
package com.dallaza.firstapp.widgets.data.di;

import com.dallaza.firstapp.widgets.data.data.analytics.campaigns.HiddenAppsTracker;
import com.dallaza.firstapp.widgets.data.data.analytics.campaigns.HiddenAppsTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WidgetModule_ProvideHiddenAppsFactory implements Factory<HiddenAppsTracker> {
  // Queried on each get(); the resulting tracker is not held by this factory.
  private final Provider<HiddenAppsTrackerImpl> providedProvider;

  public WidgetModule_ProvideHiddenAppsFactory(
      Provider<HiddenAppsTrackerImpl> providedProvider) {
    this.providedProvider = providedProvider;
  }

  @Override
  public HiddenAppsTracker get() {
    return provideHiddenApps(providedProvider.get());
  }

  // Wraps the javax.inject provider via Providers.asDaggerProvider so it matches the field's
  // Dagger Provider type.
  public static WidgetModule_ProvideHiddenAppsFactory create(
      javax.inject.Provider<HiddenAppsTrackerImpl> providedProvider) {
    return new WidgetModule_ProvideHiddenAppsFactory(Providers.asDaggerProvider(providedProvider));
  }

  public static WidgetModule_ProvideHiddenAppsFactory create(
      Provider<HiddenAppsTrackerImpl> providedProvider) {
    return new WidgetModule_ProvideHiddenAppsFactory(providedProvider);
  }

  public static HiddenAppsTracker provideHiddenApps(HiddenAppsTrackerImpl provided) {
    // A null return from the module causes checkNotNullFromProvides to throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideHiddenApps(provided));
  }
}

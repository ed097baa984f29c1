/*
 * Supplies InstalledAppsManager for Dagger by calling
 * StiWidgetModule.INSTANCE.provideInstalledAppsManager$firstapp. On each get() it pulls an
 * Application, a Gson and a PosseConfigHolder from its three providers and passes them in. The
 * module's result goes through Preconditions.checkNotNullFromProvides, so a null fails at once
 * with a NullPointerException instead of reaching the caller. Both create overloads build the same
 * factory; the javax.inject one wraps each provider with Providers.asDaggerProvider first.
 */
package com.dallaza.firstapp.widgets.data.di;

import android.app.Application;

import com.google.gson.Gson;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
import com.dallaza.firstapp.widgets.data.InstalledAppsManager;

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
    "rawtypes"
})
public final class StiWidgetModule_ProvideInstalledAppsManager$widget_cricketLiveReleaseFactory implements Factory<InstalledAppsManager> {
  // Typed as Application; get() passes its value as the module method's context argument.
  private final Provider<Application> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  public StiWidgetModule_ProvideInstalledAppsManager$widget_cricketLiveReleaseFactory(
      Provider<Application> contextProvider, Provider<Gson> gsonProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
  }

  // No caching here: every call asks all three providers again and calls the module again, so
  // whether the same manager comes back depends on the module method and on how this factory is
  // held.
  @Override
  public InstalledAppsManager get() {
    return provideInstalledAppsManager$widget_cricketLiveRelease(contextProvider.get(), gsonProvider.get(), posseConfigHolderProvider.get());
  }

  public static StiWidgetModule_ProvideInstalledAppsManager$widget_cricketLiveReleaseFactory create(
      javax.inject.Provider<Application> contextProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new StiWidgetModule_ProvideInstalledAppsManager$widget_cricketLiveReleaseFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(posseConfigHolderProvider));
  }

  public static StiWidgetModule_ProvideInstalledAppsManager$widget_cricketLiveReleaseFactory create(
      Provider<Application> contextProvider, Provider<Gson> gsonProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new StiWidgetModule_ProvideInstalledAppsManager$widget_cricketLiveReleaseFactory(contextProvider, gsonProvider, posseConfigHolderProvider);
  }

  // Static route for callers that already hold the three dependencies. The Kotlin method it calls
  // ends in $firstapp, while this method's name ends in $widget_cricketLiveRelease, so renaming
  // one side does not rename the other.
  public static InstalledAppsManager provideInstalledAppsManager$widget_cricketLiveRelease(
      Application context, Gson gson, PosseConfigHolder posseConfigHolder) {
    return Preconditions.checkNotNullFromProvides(StiWidgetModule.INSTANCE.provideInstalledAppsManager$firstapp(context, gson, posseConfigHolder));
  }
}

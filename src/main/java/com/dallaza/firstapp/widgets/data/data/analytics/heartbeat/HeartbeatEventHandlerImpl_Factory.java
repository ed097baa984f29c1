/*
 * Assembles HeartbeatEventHandlerImpl objects from six collaborators: fetch-time storage, the
 * analytics manager, the hidden-apps tracker, the installed-apps manager, the widgets reporter and
 * a Context. Each is kept as a provider, so none is created or looked up until get runs. get
 * resolves all six and passes them to newInstance, which calls the handler's constructor. The same
 * positional order is used by the fields, both create overloads and the public constructor.
 */
package com.dallaza.firstapp.widgets.data.data.analytics.heartbeat;

import android.content.Context;

import com.dallaza.firstapp.widgets.data.InstalledAppsManager;
import com.dallaza.firstapp.widgets.data.data.analytics.AnalyticsManager;
import com.dallaza.firstapp.widgets.data.data.analytics.campaigns.HiddenAppsTracker;
import com.dallaza.firstapp.widgets.data.data.analytics.widgets_reporting.WidgetsReporter;
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.FetchTimeStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeartbeatEventHandlerImpl_Factory implements Factory<HeartbeatEventHandlerImpl> {
  /**
   * The six provider fields are final and set once in the constructor, and the factory holds no
   * other state.
   */
  private final Provider<FetchTimeStorage> fetchTimeStorageProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<HiddenAppsTracker> hiddenAppsTrackerProvider;

  private final Provider<InstalledAppsManager> installedAppsManagerProvider;

  private final Provider<WidgetsReporter> widgetsReporterProvider;

  private final Provider<Context> contextProvider;

  /**
   * Any reordering of these six parameters must be mirrored in get, both create methods and
   * newInstance, because every step passes the values by position.
   */
  public HeartbeatEventHandlerImpl_Factory(Provider<FetchTimeStorage> fetchTimeStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HiddenAppsTracker> hiddenAppsTrackerProvider,
      Provider<InstalledAppsManager> installedAppsManagerProvider,
      Provider<WidgetsReporter> widgetsReporterProvider, Provider<Context> contextProvider) {
    this.fetchTimeStorageProvider = fetchTimeStorageProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.hiddenAppsTrackerProvider = hiddenAppsTrackerProvider;
    this.installedAppsManagerProvider = installedAppsManagerProvider;
    this.widgetsReporterProvider = widgetsReporterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeartbeatEventHandlerImpl get() {
    // Resolution runs left to right, with FetchTimeStorage first and Context last, and a failure
    // in any provider stops the chain before construction. Nothing is cached, so two calls yield
    // two distinct handlers. Those handlers may still share collaborators if their own providers
    // return shared objects.
    return newInstance(fetchTimeStorageProvider.get(), analyticsManagerProvider.get(), hiddenAppsTrackerProvider.get(), installedAppsManagerProvider.get(), widgetsReporterProvider.get(), contextProvider.get());
  }

  public static HeartbeatEventHandlerImpl_Factory create(
      javax.inject.Provider<FetchTimeStorage> fetchTimeStorageProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<HiddenAppsTracker> hiddenAppsTrackerProvider,
      javax.inject.Provider<InstalledAppsManager> installedAppsManagerProvider,
      javax.inject.Provider<WidgetsReporter> widgetsReporterProvider,
      javax.inject.Provider<Context> contextProvider) {
    // All six javax.inject providers are wrapped with Providers.asDaggerProvider, one per
    // argument, in the same order as the parameters above.
    return new HeartbeatEventHandlerImpl_Factory(Providers.asDaggerProvider(fetchTimeStorageProvider), Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(hiddenAppsTrackerProvider), Providers.asDaggerProvider(installedAppsManagerProvider), Providers.asDaggerProvider(widgetsReporterProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static HeartbeatEventHandlerImpl_Factory create(
      Provider<FetchTimeStorage> fetchTimeStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HiddenAppsTracker> hiddenAppsTrackerProvider,
      Provider<InstalledAppsManager> installedAppsManagerProvider,
      Provider<WidgetsReporter> widgetsReporterProvider, Provider<Context> contextProvider) {
    return new HeartbeatEventHandlerImpl_Factory(fetchTimeStorageProvider, analyticsManagerProvider, hiddenAppsTrackerProvider, installedAppsManagerProvider, widgetsReporterProvider, contextProvider);
  }

  public static HeartbeatEventHandlerImpl newInstance(FetchTimeStorage fetchTimeStorage,
      AnalyticsManager analyticsManager, HiddenAppsTracker hiddenAppsTracker,
      InstalledAppsManager installedAppsManager, WidgetsReporter widgetsReporter, Context context) {
    // A direct construction path that bypasses providers, for callers that already hold all six
    // values.
    return new HeartbeatEventHandlerImpl(fetchTimeStorage, analyticsManager, hiddenAppsTracker, installedAppsManager, widgetsReporter, context);
  }
}

/*
 * Builds ClickProxyViewModel instances for Dagger from nine providers. The constructor only stores
 * them. Each get() pulls one value from every provider in a fixed order and hands all nine to
 * newInstance, which calls the view model constructor. Nothing is cached here, so whether two view
 * models share a dependency depends on how each provider was set up. Both create overloads end in
 * the same constructor: one takes Dagger providers as they are, and the other wraps javax.inject
 * providers first.
 */
package com.dallaza.firstapp.widgets;

import com.welsavel.softbox.data.repository.ContentRepository;
import com.welsavel.softbox.data.util.InterestsLabelUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dallaza.firstapp.widgets.data.InstalledAppsManager;
import com.dallaza.firstapp.widgets.data.data.analytics.AnalyticsManager;
import com.dallaza.firstapp.widgets.domain.RemoteConfigManager;
import com.dallaza.firstapp.widgets.widgetCommon.data.storage.MomentEnabledSettings;
import com.dallaza.firstapp.widgets.widgetCommon.domain.EnableAppFuncManager;
import com.dallaza.firstapp.widgets.widgetCommon.domain.IntentCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClickProxyViewModel_Factory implements Factory<ClickProxyViewModel> {
  /**
   * The provider fields are assigned once in the constructor and read only in get(). Their names
   * follow the view model constructor's parameters; for example, appManagerProvider supplies the
   * InstalledAppsManager.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<InstalledAppsManager> appManagerProvider;

  private final Provider<MomentEnabledSettings> momentEnabledSettingsProvider;

  private final Provider<EnableAppFuncManager> enabledAppFuncManagerProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<InterestsLabelUtils> interestsLabelUtilProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Every create overload, get and newInstance must keep this parameter order. No two of the nine
   * parameters share a type, so a mix-up of two arguments shows as a compile error rather than a
   * silent swap.
   */
  public ClickProxyViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InstalledAppsManager> appManagerProvider,
      Provider<MomentEnabledSettings> momentEnabledSettingsProvider,
      Provider<EnableAppFuncManager> enabledAppFuncManagerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<InterestsLabelUtils> interestsLabelUtilProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.momentEnabledSettingsProvider = momentEnabledSettingsProvider;
    this.enabledAppFuncManagerProvider = enabledAppFuncManagerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.interestsLabelUtilProvider = interestsLabelUtilProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public ClickProxyViewModel get() {
    // Calls the nine providers left to right in constructor order. If one throws, the later
    // providers are not called and no view model is returned. A null provider passed at
    // construction fails here, not earlier.
    return newInstance(analyticsManagerProvider.get(), appManagerProvider.get(), momentEnabledSettingsProvider.get(), enabledAppFuncManagerProvider.get(), firebaseCrashlyticsProvider.get(), intentCreatorProvider.get(), interestsLabelUtilProvider.get(), contentRepositoryProvider.get(), remoteConfigManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same nine Dagger providers in the same order
   * and adding no checks.
   */
  public static ClickProxyViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InstalledAppsManager> appManagerProvider,
      Provider<MomentEnabledSettings> momentEnabledSettingsProvider,
      Provider<EnableAppFuncManager> enabledAppFuncManagerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<InterestsLabelUtils> interestsLabelUtilProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new ClickProxyViewModel_Factory(analyticsManagerProvider, appManagerProvider, momentEnabledSettingsProvider, enabledAppFuncManagerProvider, firebaseCrashlyticsProvider, intentCreatorProvider, interestsLabelUtilProvider, contentRepositoryProvider, remoteConfigManagerProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, keeping the parameter order,
   * so a caller holding that provider type gets an equivalent factory.
   */
  public static ClickProxyViewModel_Factory create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<InstalledAppsManager> appManagerProvider,
      javax.inject.Provider<MomentEnabledSettings> momentEnabledSettingsProvider,
      javax.inject.Provider<EnableAppFuncManager> enabledAppFuncManagerProvider,
      javax.inject.Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      javax.inject.Provider<IntentCreator> intentCreatorProvider,
      javax.inject.Provider<InterestsLabelUtils> interestsLabelUtilProvider,
      javax.inject.Provider<ContentRepository> contentRepositoryProvider,
      javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new ClickProxyViewModel_Factory(Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(appManagerProvider), Providers.asDaggerProvider(momentEnabledSettingsProvider), Providers.asDaggerProvider(enabledAppFuncManagerProvider), Providers.asDaggerProvider(firebaseCrashlyticsProvider), Providers.asDaggerProvider(intentCreatorProvider), Providers.asDaggerProvider(interestsLabelUtilProvider), Providers.asDaggerProvider(contentRepositoryProvider), Providers.asDaggerProvider(remoteConfigManagerProvider));
  }

  /**
   * Builds one view model straight from values already in hand, without any provider. get() routes
   * through here, so both paths call the constructor the same way.
   */
  public static ClickProxyViewModel newInstance(AnalyticsManager analyticsManager,
      InstalledAppsManager appManager, MomentEnabledSettings momentEnabledSettings,
      EnableAppFuncManager enabledAppFuncManager, FirebaseCrashlytics firebaseCrashlytics,
      IntentCreator intentCreator, InterestsLabelUtils interestsLabelUtil,
      ContentRepository contentRepository, RemoteConfigManager remoteConfigManager) {
    return new ClickProxyViewModel(analyticsManager, appManager, momentEnabledSettings, enabledAppFuncManager, firebaseCrashlytics, intentCreator, interestsLabelUtil, contentRepository, remoteConfigManager);
  }
}

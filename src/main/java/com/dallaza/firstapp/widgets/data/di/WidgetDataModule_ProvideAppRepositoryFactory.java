/*
 * Builds an AppRepository by gathering fifteen collaborators from injected providers and handing
 * them, in a fixed order, to WidgetDataModule's provideAppRepository. Construction only stores the
 * providers, and nothing is resolved until get() runs, so creating this factory never asks for a
 * dependency value. Each get() pulls every provider once and passes the results to the static
 * provideAppRepository helper, which rejects a null result from the module. The two create
 * overloads differ only in whether the supplied providers must first be adapted from
 * javax.inject.Provider to Dagger's own Provider type.
 */
package com.dallaza.firstapp.widgets.data.di;

import android.app.Application;

import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.CommonLocation;
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils;
import com.dallaza.firstapp.widgets.data.InstalledAppsManager;
import com.dallaza.firstapp.widgets.data.db.WidgetAppDao;
import com.dallaza.firstapp.widgets.data.network.StiWidgetApi;
import com.dallaza.firstapp.widgets.domain.calculator.PeriodPassedCalculator;
import com.dallaza.firstapp.widgets.domain.repository.AppRepository;
import com.dallaza.firstapp.widgets.domain.storage.IntervalStorage;
import com.dallaza.firstapp.widgets.utils.CombineWidgetAppsUseCase;
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.FetchTimeStorage;
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.HeartbeatPackagesStorage;
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.RequestStatusStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds one provider per argument of the module method, and the position of each must match across
 * the fields, the constructor, both create overloads and the call in get(); moving one out of step
 * would hand the module a different argument in that slot.
 */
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
public final class WidgetDataModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  // Supplies the Application passed to the module as the repository's context, and it is the first
  // provider resolved in get().
  private final Provider<Application> contextProvider;

  private final Provider<StiWidgetApi> stiWidgetApiProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  private final Provider<NetworkConnectivityManager> networkManagerProvider;

  private final Provider<WidgetAppDao> appDaoProvider;

  private final Provider<IntervalStorage> intervalStorageProvider;

  private final Provider<CommonLocation> locationProvider;

  private final Provider<CommonDevice> deviceProvider;

  private final Provider<InstalledAppsManager> appsManagerProvider;

  // Named for an implementation but typed as the FetchTimeStorage interface; whatever it yields is
  // passed to the module as the fetchTimeStorage argument.
  private final Provider<FetchTimeStorage> fetchTimeStorageImplProvider;

  private final Provider<PeriodPassedCalculator> periodPassedCalculatorProvider;

  private final Provider<CombineWidgetAppsUseCase> combineWidgetAppsUseCaseProvider;

  private final Provider<HeartbeatPackagesStorage> heartbeatPackagesStorageProvider;

  private final Provider<RequestStatusStorage> requestStatusStorageProvider;

  // The last provider resolved in get(), so if any earlier provider throws, this one is never
  // called.
  private final Provider<UrlTemplateUtils> urlTemplateUtilsProvider;

  // Stores the fifteen providers without calling them, so no dependency is created here; the
  // parameter order is the order in which get() forwards the resolved values to
  // provideAppRepository.
  public WidgetDataModule_ProvideAppRepositoryFactory(Provider<Application> contextProvider,
      Provider<StiWidgetApi> stiWidgetApiProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider,
      Provider<NetworkConnectivityManager> networkManagerProvider,
      Provider<WidgetAppDao> appDaoProvider, Provider<IntervalStorage> intervalStorageProvider,
      Provider<CommonLocation> locationProvider, Provider<CommonDevice> deviceProvider,
      Provider<InstalledAppsManager> appsManagerProvider,
      Provider<FetchTimeStorage> fetchTimeStorageImplProvider,
      Provider<PeriodPassedCalculator> periodPassedCalculatorProvider,
      Provider<CombineWidgetAppsUseCase> combineWidgetAppsUseCaseProvider,
      Provider<HeartbeatPackagesStorage> heartbeatPackagesStorageProvider,
      Provider<RequestStatusStorage> requestStatusStorageProvider,
      Provider<UrlTemplateUtils> urlTemplateUtilsProvider) {
    this.contextProvider = contextProvider;
    this.stiWidgetApiProvider = stiWidgetApiProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appDaoProvider = appDaoProvider;
    this.intervalStorageProvider = intervalStorageProvider;
    this.locationProvider = locationProvider;
    this.deviceProvider = deviceProvider;
    this.appsManagerProvider = appsManagerProvider;
    this.fetchTimeStorageImplProvider = fetchTimeStorageImplProvider;
    this.periodPassedCalculatorProvider = periodPassedCalculatorProvider;
    this.combineWidgetAppsUseCaseProvider = combineWidgetAppsUseCaseProvider;
    this.heartbeatPackagesStorageProvider = heartbeatPackagesStorageProvider;
    this.requestStatusStorageProvider = requestStatusStorageProvider;
    this.urlTemplateUtilsProvider = urlTemplateUtilsProvider;
  }

  @Override
  public AppRepository get() {
    // Java evaluates arguments left to right, so the providers are resolved from contextProvider
    // through urlTemplateUtilsProvider in that order, and an exception from one skips all the ones
    // after it. No result is kept between calls: two get() calls ask every provider twice and
    // return whatever the module builds each time.
    return provideAppRepository(contextProvider.get(), stiWidgetApiProvider.get(), posseConfigHolderProvider.get(), networkManagerProvider.get(), appDaoProvider.get(), intervalStorageProvider.get(), locationProvider.get(), deviceProvider.get(), appsManagerProvider.get(), fetchTimeStorageImplProvider.get(), periodPassedCalculatorProvider.get(), combineWidgetAppsUseCaseProvider.get(), heartbeatPackagesStorageProvider.get(), requestStatusStorageProvider.get(), urlTemplateUtilsProvider.get());
  }

  // Adapts each javax.inject.Provider with Providers.asDaggerProvider so the constructor receives
  // Dagger's Provider type; which argument lands in which field is unchanged.
  public static WidgetDataModule_ProvideAppRepositoryFactory create(
      javax.inject.Provider<Application> contextProvider,
      javax.inject.Provider<StiWidgetApi> stiWidgetApiProvider,
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider,
      javax.inject.Provider<NetworkConnectivityManager> networkManagerProvider,
      javax.inject.Provider<WidgetAppDao> appDaoProvider,
      javax.inject.Provider<IntervalStorage> intervalStorageProvider,
      javax.inject.Provider<CommonLocation> locationProvider,
      javax.inject.Provider<CommonDevice> deviceProvider,
      javax.inject.Provider<InstalledAppsManager> appsManagerProvider,
      javax.inject.Provider<FetchTimeStorage> fetchTimeStorageImplProvider,
      javax.inject.Provider<PeriodPassedCalculator> periodPassedCalculatorProvider,
      javax.inject.Provider<CombineWidgetAppsUseCase> combineWidgetAppsUseCaseProvider,
      javax.inject.Provider<HeartbeatPackagesStorage> heartbeatPackagesStorageProvider,
      javax.inject.Provider<RequestStatusStorage> requestStatusStorageProvider,
      javax.inject.Provider<UrlTemplateUtils> urlTemplateUtilsProvider) {
    return new WidgetDataModule_ProvideAppRepositoryFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(stiWidgetApiProvider), Providers.asDaggerProvider(posseConfigHolderProvider), Providers.asDaggerProvider(networkManagerProvider), Providers.asDaggerProvider(appDaoProvider), Providers.asDaggerProvider(intervalStorageProvider), Providers.asDaggerProvider(locationProvider), Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(appsManagerProvider), Providers.asDaggerProvider(fetchTimeStorageImplProvider), Providers.asDaggerProvider(periodPassedCalculatorProvider), Providers.asDaggerProvider(combineWidgetAppsUseCaseProvider), Providers.asDaggerProvider(heartbeatPackagesStorageProvider), Providers.asDaggerProvider(requestStatusStorageProvider), Providers.asDaggerProvider(urlTemplateUtilsProvider));
  }

  // Takes Dagger providers directly with no adaptation; when the arguments are already Dagger
  // providers, Java picks this overload over the javax one because its parameter types are the
  // more specific subtypes.
  public static WidgetDataModule_ProvideAppRepositoryFactory create(
      Provider<Application> contextProvider, Provider<StiWidgetApi> stiWidgetApiProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider,
      Provider<NetworkConnectivityManager> networkManagerProvider,
      Provider<WidgetAppDao> appDaoProvider, Provider<IntervalStorage> intervalStorageProvider,
      Provider<CommonLocation> locationProvider, Provider<CommonDevice> deviceProvider,
      Provider<InstalledAppsManager> appsManagerProvider,
      Provider<FetchTimeStorage> fetchTimeStorageImplProvider,
      Provider<PeriodPassedCalculator> periodPassedCalculatorProvider,
      Provider<CombineWidgetAppsUseCase> combineWidgetAppsUseCaseProvider,
      Provider<HeartbeatPackagesStorage> heartbeatPackagesStorageProvider,
      Provider<RequestStatusStorage> requestStatusStorageProvider,
      Provider<UrlTemplateUtils> urlTemplateUtilsProvider) {
    return new WidgetDataModule_ProvideAppRepositoryFactory(contextProvider, stiWidgetApiProvider, posseConfigHolderProvider, networkManagerProvider, appDaoProvider, intervalStorageProvider, locationProvider, deviceProvider, appsManagerProvider, fetchTimeStorageImplProvider, periodPassedCalculatorProvider, combineWidgetAppsUseCaseProvider, heartbeatPackagesStorageProvider, requestStatusStorageProvider, urlTemplateUtilsProvider);
  }

  // Lets a caller that already holds the fifteen objects build a repository without any providers.
  // It forwards them unchanged to the module's shared INSTANCE and throws NullPointerException if
  // the module returns null, so an AppRepository obtained here is never null.
  public static AppRepository provideAppRepository(Application context, StiWidgetApi stiWidgetApi,
      PosseConfigHolder posseConfigHolder, NetworkConnectivityManager networkManager,
      WidgetAppDao appDao, IntervalStorage intervalStorage, CommonLocation location,
      CommonDevice device, InstalledAppsManager appsManager, FetchTimeStorage fetchTimeStorage,
      PeriodPassedCalculator periodPassedCalculator,
      CombineWidgetAppsUseCase combineWidgetAppsUseCase,
      HeartbeatPackagesStorage heartbeatPackagesStorage, RequestStatusStorage requestStatusStorage,
      UrlTemplateUtils urlTemplateUtils) {
    return Preconditions.checkNotNullFromProvides(WidgetDataModule.INSTANCE.provideAppRepository(context, stiWidgetApi, posseConfigHolder, networkManager, appDao, intervalStorage, location, device, appsManager, fetchTimeStorage, periodPassedCalculator, combineWidgetAppsUseCase, heartbeatPackagesStorage, requestStatusStorage, urlTemplateUtils));
  }
}

/*
 * Dagger factory that supplies NewsPopWidgetRepository from eight dependencies. The constructor or
 * create stores one Provider per dependency. get resolves all eight and passes them to the static
 * provideNewsPopWidgetRepository, which delegates to the WidgetDataModule singleton and rejects a
 * null result. No instance is cached here, so each get call asks the module again.
 */
package com.dallaza.firstapp.widgets.data.di;

import android.app.Application;

import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.CommonLocation;
import com.dallaza.firstapp.widgets.data.InstalledAppsManager;
import com.dallaza.firstapp.widgets.data.db.WidgetAppDao;
import com.dallaza.firstapp.widgets.data.network.StiWidgetApi;
import com.dallaza.firstapp.widgets.domain.NetworkConnectivityListener;
import com.dallaza.firstapp.widgets.domain.repository.NewsPopWidgetRepository;
import com.dallaza.firstapp.widgets.domain.storage.IntervalStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetDataModule_ProvideNewsPopWidgetRepositoryFactory implements Factory<NewsPopWidgetRepository> {
  /**
   * It is typed as Application although it is named context, and its value is passed to the
   * module's context parameter.
   */
  private final Provider<Application> contextProvider;

  /**
   * The providers for the remaining dependencies follow the same pattern and are held unresolved
   * until get runs.
   */
  private final Provider<StiWidgetApi> stiWidgetApiProvider;

  private final Provider<NetworkConnectivityListener> networkListenerProvider;

  private final Provider<WidgetAppDao> appDaoProvider;

  private final Provider<IntervalStorage> intervalStorageProvider;

  private final Provider<CommonLocation> locationProvider;

  private final Provider<CommonDevice> deviceProvider;

  private final Provider<InstalledAppsManager> appsManagerProvider;

  /**
   * The constructor only stores the providers, so no dependency is obtained until get is called.
   */
  public WidgetDataModule_ProvideNewsPopWidgetRepositoryFactory(
      Provider<Application> contextProvider, Provider<StiWidgetApi> stiWidgetApiProvider,
      Provider<NetworkConnectivityListener> networkListenerProvider,
      Provider<WidgetAppDao> appDaoProvider, Provider<IntervalStorage> intervalStorageProvider,
      Provider<CommonLocation> locationProvider, Provider<CommonDevice> deviceProvider,
      Provider<InstalledAppsManager> appsManagerProvider) {
    this.contextProvider = contextProvider;
    this.stiWidgetApiProvider = stiWidgetApiProvider;
    this.networkListenerProvider = networkListenerProvider;
    this.appDaoProvider = appDaoProvider;
    this.intervalStorageProvider = intervalStorageProvider;
    this.locationProvider = locationProvider;
    this.deviceProvider = deviceProvider;
    this.appsManagerProvider = appsManagerProvider;
  }

  @Override
  public NewsPopWidgetRepository get() {
    // Each provider is queried on every call, so whether the repository's dependencies are shared
    // depends on how those providers behave, not on this factory.
    return provideNewsPopWidgetRepository(contextProvider.get(), stiWidgetApiProvider.get(), networkListenerProvider.get(), appDaoProvider.get(), intervalStorageProvider.get(), locationProvider.get(), deviceProvider.get(), appsManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; it only forwards the eight providers.
   */
  public static WidgetDataModule_ProvideNewsPopWidgetRepositoryFactory create(
      Provider<Application> contextProvider, Provider<StiWidgetApi> stiWidgetApiProvider,
      Provider<NetworkConnectivityListener> networkListenerProvider,
      Provider<WidgetAppDao> appDaoProvider, Provider<IntervalStorage> intervalStorageProvider,
      Provider<CommonLocation> locationProvider, Provider<CommonDevice> deviceProvider,
      Provider<InstalledAppsManager> appsManagerProvider) {
    return new WidgetDataModule_ProvideNewsPopWidgetRepositoryFactory(contextProvider, stiWidgetApiProvider, networkListenerProvider, appDaoProvider, intervalStorageProvider, locationProvider, deviceProvider, appsManagerProvider);
  }

  /**
   * Callable with already resolved values, bypassing providers, by code that already holds the
   * dependencies.
   */
  public static NewsPopWidgetRepository provideNewsPopWidgetRepository(Application context,
      StiWidgetApi stiWidgetApi, NetworkConnectivityListener networkListener, WidgetAppDao appDao,
      IntervalStorage intervalStorage, CommonLocation location, CommonDevice device,
      InstalledAppsManager appsManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null repository never reaches the caller.
    return Preconditions.checkNotNullFromProvides(WidgetDataModule.INSTANCE.provideNewsPopWidgetRepository(context, stiWidgetApi, networkListener, appDao, intervalStorage, location, device, appsManager));
  }
}

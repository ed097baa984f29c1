/*
 * Builds HiddenAppsTrackerImpl objects from an InstalledAppsManager, a RemoteConfigManager and a
 * HeartbeatPackagesStorage. The storage travels under the name heartbeatAppStorage through the
 * fields, create, get and newInstance, while its type is HeartbeatPackagesStorage. Providers are
 * kept until get, which resolves all three and hands them to newInstance, the only site that calls
 * the tracker's constructor.
 */
package com.dallaza.firstapp.widgets.data.data.analytics.campaigns;

import com.dallaza.firstapp.widgets.data.InstalledAppsManager;
import com.dallaza.firstapp.widgets.domain.RemoteConfigManager;
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.HeartbeatPackagesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiddenAppsTrackerImpl_Factory implements Factory<HiddenAppsTrackerImpl> {
  private final Provider<InstalledAppsManager> installedAppsManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<HeartbeatPackagesStorage> heartbeatAppStorageProvider;

  public HiddenAppsTrackerImpl_Factory(Provider<InstalledAppsManager> installedAppsManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<HeartbeatPackagesStorage> heartbeatAppStorageProvider) {
    // The three fields are final and assigned once here, so a factory is tied to the providers it
    // was created with.
    this.installedAppsManagerProvider = installedAppsManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.heartbeatAppStorageProvider = heartbeatAppStorageProvider;
  }

  @Override
  public HiddenAppsTrackerImpl get() {
    // Resolves the installed-apps manager first, then remote config, then storage. If one provider
    // throws, the later ones are never asked and no tracker is returned, and each successful call
    // builds a new tracker.
    return newInstance(installedAppsManagerProvider.get(), remoteConfigManagerProvider.get(), heartbeatAppStorageProvider.get());
  }

  public static HiddenAppsTrackerImpl_Factory create(
      javax.inject.Provider<InstalledAppsManager> installedAppsManagerProvider,
      javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider,
      javax.inject.Provider<HeartbeatPackagesStorage> heartbeatAppStorageProvider) {
    // Providers.asDaggerProvider adapts every javax.inject provider, so both create overloads feed
    // the same constructor.
    return new HiddenAppsTrackerImpl_Factory(Providers.asDaggerProvider(installedAppsManagerProvider), Providers.asDaggerProvider(remoteConfigManagerProvider), Providers.asDaggerProvider(heartbeatAppStorageProvider));
  }

  public static HiddenAppsTrackerImpl_Factory create(
      Provider<InstalledAppsManager> installedAppsManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<HeartbeatPackagesStorage> heartbeatAppStorageProvider) {
    return new HiddenAppsTrackerImpl_Factory(installedAppsManagerProvider, remoteConfigManagerProvider, heartbeatAppStorageProvider);
  }

  /**
   * Takes already resolved values, so a caller can build a tracker without any provider.
   */
  public static HiddenAppsTrackerImpl newInstance(InstalledAppsManager installedAppsManager,
      RemoteConfigManager remoteConfigManager, HeartbeatPackagesStorage heartbeatAppStorage) {
    return new HiddenAppsTrackerImpl(installedAppsManager, remoteConfigManager, heartbeatAppStorage);
  }
}

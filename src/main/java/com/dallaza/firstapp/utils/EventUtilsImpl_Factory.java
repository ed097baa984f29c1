/*
 * Builds EventUtilsImpl objects from four dependencies: a LaunchSourceDataProvider, a
 * FirebaseEventUtils, a CommonDevice and an InstalledAppsManager. Each dependency has its own
 * stored provider. get resolves all four and forwards them to newInstance, which calls the
 * EventUtilsImpl constructor. Either create overload leads to the same constructor, and the
 * javax.inject one wraps its arguments first.
 */
package com.dallaza.firstapp.utils;

import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider;
import com.dallaza.firstapp.widgets.data.InstalledAppsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
        "KotlinInternalInJava"
})
public final class EventUtilsImpl_Factory implements Factory<EventUtilsImpl> {
  // Despite its name, this field is a provider of a LaunchSourceDataProvider, not the
  // LaunchSourceDataProvider itself. Its get call returns the actual dependency.
  private final Provider<LaunchSourceDataProvider> launchSourceDataProvider;

  private final Provider<FirebaseEventUtils> firebaseEventUtilsProvider;

  private final Provider<CommonDevice> deviceProvider;

  private final Provider<InstalledAppsManager> installedAppsManagerProvider;

  public EventUtilsImpl_Factory(Provider<LaunchSourceDataProvider> launchSourceDataProvider,
      Provider<FirebaseEventUtils> firebaseEventUtilsProvider,
      Provider<CommonDevice> deviceProvider,
      Provider<InstalledAppsManager> installedAppsManagerProvider) {
    this.launchSourceDataProvider = launchSourceDataProvider;
    this.firebaseEventUtilsProvider = firebaseEventUtilsProvider;
    this.deviceProvider = deviceProvider;
    this.installedAppsManagerProvider = installedAppsManagerProvider;
  }

  @Override
  public EventUtilsImpl get() {
    // Resolves the four providers in constructor order and returns a new EventUtilsImpl each time.
    // Sharing of the FirebaseEventUtils or device objects is decided by their providers.
    return newInstance(launchSourceDataProvider.get(), firebaseEventUtilsProvider.get(), deviceProvider.get(), installedAppsManagerProvider.get());
  }

  public static EventUtilsImpl_Factory create(
      javax.inject.Provider<LaunchSourceDataProvider> launchSourceDataProvider,
      javax.inject.Provider<FirebaseEventUtils> firebaseEventUtilsProvider,
      javax.inject.Provider<CommonDevice> deviceProvider,
      javax.inject.Provider<InstalledAppsManager> installedAppsManagerProvider) {
    // Wraps each of the four javax.inject providers with Providers.asDaggerProvider. The argument
    // positions must line up with the constructor.
    return new EventUtilsImpl_Factory(Providers.asDaggerProvider(launchSourceDataProvider), Providers.asDaggerProvider(firebaseEventUtilsProvider), Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(installedAppsManagerProvider));
  }

  public static EventUtilsImpl_Factory create(
      Provider<LaunchSourceDataProvider> launchSourceDataProvider,
      Provider<FirebaseEventUtils> firebaseEventUtilsProvider, Provider<CommonDevice> deviceProvider,
      Provider<InstalledAppsManager> installedAppsManagerProvider) {
    return new EventUtilsImpl_Factory(launchSourceDataProvider, firebaseEventUtilsProvider, deviceProvider, installedAppsManagerProvider);
  }

  // Here the parameter named launchSourceDataProvider is the resolved LaunchSourceDataProvider
  // value, not a Provider wrapper. This method builds with no provider at all.
  public static EventUtilsImpl newInstance(LaunchSourceDataProvider launchSourceDataProvider,
      FirebaseEventUtils firebaseEventUtils, CommonDevice device,
      InstalledAppsManager installedAppsManager) {
    return new EventUtilsImpl(launchSourceDataProvider, firebaseEventUtils, device, installedAppsManager);
  }
}

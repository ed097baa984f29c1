/*
 * Creates RemoteConfigManagerImpl objects wired to a Gson, a FirebaseRemoteConfig and a
 * FirebaseCrashlytics. The factory stores only providers, so none of the three is obtained until
 * get runs. get then feeds them to newInstance, which calls the constructor directly.
 */
package com.dallaza.firstapp.widgets.data;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigManagerImpl_Factory implements Factory<RemoteConfigManagerImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseRemoteConfig> configProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public RemoteConfigManagerImpl_Factory(Provider<Gson> gsonProvider,
      Provider<FirebaseRemoteConfig> configProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.gsonProvider = gsonProvider;
    this.configProvider = configProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public RemoteConfigManagerImpl get() {
    // Arguments resolve left to right: Gson, then remote config, then Crashlytics. An exception
    // from any provider leaves nothing built, and repeated calls build a new manager each time.
    return newInstance(gsonProvider.get(), configProvider.get(), crashlyticsProvider.get());
  }

  public static RemoteConfigManagerImpl_Factory create(javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<FirebaseRemoteConfig> configProvider,
      javax.inject.Provider<FirebaseCrashlytics> crashlyticsProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so the constructor
    // only ever receives dagger.internal.Provider instances.
    return new RemoteConfigManagerImpl_Factory(Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(configProvider), Providers.asDaggerProvider(crashlyticsProvider));
  }

  public static RemoteConfigManagerImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<FirebaseRemoteConfig> configProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new RemoteConfigManagerImpl_Factory(gsonProvider, configProvider, crashlyticsProvider);
  }

  /**
   * Builds a manager from values already in hand, with no provider involved.
   */
  public static RemoteConfigManagerImpl newInstance(Gson gson, FirebaseRemoteConfig config,
      FirebaseCrashlytics crashlytics) {
    return new RemoteConfigManagerImpl(gson, config, crashlytics);
  }
}

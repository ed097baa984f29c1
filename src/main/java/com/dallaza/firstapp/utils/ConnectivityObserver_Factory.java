/*
 * Makes ConnectivityObserver objects around a ConnectivityManager obtained from a stored provider.
 * get resolves that provider on each call and passes the manager to newInstance, which calls the
 * ConnectivityObserver constructor.
 */
package com.dallaza.firstapp.utils;

import android.net.ConnectivityManager;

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
public final class ConnectivityObserver_Factory implements Factory<ConnectivityObserver> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityObserver_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityObserver get() {
    // Returns a new observer on every call. Whether each one wraps the same ConnectivityManager
    // depends on the provider.
    return newInstance(connectivityManagerProvider.get());
  }

  public static ConnectivityObserver_Factory create(
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider, so both create overloads
    // store the same provider type.
    return new ConnectivityObserver_Factory(Providers.asDaggerProvider(connectivityManagerProvider));
  }

  public static ConnectivityObserver_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityObserver_Factory(connectivityManagerProvider);
  }

  // Builds from an already-resolved manager, without any provider.
  public static ConnectivityObserver newInstance(ConnectivityManager connectivityManager) {
    return new ConnectivityObserver(connectivityManager);
  }
}

/*
 * Builds a ConnectivityObserver from a ConnectivityManager obtained through an injected provider,
 * by delegating to AppModule.Companion.provideConnectivityObserver. Each get() call resolves the
 * manager afresh and builds the observer again, because this class keeps no instance of its own.
 */
package com.dallaza.firstapp.di;

import android.net.ConnectivityManager;

import com.dallaza.firstapp.utils.ConnectivityObserver;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideConnectivityObserverFactory implements Factory<ConnectivityObserver> {
  // Supplies the only argument of the module method; it stays unresolved until get() runs.
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public AppModule_Companion_ProvideConnectivityObserverFactory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityObserver get() {
    return provideConnectivityObserver(connectivityManagerProvider.get());
  }

  public static AppModule_Companion_ProvideConnectivityObserverFactory create(
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
    // Adapts a javax.inject provider to dagger.internal.Provider before storing it.
    return new AppModule_Companion_ProvideConnectivityObserverFactory(Providers.asDaggerProvider(connectivityManagerProvider));
  }

  public static AppModule_Companion_ProvideConnectivityObserverFactory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new AppModule_Companion_ProvideConnectivityObserverFactory(connectivityManagerProvider);
  }

  public static ConnectivityObserver provideConnectivityObserver(
      ConnectivityManager connectivityManager) {
    // Throws a NullPointerException when the module method yields null, so callers of get() never
    // see a null observer.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideConnectivityObserver(connectivityManager));
  }
}

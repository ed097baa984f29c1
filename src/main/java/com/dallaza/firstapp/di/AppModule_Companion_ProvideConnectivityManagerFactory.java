/*
 * Supplies a ConnectivityManager by taking a Context from its provider and handing it to
 * AppModule.Companion.provideConnectivityManager, failing fast if that returns null. Each get()
 * call resolves the Context and calls the module method again, and nothing is stored beyond the
 * provider.
 */
package com.dallaza.firstapp.di;

import android.content.Context;
import android.net.ConnectivityManager;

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
public final class AppModule_Companion_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The Context is fetched lazily here, so the provider is not touched until a
    // ConnectivityManager is first requested.
    return provideConnectivityManager(contextProvider.get());
  }

  public static AppModule_Companion_ProvideConnectivityManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideConnectivityManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_Companion_ProvideConnectivityManagerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Context context) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideConnectivityManager(context));
  }
}

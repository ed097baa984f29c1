/*
 * Provides a NetworkConnectivityManager by passing an injected Context to
 * PosseModule.Companion.provideNetworkConnectivityListener. The factory stores only the Context
 * provider. get() resolves it and calls the static helper, which also guards against a null return
 * from the module.
 */
package com.dallaza.firstapp.posseCommon.di;

import android.content.Context;
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names Singleton and the qualifier metadata names ApplicationContext. Any
 * single-instance caching is applied by the caller, since get() builds afresh each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PosseModule_Companion_ProvideNetworkConnectivityListenerFactory implements Factory<NetworkConnectivityManager> {
  private final Provider<Context> contextProvider;

  public PosseModule_Companion_ProvideNetworkConnectivityListenerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityManager get() {
    return provideNetworkConnectivityListener(contextProvider.get());
  }

  public static PosseModule_Companion_ProvideNetworkConnectivityListenerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new PosseModule_Companion_ProvideNetworkConnectivityListenerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static PosseModule_Companion_ProvideNetworkConnectivityListenerFactory create(
      Provider<Context> contextProvider) {
    return new PosseModule_Companion_ProvideNetworkConnectivityListenerFactory(contextProvider);
  }

  public static NetworkConnectivityManager provideNetworkConnectivityListener(Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(PosseModule.Companion.provideNetworkConnectivityListener(context));
  }
}

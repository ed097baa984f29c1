/*
 * Builds NetworkConnectivityManagerImpl objects from a single injected Context. The constructor
 * stores the Context provider, and get() resolves it and passes the result to newInstance, which
 * calls the constructor.
 */
package com.dallaza.firstapp.posseCommon;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkConnectivityManagerImpl_Factory implements Factory<NetworkConnectivityManagerImpl> {
  private final Provider<Context> contextProvider;

  public NetworkConnectivityManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityManagerImpl get() {
    // A new manager is built on every call, using whatever Context the provider returns at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static NetworkConnectivityManagerImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject provider so the field keeps Dagger's Provider type.
    return new NetworkConnectivityManagerImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static NetworkConnectivityManagerImpl_Factory create(
      Provider<Context> contextProvider) {
    return new NetworkConnectivityManagerImpl_Factory(contextProvider);
  }

  public static NetworkConnectivityManagerImpl newInstance(Context context) {
    return new NetworkConnectivityManagerImpl(context);
  }
}

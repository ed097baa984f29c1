/*
 * Creates NavigationBarDataProviderImpl from a PosseConfigHolder and a Gson instance. The factory
 * stores a provider for each, and every get() fetches both and passes them to newInstance, which
 * calls the constructor. No scope is recorded, and get() builds a new object each time it runs.
 */
package com.dallaza.firstapp.native_content.bottom_bar.data;

import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class NavigationBarDataProviderImpl_Factory implements Factory<NavigationBarDataProviderImpl> {
  private final Provider<PosseConfigHolder> configHolderProvider;
  private final Provider<Gson> gsonProvider;

  public NavigationBarDataProviderImpl_Factory(Provider<PosseConfigHolder> configHolderProvider, Provider<Gson> gsonProvider) {
    this.configHolderProvider = configHolderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NavigationBarDataProviderImpl get() {
    // The config holder is requested before Gson, matching the constructor's parameter order.
    return newInstance(configHolderProvider.get(), gsonProvider.get());
  }

  public static NavigationBarDataProviderImpl_Factory create(Provider<PosseConfigHolder> configHolderProvider, Provider<Gson> gsonProvider) {
    return new NavigationBarDataProviderImpl_Factory(configHolderProvider, gsonProvider);
  }

  // Static entry that bypasses the providers when both dependencies are already at hand.
  public static NavigationBarDataProviderImpl newInstance(PosseConfigHolder configHolder, Gson gson) {
    return new NavigationBarDataProviderImpl(configHolder, gson);
  }
}

/*
 * Creates a new BottomBarDataProviderImpl from a PosseConfigHolder and a Gson, each drawn from a
 * provider kept since create. It uses dagger.internal.Provider rather than javax.inject.Provider,
 * so callers must pass providers of that type.
 */
package com.dallaza.firstapp.native_content.bottom_bar;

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
public final class BottomBarDataProviderImpl_Factory implements Factory<BottomBarDataProviderImpl> {
  private final Provider<PosseConfigHolder> configHolderProvider;
  private final Provider<Gson> gsonProvider;

  public BottomBarDataProviderImpl_Factory(Provider<PosseConfigHolder> configHolderProvider, Provider<Gson> gsonProvider) {
    this.configHolderProvider = configHolderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BottomBarDataProviderImpl get() {
    // get() builds a new instance on every call, since this factory has no caching and any scoping
    // is applied by whatever wraps it.
    return newInstance(configHolderProvider.get(), gsonProvider.get());
  }

  public static BottomBarDataProviderImpl_Factory create(Provider<PosseConfigHolder> configHolderProvider, Provider<Gson> gsonProvider) {
    return new BottomBarDataProviderImpl_Factory(configHolderProvider, gsonProvider);
  }

  // newInstance skips the providers and calls the constructor with the given values, which lets
  // callers supply dependencies directly.
  public static BottomBarDataProviderImpl newInstance(PosseConfigHolder configHolder, Gson gson) {
    return new BottomBarDataProviderImpl(configHolder, gson);
  }
}

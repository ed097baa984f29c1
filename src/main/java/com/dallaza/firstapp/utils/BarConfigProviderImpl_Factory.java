/*
 * Creates BarConfigProviderImpl objects from a PosseConfigHolder and a Gson instance. The
 * providers for both are stored when the factory is built. Each get call resolves them and passes
 * the results to newInstance, which calls the BarConfigProviderImpl constructor.
 */
package com.dallaza.firstapp.utils;

import com.google.gson.Gson;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;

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
public final class BarConfigProviderImpl_Factory implements Factory<BarConfigProviderImpl> {
  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  private final Provider<Gson> gsonProvider;

  public BarConfigProviderImpl_Factory(Provider<PosseConfigHolder> posseConfigHolderProvider,
      Provider<Gson> gsonProvider) {
    this.posseConfigHolderProvider = posseConfigHolderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BarConfigProviderImpl get() {
    // The config holder is resolved before Gson, and a new BarConfigProviderImpl is returned on
    // each call. Any reuse of the Gson object comes from its provider.
    return newInstance(posseConfigHolderProvider.get(), gsonProvider.get());
  }

  public static BarConfigProviderImpl_Factory create(
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    // Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider, so
    // the stored fields stay dagger.internal.Provider.
    return new BarConfigProviderImpl_Factory(Providers.asDaggerProvider(posseConfigHolderProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static BarConfigProviderImpl_Factory create(
      Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<Gson> gsonProvider) {
    return new BarConfigProviderImpl_Factory(posseConfigHolderProvider, gsonProvider);
  }

  // Builds from values that are already resolved, with no provider involved. The parameter order
  // must match the BarConfigProviderImpl constructor.
  public static BarConfigProviderImpl newInstance(PosseConfigHolder posseConfigHolder, Gson gson) {
    return new BarConfigProviderImpl(posseConfigHolder, gson);
  }
}

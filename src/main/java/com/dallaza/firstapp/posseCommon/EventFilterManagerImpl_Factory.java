/*
 * Creates EventFilterManagerImpl objects for Dagger from a PosseConfigHolder and a Gson instance.
 * Each get() resolves both providers and passes the values, in that order, to newInstance, which
 * calls the constructor. Nothing is cached, so every call yields a new manager.
 */
package com.dallaza.firstapp.posseCommon;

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
public final class EventFilterManagerImpl_Factory implements Factory<EventFilterManagerImpl> {
  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  private final Provider<Gson> gsonProvider;

  public EventFilterManagerImpl_Factory(Provider<PosseConfigHolder> posseConfigHolderProvider,
      Provider<Gson> gsonProvider) {
    this.posseConfigHolderProvider = posseConfigHolderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EventFilterManagerImpl get() {
    return newInstance(posseConfigHolderProvider.get(), gsonProvider.get());
  }

  public static EventFilterManagerImpl_Factory create(
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    // The javax.inject overload wraps both providers with Providers.asDaggerProvider before
    // calling the constructor, so both create paths end with the same field types.
    return new EventFilterManagerImpl_Factory(Providers.asDaggerProvider(posseConfigHolderProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static EventFilterManagerImpl_Factory create(
      Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<Gson> gsonProvider) {
    return new EventFilterManagerImpl_Factory(posseConfigHolderProvider, gsonProvider);
  }

  /**
   * Usable without a factory when both arguments are already at hand.
   */
  public static EventFilterManagerImpl newInstance(PosseConfigHolder posseConfigHolder,
      Gson gson) {
    return new EventFilterManagerImpl(posseConfigHolder, gson);
  }
}

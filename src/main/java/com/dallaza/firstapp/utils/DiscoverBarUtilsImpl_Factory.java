/*
 * Builds DiscoverBarUtilsImpl objects from three dependencies: a Tos, an EventUtils and a
 * PosseConfigHolder. The constructor stores one provider per dependency. get resolves all three on
 * each call and hands them to newInstance, the only code here that calls the DiscoverBarUtilsImpl
 * constructor. The two create overloads lead to the same constructor; one of them first adapts
 * javax.inject providers.
 */
package com.dallaza.firstapp.utils;

import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
import com.dallaza.firstapp.posseCommon.Tos;
import com.dallaza.firstapp.posseCommon.events.EventUtils;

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
public final class DiscoverBarUtilsImpl_Factory implements Factory<DiscoverBarUtilsImpl> {
  private final Provider<Tos> tosProvider;

  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  public DiscoverBarUtilsImpl_Factory(Provider<Tos> tosProvider,
      Provider<EventUtils> eventUtilsProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider) {
    this.tosProvider = tosProvider;
    this.eventUtilsProvider = eventUtilsProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
  }

  @Override
  public DiscoverBarUtilsImpl get() {
    // Resolves the providers in the order Tos, EventUtils, config holder, and returns a new
    // DiscoverBarUtilsImpl each time. The factory keeps no instance between calls.
    return newInstance(tosProvider.get(), eventUtilsProvider.get(), posseConfigHolderProvider.get());
  }

  public static DiscoverBarUtilsImpl_Factory create(
      javax.inject.Provider<Tos> tosProvider,
      javax.inject.Provider<EventUtils> eventUtilsProvider,
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider so it fits the stored
    // dagger.internal.Provider fields.
    return new DiscoverBarUtilsImpl_Factory(Providers.asDaggerProvider(tosProvider), Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(posseConfigHolderProvider));
  }

  public static DiscoverBarUtilsImpl_Factory create(Provider<Tos> tosProvider,
      Provider<EventUtils> eventUtilsProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new DiscoverBarUtilsImpl_Factory(tosProvider, eventUtilsProvider, posseConfigHolderProvider);
  }

  // Builds from resolved values, skipping the providers. The argument order must match the
  // DiscoverBarUtilsImpl constructor, because the three types are distinct and a mismatch would
  // not compile.
  public static DiscoverBarUtilsImpl newInstance(Tos tos, EventUtils eventUtils,
      PosseConfigHolder posseConfigHolder) {
    return new DiscoverBarUtilsImpl(tos, eventUtils, posseConfigHolder);
  }
}

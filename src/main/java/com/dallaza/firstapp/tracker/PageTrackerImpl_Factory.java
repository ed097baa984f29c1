/*
 * Supplies PageTrackerImpl instances built from a Context and a PosseConfigHolder. Both providers
 * are stored at construction. Each get call resolves them and delegates to newInstance, which
 * calls the PageTrackerImpl constructor.
 */
package com.dallaza.firstapp.tracker;

import android.content.Context;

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
public final class PageTrackerImpl_Factory implements Factory<PageTrackerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  public PageTrackerImpl_Factory(Provider<Context> contextProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider) {
    this.contextProvider = contextProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
  }

  @Override
  public PageTrackerImpl get() {
    // Nothing is cached here. Two get calls produce two PageTrackerImpl objects, even when the
    // providers return the same Context and config holder.
    return newInstance(contextProvider.get(), posseConfigHolderProvider.get());
  }

  public static PageTrackerImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, so both create overloads
    // reach the same constructor with the same field types.
    return new PageTrackerImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(posseConfigHolderProvider));
  }

  public static PageTrackerImpl_Factory create(Provider<Context> contextProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new PageTrackerImpl_Factory(contextProvider, posseConfigHolderProvider);
  }

  // Builds directly from resolved values and needs no provider. The parameter order is context
  // first, then config holder.
  public static PageTrackerImpl newInstance(Context context, PosseConfigHolder posseConfigHolder) {
    return new PageTrackerImpl(context, posseConfigHolder);
  }
}

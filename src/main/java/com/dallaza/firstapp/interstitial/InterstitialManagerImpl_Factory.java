/*
 * Builds InterstitialManagerImpl objects for Dagger from a Context, a Gson instance, the
 * PosseConfigHolder and a MonetizationTracker. The create methods capture one provider per
 * dependency, get resolves all four at call time, and newInstance passes them to the constructor
 * in the same order. The MonetizationTracker it needs comes from a provider, and a factory such as
 * MonetizationTrackerImpl_Factory can supply that object.
 */
package com.dallaza.firstapp.interstitial;

import android.content.Context;

import com.google.gson.Gson;
import com.dallaza.firstapp.monetization.MonetizationTracker;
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
public final class InterstitialManagerImpl_Factory implements Factory<InterstitialManagerImpl> {
  /**
   * The four provider fields mirror the constructor's four parameters in order; get depends on
   * that ordering when it passes the values on.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  private final Provider<MonetizationTracker> monetizationTrackerProvider;

  public InterstitialManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<PosseConfigHolder> posseConfigHolderProvider,
      Provider<MonetizationTracker> monetizationTrackerProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
    this.monetizationTrackerProvider = monetizationTrackerProvider;
  }

  @Override
  public InterstitialManagerImpl get() {
    // All four providers are resolved on every call, and a new InterstitialManagerImpl is built
    // each time.
    return newInstance(contextProvider.get(), gsonProvider.get(), posseConfigHolderProvider.get(), monetizationTrackerProvider.get());
  }

  public static InterstitialManagerImpl_Factory create(
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider,
      javax.inject.Provider<MonetizationTracker> monetizationTrackerProvider) {
    // Converts each javax.inject provider with Providers.asDaggerProvider, so this overload and
    // the one below both yield a factory holding Dagger providers.
    return new InterstitialManagerImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(posseConfigHolderProvider), Providers.asDaggerProvider(monetizationTrackerProvider));
  }

  public static InterstitialManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<PosseConfigHolder> posseConfigHolderProvider,
      Provider<MonetizationTracker> monetizationTrackerProvider) {
    return new InterstitialManagerImpl_Factory(contextProvider, gsonProvider, posseConfigHolderProvider, monetizationTrackerProvider);
  }

  /**
   * Direct constructor call with resolved values; get funnels through here too.
   */
  public static InterstitialManagerImpl newInstance(Context context, Gson gson,
      PosseConfigHolder posseConfigHolder, MonetizationTracker monetizationTracker) {
    return new InterstitialManagerImpl(context, gson, posseConfigHolder, monetizationTracker);
  }
}

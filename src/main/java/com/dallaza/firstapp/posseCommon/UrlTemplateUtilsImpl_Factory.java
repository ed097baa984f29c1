/*
 * Constructs UrlTemplateUtilsImpl instances for Dagger from four dependencies: a Context, a
 * CommonDevice, a CommonLocation and a PosseConfigHolder. The factory keeps one provider for each.
 * get() resolves all four and forwards them to newInstance, which calls the constructor in the
 * same argument order. The two create overloads differ only in whether the incoming providers are
 * javax.inject ones, which get wrapped, or Dagger ones, which are stored as given.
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
public final class UrlTemplateUtilsImpl_Factory implements Factory<UrlTemplateUtilsImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonDevice> deviceProvider;

  private final Provider<CommonLocation> commonLocationProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  public UrlTemplateUtilsImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonDevice> deviceProvider, Provider<CommonLocation> commonLocationProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider) {
    this.contextProvider = contextProvider;
    this.deviceProvider = deviceProvider;
    this.commonLocationProvider = commonLocationProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
  }

  @Override
  public UrlTemplateUtilsImpl get() {
    // The providers are resolved in the order context, device, location, config holder. The
    // factory keeps no instance, so every call produces a separate UrlTemplateUtilsImpl.
    return newInstance(contextProvider.get(), deviceProvider.get(), commonLocationProvider.get(), posseConfigHolderProvider.get());
  }

  public static UrlTemplateUtilsImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CommonDevice> deviceProvider,
      javax.inject.Provider<CommonLocation> commonLocationProvider,
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider so all four fields share
    // Dagger's Provider type.
    return new UrlTemplateUtilsImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(commonLocationProvider), Providers.asDaggerProvider(posseConfigHolderProvider));
  }

  public static UrlTemplateUtilsImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonDevice> deviceProvider, Provider<CommonLocation> commonLocationProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new UrlTemplateUtilsImpl_Factory(contextProvider, deviceProvider, commonLocationProvider, posseConfigHolderProvider);
  }

  /**
   * Callable directly when the four dependencies are already resolved, bypassing the providers.
   */
  public static UrlTemplateUtilsImpl newInstance(Context context, CommonDevice device,
      CommonLocation commonLocation, PosseConfigHolder posseConfigHolder) {
    return new UrlTemplateUtilsImpl(context, device, commonLocation, posseConfigHolder);
  }
}

/*
 * Supplies UtmSourceProviderImpl instances to Dagger by pairing a String provider with a
 * PosseConfigHolder provider and calling the constructor with one value from each on every get().
 * Both create overloads yield the same factory; the javax.inject one only wraps its arguments with
 * Providers.asDaggerProvider first.
 */
package com.dallaza.firstapp.posseCommon.domain.utm;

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
public final class UtmSourceProviderImpl_Factory implements Factory<UtmSourceProviderImpl> {
  private final Provider<String> buildUtmSourceProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  public UtmSourceProviderImpl_Factory(Provider<String> buildUtmSourceProvider, Provider<PosseConfigHolder> posseConfigHolderProvider) {
    this.buildUtmSourceProvider = buildUtmSourceProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
  }

  @Override
  public UtmSourceProviderImpl get() {
    // Both providers are asked again on each call, and newInstance always uses new, so two get()
    // calls return two distinct UtmSourceProviderImpl objects.
    return newInstance(buildUtmSourceProvider.get(), posseConfigHolderProvider.get());
  }

  public static UtmSourceProviderImpl_Factory create(
      javax.inject.Provider<String> buildUtmSourceProvider, javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new UtmSourceProviderImpl_Factory(Providers.asDaggerProvider(buildUtmSourceProvider), Providers.asDaggerProvider(posseConfigHolderProvider));
  }

  public static UtmSourceProviderImpl_Factory create(
      Provider<String> buildUtmSourceProvider, Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new UtmSourceProviderImpl_Factory(buildUtmSourceProvider, posseConfigHolderProvider);
  }

  /**
   * Static path that builds the object from values already resolved, bypassing the providers;
   * get() also goes through it.
   */
  public static UtmSourceProviderImpl newInstance(String buildUtmSource, PosseConfigHolder posseConfigHolder) {
    return new UtmSourceProviderImpl(buildUtmSource, posseConfigHolder);
  }
}

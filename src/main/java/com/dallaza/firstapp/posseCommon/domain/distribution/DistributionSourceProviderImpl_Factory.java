/*
 * Builds DistributionSourceProviderImpl instances for Dagger. It holds two providers, one for
 * SharedPreferences and one for a String, and each get() takes a value from both and passes them
 * to the constructor in that order. The static create overloads accept either javax.inject or
 * Dagger providers, and wrap the former with Providers.asDaggerProvider, so either kind of caller
 * ends up with the same factory.
 */
package com.dallaza.firstapp.posseCommon.domain.distribution;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DistributionSourceProviderImpl_Factory implements Factory<DistributionSourceProviderImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<String> flavorPartnerProvider;

  public DistributionSourceProviderImpl_Factory(Provider<SharedPreferences> preferencesProvider, Provider<String> flavorPartnerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.flavorPartnerProvider = flavorPartnerProvider;
  }

  @Override
  public DistributionSourceProviderImpl get() {
    // Preferences are resolved before flavorPartner on every call. No instance is cached here, so
    // any scoping must come from the providers themselves.
    return newInstance(preferencesProvider.get(), flavorPartnerProvider.get());
  }

  public static DistributionSourceProviderImpl_Factory create(
      javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<String> flavorPartnerProvider) {
    return new DistributionSourceProviderImpl_Factory(Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(flavorPartnerProvider));
  }

  public static DistributionSourceProviderImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<String> flavorPartnerProvider) {
    return new DistributionSourceProviderImpl_Factory(preferencesProvider, flavorPartnerProvider);
  }

  public static DistributionSourceProviderImpl newInstance(SharedPreferences preferences, String flavorPartner) {
    return new DistributionSourceProviderImpl(preferences, flavorPartner);
  }
}

/*
 * Builds Onboarding objects from three providers. get() asks each provider for its current value,
 * in the order event utilities, preferences, config holder. It passes them to newInstance, which
 * calls Onboarding's constructor directly. Nothing is cached here, so every get() call yields a
 * new Onboarding.
 */
package com.dallaza.firstapp.onboarding;

import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
import com.dallaza.firstapp.posseCommon.PossePreferences;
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
public final class Onboarding_Factory implements Factory<Onboarding> {
  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<PossePreferences> preferencesProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  public Onboarding_Factory(Provider<EventUtils> eventUtilsProvider,
      Provider<PossePreferences> preferencesProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider) {
    this.eventUtilsProvider = eventUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
  }

  @Override
  public Onboarding get() {
    // The three get() calls run left to right before the constructor, so a failing provider stops
    // construction before the later providers are asked.
    return newInstance(eventUtilsProvider.get(), preferencesProvider.get(), posseConfigHolderProvider.get());
  }

  // Overload for javax.inject providers. Each is wrapped with Providers.asDaggerProvider so the
  // stored fields keep Dagger's Provider type.
  public static Onboarding_Factory create(javax.inject.Provider<EventUtils> eventUtilsProvider,
      javax.inject.Provider<PossePreferences> preferencesProvider,
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new Onboarding_Factory(Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(posseConfigHolderProvider));
  }

  public static Onboarding_Factory create(Provider<EventUtils> eventUtilsProvider,
      Provider<PossePreferences> preferencesProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new Onboarding_Factory(eventUtilsProvider, preferencesProvider, posseConfigHolderProvider);
  }

  // Public and static, so it can build an Onboarding from three ready values with no providers.
  // Its arguments, null included, reach the constructor unchanged.
  public static Onboarding newInstance(EventUtils eventUtils, PossePreferences preferences,
      PosseConfigHolder posseConfigHolder) {
    return new Onboarding(eventUtils, preferences, posseConfigHolder);
  }
}

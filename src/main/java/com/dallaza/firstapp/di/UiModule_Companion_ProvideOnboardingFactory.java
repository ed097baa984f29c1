/*
 * Assembles an Onboarding object for Dagger from three dependencies: PossePreferences,
 * PosseConfigHolder and EventUtils. The factory keeps one provider per dependency, and get()
 * resolves all three and passes them in that order to the static provideOnboarding. That helper
 * forwards them to UiModule.Companion.provideOnboarding and rejects a null result. Because the
 * providers are resolved only inside get(), building the factory creates none of the dependencies.
 */
package com.dallaza.firstapp.di;

import com.dallaza.firstapp.onboarding.Onboarding;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
import com.dallaza.firstapp.posseCommon.PossePreferences;
import com.dallaza.firstapp.posseCommon.events.EventUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiModule_Companion_ProvideOnboardingFactory implements Factory<Onboarding> {
  private final Provider<PossePreferences> preferencesProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  private final Provider<EventUtils> eventUtilsProvider;

  public UiModule_Companion_ProvideOnboardingFactory(Provider<PossePreferences> preferencesProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider,
      Provider<EventUtils> eventUtilsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
    this.eventUtilsProvider = eventUtilsProvider;
  }

  @Override
  public Onboarding get() {
    // Each call resolves the three providers afresh, left to right, and builds a new Onboarding
    // through the module; nothing is cached.
    return provideOnboarding(preferencesProvider.get(), posseConfigHolderProvider.get(), eventUtilsProvider.get());
  }

  public static UiModule_Companion_ProvideOnboardingFactory create(
      Provider<PossePreferences> preferencesProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider,
      Provider<EventUtils> eventUtilsProvider) {
    return new UiModule_Companion_ProvideOnboardingFactory(preferencesProvider, posseConfigHolderProvider, eventUtilsProvider);
  }

  public static Onboarding provideOnboarding(PossePreferences preferences,
      PosseConfigHolder posseConfigHolder, EventUtils eventUtils) {
    // Throws if the module returns null, so get() never yields a null Onboarding.
    return Preconditions.checkNotNullFromProvides(UiModule.Companion.provideOnboarding(preferences, posseConfigHolder, eventUtils));
  }

  public static UiModule_Companion_ProvideOnboardingFactory create(
      javax.inject.Provider<PossePreferences> preferencesProvider,
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider,
      javax.inject.Provider<EventUtils> eventUtilsProvider) {
    // Each javax.inject provider is wrapped separately before it reaches the constructor, keeping
    // the same argument order as the Dagger Provider overload.
    return new UiModule_Companion_ProvideOnboardingFactory(Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(posseConfigHolderProvider), Providers.asDaggerProvider(eventUtilsProvider));
  }
}

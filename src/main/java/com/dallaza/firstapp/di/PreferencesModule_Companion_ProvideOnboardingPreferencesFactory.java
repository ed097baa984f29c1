/*
 * Supplies a PossePreferences object through
 * PreferencesModule.Companion.provideOnboardingPreferences, giving it the application Context
 * fetched from a provider. get() resolves the Context and calls the module method on every
 * request, with nothing cached in this class. The two create overloads differ only in whether the
 * given provider must first be wrapped.
 */
package com.dallaza.firstapp.di;

import android.content.Context;

import com.dallaza.firstapp.posseCommon.PossePreferences;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferencesModule_Companion_ProvideOnboardingPreferencesFactory implements Factory<PossePreferences> {
  private final Provider<Context> applicationContextProvider;

  public PreferencesModule_Companion_ProvideOnboardingPreferencesFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PossePreferences get() {
    // Java resolves the Context before the static method runs, so a failing Context provider stops
    // the call before the module method is reached.
    return provideOnboardingPreferences(applicationContextProvider.get());
  }

  public static PreferencesModule_Companion_ProvideOnboardingPreferencesFactory create(
      javax.inject.Provider<Context> applicationContextProvider) {
    return new PreferencesModule_Companion_ProvideOnboardingPreferencesFactory(Providers.asDaggerProvider(applicationContextProvider));
  }

  public static PreferencesModule_Companion_ProvideOnboardingPreferencesFactory create(
      Provider<Context> applicationContextProvider) {
    return new PreferencesModule_Companion_ProvideOnboardingPreferencesFactory(applicationContextProvider);
  }

  public static PossePreferences provideOnboardingPreferences(Context applicationContext) {
    // Null results are rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.Companion.provideOnboardingPreferences(applicationContext));
  }
}

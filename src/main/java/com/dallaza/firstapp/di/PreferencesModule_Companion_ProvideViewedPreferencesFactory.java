/*
 * Builds the PossePreferences returned by PreferencesModule.Companion.provideViewedPreferences and
 * feeds it the Context held by applicationContextProvider. The flow is create() to build the
 * factory, then get() for each request, which delegates to the static provideViewedPreferences
 * helper. No result is stored, so each repeated get() call invokes the module method again.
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
public final class PreferencesModule_Companion_ProvideViewedPreferencesFactory implements Factory<PossePreferences> {
  private final Provider<Context> applicationContextProvider;

  public PreferencesModule_Companion_ProvideViewedPreferencesFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PossePreferences get() {
    // The Context is fetched at call time, so the provider is not touched until the first get().
    return provideViewedPreferences(applicationContextProvider.get());
  }

  public static PreferencesModule_Companion_ProvideViewedPreferencesFactory create(
      Provider<Context> applicationContextProvider) {
    return new PreferencesModule_Companion_ProvideViewedPreferencesFactory(applicationContextProvider);
  }

  public static PossePreferences provideViewedPreferences(Context applicationContext) {
    // The null check applies to the module's return value, and a null result throws instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.Companion.provideViewedPreferences(applicationContext));
  }

  public static PreferencesModule_Companion_ProvideViewedPreferencesFactory create(
      javax.inject.Provider<Context> applicationContextProvider) {
    return new PreferencesModule_Companion_ProvideViewedPreferencesFactory(Providers.asDaggerProvider(applicationContextProvider));
  }
}

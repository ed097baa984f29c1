/*
 * Gives Dagger a PossePreferences binding built by
 * PreferencesModule.Companion.provideTosPreferences from an application Context. Each get()
 * fetches the Context from the stored provider and passes it straight through the static
 * provideTosPreferences helper, which can also be called without a factory instance. Nothing is
 * cached here, so every get() runs the module method.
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
public final class PreferencesModule_Companion_ProvideTosPreferencesFactory implements Factory<PossePreferences> {
  private final Provider<Context> applicationContextProvider;

  public PreferencesModule_Companion_ProvideTosPreferencesFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PossePreferences get() {
    return provideTosPreferences(applicationContextProvider.get());
  }

  public static PreferencesModule_Companion_ProvideTosPreferencesFactory create(
      Provider<Context> applicationContextProvider) {
    return new PreferencesModule_Companion_ProvideTosPreferencesFactory(applicationContextProvider);
  }

  public static PossePreferences provideTosPreferences(Context applicationContext) {
    // A null result from the module method raises an exception here instead of reaching an
    // injected field.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.Companion.provideTosPreferences(applicationContext));
  }

  /**
   * Takes a javax.inject.Provider and wraps it with Providers.asDaggerProvider, so the constructor
   * only ever receives Dagger's Provider type.
   */
  public static PreferencesModule_Companion_ProvideTosPreferencesFactory create(
      javax.inject.Provider<Context> applicationContextProvider) {
    return new PreferencesModule_Companion_ProvideTosPreferencesFactory(Providers.asDaggerProvider(applicationContextProvider));
  }
}

/*
 * Supplies a PossePreferences instance to Dagger by taking a Context from an injected provider and
 * passing it to PreferencesModule.Companion.provideSettingsTopicsPreferences. The component builds
 * the factory through either create overload, then calls get() whenever the binding is needed.
 * get() keeps no cached value, so each call resolves the context and runs the module method again.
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
public final class PreferencesModule_Companion_ProvideSettingsTopicsPreferencesFactory implements Factory<PossePreferences> {
  private final Provider<Context> applicationContextProvider;

  public PreferencesModule_Companion_ProvideSettingsTopicsPreferencesFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PossePreferences get() {
    return provideSettingsTopicsPreferences(applicationContextProvider.get());
  }

  public static PreferencesModule_Companion_ProvideSettingsTopicsPreferencesFactory create(
      Provider<Context> applicationContextProvider) {
    return new PreferencesModule_Companion_ProvideSettingsTopicsPreferencesFactory(applicationContextProvider);
  }

  public static PossePreferences provideSettingsTopicsPreferences(Context applicationContext) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null PossePreferences from this path.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.Companion.provideSettingsTopicsPreferences(applicationContext));
  }

  /**
   * This overload takes a javax.inject provider, and Providers.asDaggerProvider adapts it so that
   * both overloads store the same field type.
   */
  public static PreferencesModule_Companion_ProvideSettingsTopicsPreferencesFactory create(
      javax.inject.Provider<Context> applicationContextProvider) {
    return new PreferencesModule_Companion_ProvideSettingsTopicsPreferencesFactory(Providers.asDaggerProvider(applicationContextProvider));
  }
}

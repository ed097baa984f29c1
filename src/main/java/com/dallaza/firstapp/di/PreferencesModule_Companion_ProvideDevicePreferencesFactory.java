/*
 * Builds the PossePreferences returned by PreferencesModule.Companion.provideDevicePreferences
 * from an application Context obtained through a provider. Nothing is cached here: each get() call
 * resolves the Context and calls the module method again, and a null result is turned into an
 * exception. create() accepts either a javax.inject or a dagger.internal provider and stores a
 * dagger.internal one.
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
public final class PreferencesModule_Companion_ProvideDevicePreferencesFactory implements Factory<PossePreferences> {
  // The only dependency; it is left unresolved until get() needs it.
  private final Provider<Context> applicationContextProvider;

  public PreferencesModule_Companion_ProvideDevicePreferencesFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PossePreferences get() {
    return provideDevicePreferences(applicationContextProvider.get());
  }

  public static PreferencesModule_Companion_ProvideDevicePreferencesFactory create(
      javax.inject.Provider<Context> applicationContextProvider) {
    // Converts the javax.inject provider so the field always holds a dagger.internal.Provider.
    return new PreferencesModule_Companion_ProvideDevicePreferencesFactory(Providers.asDaggerProvider(applicationContextProvider));
  }

  public static PreferencesModule_Companion_ProvideDevicePreferencesFactory create(
      Provider<Context> applicationContextProvider) {
    return new PreferencesModule_Companion_ProvideDevicePreferencesFactory(applicationContextProvider);
  }

  public static PossePreferences provideDevicePreferences(Context applicationContext) {
    // checkNotNullFromProvides passes a non-null value through and throws a NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.Companion.provideDevicePreferences(applicationContext));
  }
}

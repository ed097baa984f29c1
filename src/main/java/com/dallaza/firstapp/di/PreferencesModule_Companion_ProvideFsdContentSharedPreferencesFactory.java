/*
 * Provides a SharedPreferences instance from
 * PreferencesModule.Companion.provideFsdContentSharedPreferences, feeding it the application
 * Context pulled from a provider. The provider is queried in get(), not at construction. No result
 * is stored, so every get() call goes through the module method again. A null return is rejected
 * with an exception rather than injected.
 */
package com.dallaza.firstapp.di;

import android.content.Context;
import android.content.SharedPreferences;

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
public final class PreferencesModule_Companion_ProvideFsdContentSharedPreferencesFactory implements Factory<SharedPreferences> {
  // Held as a provider so the Context is resolved only when get() runs.
  private final Provider<Context> applicationContextProvider;

  public PreferencesModule_Companion_ProvideFsdContentSharedPreferencesFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideFsdContentSharedPreferences(applicationContextProvider.get());
  }

  public static PreferencesModule_Companion_ProvideFsdContentSharedPreferencesFactory create(
      javax.inject.Provider<Context> applicationContextProvider) {
    // Adapts the javax.inject provider to the dagger.internal type the constructor takes.
    return new PreferencesModule_Companion_ProvideFsdContentSharedPreferencesFactory(Providers.asDaggerProvider(applicationContextProvider));
  }

  public static PreferencesModule_Companion_ProvideFsdContentSharedPreferencesFactory create(
      Provider<Context> applicationContextProvider) {
    return new PreferencesModule_Companion_ProvideFsdContentSharedPreferencesFactory(applicationContextProvider);
  }

  public static SharedPreferences provideFsdContentSharedPreferences(Context applicationContext) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.Companion.provideFsdContentSharedPreferences(applicationContext));
  }
}

/*
 * Builds SecretPageImpl objects for Dagger. get() fetches an EventUtils and a SharedPreferences
 * from the two providers and passes them to newInstance, which calls the SecretPageImpl
 * constructor. The two create overloads accept either Dagger or javax.inject providers and wrap
 * the latter with Providers.asDaggerProvider.
 */
package com.dallaza.firstapp.views;

import android.content.SharedPreferences;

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
    "rawtypes"
})
public final class SecretPageImpl_Factory implements Factory<SecretPageImpl> {
  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<SharedPreferences> secretPagePreferencesProvider;

  public SecretPageImpl_Factory(Provider<EventUtils> eventUtilsProvider,
      Provider<SharedPreferences> secretPagePreferencesProvider) {
    this.eventUtilsProvider = eventUtilsProvider;
    this.secretPagePreferencesProvider = secretPagePreferencesProvider;
  }

  @Override
  public SecretPageImpl get() {
    // Every call fetches fresh values and constructs a new SecretPageImpl; this factory caches
    // nothing between calls.
    return newInstance(eventUtilsProvider.get(), secretPagePreferencesProvider.get());
  }

  public static SecretPageImpl_Factory create(
      javax.inject.Provider<EventUtils> eventUtilsProvider,
      javax.inject.Provider<SharedPreferences> secretPagePreferencesProvider) {
    // Wraps both javax.inject providers so they reach the same constructor as the Dagger-provider
    // overload.
    return new SecretPageImpl_Factory(Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(secretPagePreferencesProvider));
  }

  public static SecretPageImpl_Factory create(Provider<EventUtils> eventUtilsProvider,
      Provider<SharedPreferences> secretPagePreferencesProvider) {
    return new SecretPageImpl_Factory(eventUtilsProvider, secretPagePreferencesProvider);
  }

  // Static, so code that already holds both values can build an instance without providers; the
  // argument order matches the SecretPageImpl constructor.
  public static SecretPageImpl newInstance(EventUtils eventUtils,
      SharedPreferences secretPagePreferences) {
    return new SecretPageImpl(eventUtils, secretPagePreferences);
  }
}

/*
 * Builds IntervalStorageImpl objects around a SharedPreferences instance. Either create overload
 * returns a factory that holds a preferences provider. get() then asks that provider for
 * preferences and passes them to newInstance, which callers that already hold preferences can also
 * use directly.
 */
package com.dallaza.firstapp.widgets.data.storage;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntervalStorageImpl_Factory implements Factory<IntervalStorageImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  public IntervalStorageImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IntervalStorageImpl get() {
    // The provider is asked again on every get(), so whether storages share one preferences object
    // depends on how that provider is bound.
    return newInstance(preferencesProvider.get());
  }

  public static IntervalStorageImpl_Factory create(
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    // Adapts the javax.inject provider to Dagger's own provider type, so the single constructor
    // serves both overloads.
    return new IntervalStorageImpl_Factory(Providers.asDaggerProvider(preferencesProvider));
  }

  public static IntervalStorageImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new IntervalStorageImpl_Factory(preferencesProvider);
  }

  public static IntervalStorageImpl newInstance(SharedPreferences preferences) {
    return new IntervalStorageImpl(preferences);
  }
}

/*
 * Builds FetchTimeStorageImpl objects around SharedPreferences. A create overload stores a
 * preferences provider, adapting javax.inject ones. get() asks the provider for preferences and
 * passes them to newInstance, which callers already holding preferences can use directly.
 */
package com.dallaza.firstapp.widgets.widgetCommon.data.storage;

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
public final class FetchTimeStorageImpl_Factory implements Factory<FetchTimeStorageImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  public FetchTimeStorageImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FetchTimeStorageImpl get() {
    // The provider is asked on each get(), so whether storages share preferences depends on how
    // the provider is bound.
    return newInstance(preferencesProvider.get());
  }

  public static FetchTimeStorageImpl_Factory create(javax.inject.Provider<SharedPreferences> preferencesProvider) {
    // Converts the javax.inject provider to Dagger's type, so one constructor serves both
    // overloads.
    return new FetchTimeStorageImpl_Factory(Providers.asDaggerProvider(preferencesProvider));
  }

  public static FetchTimeStorageImpl_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new FetchTimeStorageImpl_Factory(preferencesProvider);
  }

  public static FetchTimeStorageImpl newInstance(SharedPreferences preferences) {
    return new FetchTimeStorageImpl(preferences);
  }
}

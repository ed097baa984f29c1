/*
 * Builds RequestStatusStorageImpl objects around SharedPreferences. create stores a preferences
 * provider, adapting javax.inject providers to Dagger's type. get() resolves the provider and
 * passes the preferences to newInstance, which callers can also use directly.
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
public final class RequestStatusStorageImpl_Factory implements Factory<RequestStatusStorageImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  public RequestStatusStorageImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RequestStatusStorageImpl get() {
    // The provider is asked on every get(), so each storage receives whatever preferences object
    // the provider returns then.
    return newInstance(preferencesProvider.get());
  }

  public static RequestStatusStorageImpl_Factory create(javax.inject.Provider<SharedPreferences> preferencesProvider) {
    // Wrapping the javax.inject provider lets one constructor serve both create overloads.
    return new RequestStatusStorageImpl_Factory(Providers.asDaggerProvider(preferencesProvider));
  }

  public static RequestStatusStorageImpl_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new RequestStatusStorageImpl_Factory(preferencesProvider);
  }

  public static RequestStatusStorageImpl newInstance(SharedPreferences preferences) {
    return new RequestStatusStorageImpl(preferences);
  }
}

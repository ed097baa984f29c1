/*
 * Builds HeartbeatPackagesStorageImpl from SharedPreferences and a Gson instance, each taken from
 * its own provider. The create overloads differ only in whether those providers are javax.inject
 * types, which are adapted, or Dagger's own. get() resolves both and forwards them to newInstance.
 */
package com.dallaza.firstapp.widgets.widgetCommon.data.storage;

import android.content.SharedPreferences;
import com.google.gson.Gson;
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
public final class HeartbeatPackagesStorageImpl_Factory implements Factory<HeartbeatPackagesStorageImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public HeartbeatPackagesStorageImpl_Factory(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HeartbeatPackagesStorageImpl get() {
    // Both providers are asked on every get(), preferences first and then Gson, which matches the
    // constructor's parameter order.
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static HeartbeatPackagesStorageImpl_Factory create(javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<Gson> gsonProvider) {
    // Each javax.inject provider is wrapped on its own, so the two may come from different
    // bindings.
    return new HeartbeatPackagesStorageImpl_Factory(Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static HeartbeatPackagesStorageImpl_Factory create(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new HeartbeatPackagesStorageImpl_Factory(preferencesProvider, gsonProvider);
  }

  public static HeartbeatPackagesStorageImpl newInstance(SharedPreferences preferences, Gson gson) {
    // Lets callers that already hold preferences and Gson build the storage without providers.
    return new HeartbeatPackagesStorageImpl(preferences, gson);
  }
}

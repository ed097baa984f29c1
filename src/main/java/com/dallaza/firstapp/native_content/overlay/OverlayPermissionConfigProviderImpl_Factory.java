/*
 * Constructs OverlayPermissionConfigProviderImpl from a PosseConfigHolder, a FirebaseCrashlytics
 * instance and a Gson instance. The factory keeps a provider for each. get() resolves all three in
 * constructor order and forwards them to newInstance, which calls the constructor. create() is the
 * static way to build the factory from the same three providers. The ScopeMetadata is empty, and
 * every get() constructs a new object.
 */
package com.dallaza.firstapp.native_content.overlay;

import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class OverlayPermissionConfigProviderImpl_Factory implements Factory<OverlayPermissionConfigProviderImpl> {
  // Providers are stored as given and are not resolved until get(), so a dependency is only
  // fetched when an instance is requested.
  private final Provider<PosseConfigHolder> posseConfigHolderProvider;
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;
  private final Provider<Gson> gsonProvider;

  public OverlayPermissionConfigProviderImpl_Factory(Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider, Provider<Gson> gsonProvider) {
    this.posseConfigHolderProvider = posseConfigHolderProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OverlayPermissionConfigProviderImpl get() {
    return newInstance(posseConfigHolderProvider.get(), firebaseCrashlyticsProvider.get(), gsonProvider.get());
  }

  public static OverlayPermissionConfigProviderImpl_Factory create(Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider, Provider<Gson> gsonProvider) {
    return new OverlayPermissionConfigProviderImpl_Factory(posseConfigHolderProvider, firebaseCrashlyticsProvider, gsonProvider);
  }

  // Direct constructor call for callers that already hold the three dependencies.
  public static OverlayPermissionConfigProviderImpl newInstance(PosseConfigHolder posseConfigHolder, FirebaseCrashlytics firebaseCrashlytics, Gson gson) {
    return new OverlayPermissionConfigProviderImpl(posseConfigHolder, firebaseCrashlytics, gson);
  }
}

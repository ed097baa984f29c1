/*
 * Constructs InAppReviewConfigProviderImpl from a PosseConfigHolder, a FirebaseCrashlytics
 * instance and a Gson instance. Each is held as a provider until get() resolves them in
 * constructor order and hands them to newInstance. create() wraps the three providers in a new
 * factory. Unlike the view-model factories, its ScopeMetadata names javax.inject.Singleton. Even
 * so, get() itself still calls the constructor each time it is invoked.
 */
package com.dallaza.firstapp.native_content.review;

import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InAppReviewConfigProviderImpl_Factory implements Factory<InAppReviewConfigProviderImpl> {
  private final Provider<PosseConfigHolder> posseConfigHolderProvider;
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;
  private final Provider<Gson> gsonProvider;

  public InAppReviewConfigProviderImpl_Factory(Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider, Provider<Gson> gsonProvider) {
    this.posseConfigHolderProvider = posseConfigHolderProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public InAppReviewConfigProviderImpl get() {
    // Each call resolves all three providers again and builds a new instance.
    return newInstance(posseConfigHolderProvider.get(), firebaseCrashlyticsProvider.get(), gsonProvider.get());
  }

  public static InAppReviewConfigProviderImpl_Factory create(Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider, Provider<Gson> gsonProvider) {
    return new InAppReviewConfigProviderImpl_Factory(posseConfigHolderProvider, firebaseCrashlyticsProvider, gsonProvider);
  }

  public static InAppReviewConfigProviderImpl newInstance(PosseConfigHolder posseConfigHolder, FirebaseCrashlytics firebaseCrashlytics, Gson gson) {
    return new InAppReviewConfigProviderImpl(posseConfigHolder, firebaseCrashlytics, gson);
  }
}

/*
 * Supplies FirebaseAnalytics to Dagger by calling PosseModule.Companion.provideFirebaseAnalytics
 * with a Context taken from the stored provider. get() resolves the Context and calls the static
 * provideFirebaseAnalytics, which rejects a null result from the module method before returning
 * it.
 */
package com.dallaza.firstapp.posseCommon.di;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records the Singleton scope and the ApplicationContext qualifier for this binding.
 * Any caching by scope happens outside this factory, since get() itself keeps no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PosseModule_Companion_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public PosseModule_Companion_ProvideFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static PosseModule_Companion_ProvideFirebaseAnalyticsFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new PosseModule_Companion_ProvideFirebaseAnalyticsFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static PosseModule_Companion_ProvideFirebaseAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new PosseModule_Companion_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null FirebaseAnalytics.
    return Preconditions.checkNotNullFromProvides(PosseModule.Companion.provideFirebaseAnalytics(context));
  }
}

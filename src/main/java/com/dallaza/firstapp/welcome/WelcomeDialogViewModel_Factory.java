/*
 * Builds WelcomeDialogViewModel instances for Dagger from four providers: an application Context,
 * a PosseConfigHolder, a FirebaseCrashlytics and a Gson. The constructor only stores the
 * providers. Each get() call pulls one value from every provider and passes them to newInstance,
 * which calls the view model constructor. Nothing is cached here, so whether two view models share
 * a dependency depends only on the providers handed in.
 */
package com.dallaza.firstapp.welcome;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeDialogViewModel_Factory implements Factory<WelcomeDialogViewModel> {
  /**
   * Each provider field is set once in the constructor and read only in get(), once per view model
   * built.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<Gson> gsonProvider;

  public WelcomeDialogViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider, Provider<Gson> gsonProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WelcomeDialogViewModel get() {
    // Arguments are evaluated left to right, so if one provider throws, the later ones are not
    // called and no view model is returned.
    return newInstance(applicationContextProvider.get(), posseConfigHolderProvider.get(), firebaseCrashlyticsProvider.get(), gsonProvider.get());
  }

  public static WelcomeDialogViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider, Provider<Gson> gsonProvider) {
    return new WelcomeDialogViewModel_Factory(applicationContextProvider, posseConfigHolderProvider, firebaseCrashlyticsProvider, gsonProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider in
   * the same order, and the result matches the other create.
   */
  public static WelcomeDialogViewModel_Factory create(
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider,
      javax.inject.Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new WelcomeDialogViewModel_Factory(Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(posseConfigHolderProvider), Providers.asDaggerProvider(firebaseCrashlyticsProvider), Providers.asDaggerProvider(gsonProvider));
  }

  /**
   * Builds a view model from values already in hand, without any provider. get() routes through
   * here, so both paths call the constructor the same way.
   */
  public static WelcomeDialogViewModel newInstance(Context applicationContext,
      PosseConfigHolder posseConfigHolder, FirebaseCrashlytics firebaseCrashlytics, Gson gson) {
    return new WelcomeDialogViewModel(applicationContext, posseConfigHolder, firebaseCrashlytics, gson);
  }
}

/*
 * Produces a PosseObserver by drawing a Notifier and a CommonDevice from two providers and passing
 * them to AppModule.Companion.providePosseObserver. Both providers are resolved inside get(), not
 * in the constructor. The dependencies are therefore created only when an observer is requested,
 * and again on each later request, since this class caches nothing. The two create overloads
 * differ only in the provider type they accept, and both end at the same constructor.
 */
package com.dallaza.firstapp.di;

import com.dallaza.firstapp.PosseObserver;
import com.dallaza.firstapp.notifications.Notifier;
import com.dallaza.firstapp.posseCommon.CommonDevice;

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
public final class AppModule_Companion_ProvidePosseObserverFactory implements Factory<PosseObserver> {
  private final Provider<Notifier> notifierProvider;

  private final Provider<CommonDevice> deviceProvider;

  public AppModule_Companion_ProvidePosseObserverFactory(Provider<Notifier> notifierProvider,
      Provider<CommonDevice> deviceProvider) {
    this.notifierProvider = notifierProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public PosseObserver get() {
    // The notifier is obtained before the device because Java evaluates arguments left to right.
    return providePosseObserver(notifierProvider.get(), deviceProvider.get());
  }

  public static AppModule_Companion_ProvidePosseObserverFactory create(
      javax.inject.Provider<Notifier> notifierProvider,
      javax.inject.Provider<CommonDevice> deviceProvider) {
    return new AppModule_Companion_ProvidePosseObserverFactory(Providers.asDaggerProvider(notifierProvider), Providers.asDaggerProvider(deviceProvider));
  }

  public static AppModule_Companion_ProvidePosseObserverFactory create(
      Provider<Notifier> notifierProvider, Provider<CommonDevice> deviceProvider) {
    return new AppModule_Companion_ProvidePosseObserverFactory(notifierProvider, deviceProvider);
  }

  public static PosseObserver providePosseObserver(Notifier notifier, CommonDevice device) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providePosseObserver(notifier, device));
  }
}

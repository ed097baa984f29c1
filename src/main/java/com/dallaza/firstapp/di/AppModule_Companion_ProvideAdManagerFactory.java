/*
 * Supplies an AdManager to the dependency graph by pulling an EventUtils, a CommonDevice and a
 * PosseConfigHolder from three injected providers and passing them to
 * AppModule.Companion.provideAdManager. The graph builds the factory through one of the create
 * overloads, then calls get() whenever an AdManager is needed. No instance is cached in this
 * class, so each get() call asks the module method again. A null result from the module method is
 * turned into an exception rather than handed on.
 */
package com.dallaza.firstapp.di;

import com.dallaza.firstapp.advertising.AdManager;
import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
import com.dallaza.firstapp.posseCommon.events.EventUtils;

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
public final class AppModule_Companion_ProvideAdManagerFactory implements Factory<AdManager> {
  // Source of the first argument to the module method; it is queried on every get() call, not at
  // construction.
  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<CommonDevice> deviceProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  public AppModule_Companion_ProvideAdManagerFactory(Provider<EventUtils> eventUtilsProvider,
      Provider<CommonDevice> deviceProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider) {
    this.eventUtilsProvider = eventUtilsProvider;
    this.deviceProvider = deviceProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
  }

  @Override
  public AdManager get() {
    // Java evaluates arguments left to right, so the event utilities are obtained before the
    // device and then the config holder.
    return provideAdManager(eventUtilsProvider.get(), deviceProvider.get(), posseConfigHolderProvider.get());
  }

  public static AppModule_Companion_ProvideAdManagerFactory create(
      javax.inject.Provider<EventUtils> eventUtilsProvider,
      javax.inject.Provider<CommonDevice> deviceProvider,
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider) {
    // Wraps each javax.inject provider so the constructor receives dagger.internal.Provider
    // instances.
    return new AppModule_Companion_ProvideAdManagerFactory(Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(posseConfigHolderProvider));
  }

  public static AppModule_Companion_ProvideAdManagerFactory create(
      Provider<EventUtils> eventUtilsProvider, Provider<CommonDevice> deviceProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new AppModule_Companion_ProvideAdManagerFactory(eventUtilsProvider, deviceProvider, posseConfigHolderProvider);
  }

  public static AdManager provideAdManager(EventUtils eventUtils, CommonDevice device,
      PosseConfigHolder posseConfigHolder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null AdManager.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideAdManager(eventUtils, device, posseConfigHolder));
  }
}

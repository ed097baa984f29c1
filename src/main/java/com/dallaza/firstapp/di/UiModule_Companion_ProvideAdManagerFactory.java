/*
 * Builds AdManager instances for Dagger by taking an EventUtils and a CommonDevice from their
 * providers and passing both to UiModule.Companion.provideAdManager. get() asks both providers
 * again on every call and returns whatever the module method yields, with no caching here.
 */
package com.dallaza.firstapp.di;

import com.dallaza.firstapp.advertising.AdManager;
import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.events.EventUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiModule_Companion_ProvideAdManagerFactory implements Factory<AdManager> {
  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<CommonDevice> deviceProvider;

  public UiModule_Companion_ProvideAdManagerFactory(Provider<EventUtils> eventUtilsProvider,
      Provider<CommonDevice> deviceProvider) {
    this.eventUtilsProvider = eventUtilsProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public AdManager get() {
    // The two providers are read left to right, eventUtils first and then device, in the same
    // order as the static method's parameters.
    return provideAdManager(eventUtilsProvider.get(), deviceProvider.get());
  }

  public static UiModule_Companion_ProvideAdManagerFactory create(
      Provider<EventUtils> eventUtilsProvider, Provider<CommonDevice> deviceProvider) {
    return new UiModule_Companion_ProvideAdManagerFactory(eventUtilsProvider, deviceProvider);
  }

  public static AdManager provideAdManager(EventUtils eventUtils, CommonDevice device) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null AdManager.
    return Preconditions.checkNotNullFromProvides(UiModule.Companion.provideAdManager(eventUtils, device));
  }
}

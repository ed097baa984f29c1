/*
 * Injects an OnboardingOverlayFragment, which adds no fields of its own. injectMembers reads one
 * value each from the device and location providers. It writes them through
 * OnboardingFragment_MembersInjector's static setters, which set the base-class fields. The
 * javax.inject overload of create wraps both providers with Providers.asDaggerProvider before
 * building the same injector.
 */
package com.dallaza.firstapp.onboarding;

import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.CommonLocation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingOverlayFragment_MembersInjector implements MembersInjector<OnboardingOverlayFragment> {
  private final Provider<CommonDevice> deviceProvider;

  private final Provider<CommonLocation> locationProvider;

  public OnboardingOverlayFragment_MembersInjector(Provider<CommonDevice> deviceProvider, Provider<CommonLocation> locationProvider) {
    this.deviceProvider = deviceProvider;
    this.locationProvider = locationProvider;
  }

  public static MembersInjector<OnboardingOverlayFragment> create(Provider<CommonDevice> deviceProvider, Provider<CommonLocation> locationProvider) {
    return new OnboardingOverlayFragment_MembersInjector(deviceProvider, locationProvider);
  }

  public static MembersInjector<OnboardingOverlayFragment> create(javax.inject.Provider<CommonDevice> deviceProvider, javax.inject.Provider<CommonLocation> locationProvider) {
    return new OnboardingOverlayFragment_MembersInjector(Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(locationProvider));
  }

  @Override
  public void injectMembers(OnboardingOverlayFragment instance) {
    // Every injectMembers call asks the providers again, so the provider's scope decides whether
    // fragments share one instance.
    OnboardingFragment_MembersInjector.injectDevice(instance, deviceProvider.get());
    OnboardingFragment_MembersInjector.injectLocation(instance, locationProvider.get());
  }
}

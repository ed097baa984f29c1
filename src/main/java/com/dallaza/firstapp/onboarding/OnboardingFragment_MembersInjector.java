/*
 * Fills an OnboardingFragment's device and location fields from two providers. The categories and
 * demographics injectors also call its static injectDevice and injectLocation for their own
 * fragments. A change to either setter, or to the fields they write, therefore affects those
 * fragments too.
 */
package com.dallaza.firstapp.onboarding;

import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.CommonLocation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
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
public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<CommonDevice> deviceProvider;

  private final Provider<CommonLocation> locationProvider;

  // Both create overloads end here; the javax.inject one wraps its providers with
  // Providers.asDaggerProvider first.
  public OnboardingFragment_MembersInjector(Provider<CommonDevice> deviceProvider,
      Provider<CommonLocation> locationProvider) {
    this.deviceProvider = deviceProvider;
    this.locationProvider = locationProvider;
  }

  public static MembersInjector<OnboardingFragment> create(Provider<CommonDevice> deviceProvider,
      Provider<CommonLocation> locationProvider) {
    return new OnboardingFragment_MembersInjector(deviceProvider, locationProvider);
  }

  public static MembersInjector<OnboardingFragment> create(
      javax.inject.Provider<CommonDevice> deviceProvider,
      javax.inject.Provider<CommonLocation> locationProvider) {
    return new OnboardingFragment_MembersInjector(Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(locationProvider));
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // Device is written before location; each provider's get runs once per injected fragment.
    injectDevice(instance, deviceProvider.get());
    injectLocation(instance, locationProvider.get());
  }

  // Takes an OnboardingFragment, so any subclass instance can be passed; the annotation names the
  // field on OnboardingFragment.
  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingFragment.device")
  public static void injectDevice(OnboardingFragment instance, CommonDevice device) {
    instance.device = device;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingFragment.location")
  public static void injectLocation(OnboardingFragment instance, CommonLocation location) {
    instance.location = location;
  }
}

/*
 * Fills the injected fields of an OnboardingDemographicsFragment from three providers.
 * injectMembers takes one value from each provider. Device and location go through
 * OnboardingFragment_MembersInjector's setters, which accept this fragment because it is an
 * OnboardingFragment. Onboarding goes through this class's own setter.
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
public final class OnboardingDemographicsFragment_MembersInjector implements MembersInjector<OnboardingDemographicsFragment> {
  private final Provider<CommonDevice> deviceProvider;

  private final Provider<CommonLocation> locationProvider;

  // Supplies the Onboarding written into the field declared on this fragment class itself.
  private final Provider<Onboarding> onboardingProvider;

  public OnboardingDemographicsFragment_MembersInjector(Provider<CommonDevice> deviceProvider,
      Provider<CommonLocation> locationProvider, Provider<Onboarding> onboardingProvider) {
    this.deviceProvider = deviceProvider;
    this.locationProvider = locationProvider;
    this.onboardingProvider = onboardingProvider;
  }

  public static MembersInjector<OnboardingDemographicsFragment> create(
      Provider<CommonDevice> deviceProvider, Provider<CommonLocation> locationProvider,
      Provider<Onboarding> onboardingProvider) {
    return new OnboardingDemographicsFragment_MembersInjector(deviceProvider, locationProvider, onboardingProvider);
  }

  // javax.inject overload: wraps each provider with Providers.asDaggerProvider before storing it.
  public static MembersInjector<OnboardingDemographicsFragment> create(
      javax.inject.Provider<CommonDevice> deviceProvider,
      javax.inject.Provider<CommonLocation> locationProvider,
      javax.inject.Provider<Onboarding> onboardingProvider) {
    return new OnboardingDemographicsFragment_MembersInjector(Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(locationProvider), Providers.asDaggerProvider(onboardingProvider));
  }

  @Override
  public void injectMembers(OnboardingDemographicsFragment instance) {
    // The fields reached through the OnboardingFragment setters are written first; each get runs
    // once per injected fragment, so whether fragments share an instance depends on the provider.
    OnboardingFragment_MembersInjector.injectDevice(instance, deviceProvider.get());
    OnboardingFragment_MembersInjector.injectLocation(instance, locationProvider.get());
    injectOnboarding(instance, onboardingProvider.get());
  }

  // Static, so the field can be set without an injector instance; the annotation names the target
  // field.
  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingDemographicsFragment.onboarding")
  public static void injectOnboarding(OnboardingDemographicsFragment instance,
      Onboarding onboarding) {
    instance.onboarding = onboarding;
  }
}

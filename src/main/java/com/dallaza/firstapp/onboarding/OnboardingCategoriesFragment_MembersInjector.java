/*
 * Fills the injected fields of an OnboardingCategoriesFragment from four providers. The
 * constructor, reached directly or through either create overload, only stores the providers.
 * injectMembers then takes one value from each provider and writes it into the fragment. Device
 * and location go through OnboardingFragment_MembersInjector's static setters, which accept this
 * fragment only because it is an OnboardingFragment. Event utilities and onboarding go through
 * this class's own setters.
 */
package com.dallaza.firstapp.onboarding;

import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.CommonLocation;
import com.dallaza.firstapp.posseCommon.events.EventUtils;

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
public final class OnboardingCategoriesFragment_MembersInjector implements MembersInjector<OnboardingCategoriesFragment> {
  // Supplies the CommonDevice written into the device field declared on OnboardingFragment.
  private final Provider<CommonDevice> deviceProvider;

  private final Provider<CommonLocation> locationProvider;

  private final Provider<EventUtils> eventUtilsProvider;

  // Supplies the Onboarding written into the field declared on OnboardingCategoriesFragment
  // itself.
  private final Provider<Onboarding> onboardingProvider;

  public OnboardingCategoriesFragment_MembersInjector(Provider<CommonDevice> deviceProvider,
      Provider<CommonLocation> locationProvider, Provider<EventUtils> eventUtilsProvider,
      Provider<Onboarding> onboardingProvider) {
    this.deviceProvider = deviceProvider;
    this.locationProvider = locationProvider;
    this.eventUtilsProvider = eventUtilsProvider;
    this.onboardingProvider = onboardingProvider;
  }

  // Stores the given Dagger providers unchanged.
  public static MembersInjector<OnboardingCategoriesFragment> create(
      Provider<CommonDevice> deviceProvider, Provider<CommonLocation> locationProvider,
      Provider<EventUtils> eventUtilsProvider, Provider<Onboarding> onboardingProvider) {
    return new OnboardingCategoriesFragment_MembersInjector(deviceProvider, locationProvider, eventUtilsProvider, onboardingProvider);
  }

  // Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider before
  // storing, so injectMembers calls the same get method either way.
  public static MembersInjector<OnboardingCategoriesFragment> create(
      javax.inject.Provider<CommonDevice> deviceProvider,
      javax.inject.Provider<CommonLocation> locationProvider,
      javax.inject.Provider<EventUtils> eventUtilsProvider,
      javax.inject.Provider<Onboarding> onboardingProvider) {
    return new OnboardingCategoriesFragment_MembersInjector(Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(locationProvider), Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(onboardingProvider));
  }

  @Override
  public void injectMembers(OnboardingCategoriesFragment instance) {
    // The fields reached through the OnboardingFragment setters are written first, then this
    // class's own; each get runs once per injected fragment, so whether fragments share an
    // instance depends on the provider.
    OnboardingFragment_MembersInjector.injectDevice(instance, deviceProvider.get());
    OnboardingFragment_MembersInjector.injectLocation(instance, locationProvider.get());
    injectEventUtils(instance, eventUtilsProvider.get());
    injectOnboarding(instance, onboardingProvider.get());
  }

  // Static, so a single field can be set without an injector instance; the annotation records the
  // full name of the field written.
  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingCategoriesFragment.eventUtils")
  public static void injectEventUtils(OnboardingCategoriesFragment instance, EventUtils eventUtils) {
    instance.eventUtils = eventUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingCategoriesFragment.onboarding")
  public static void injectOnboarding(OnboardingCategoriesFragment instance, Onboarding onboarding) {
    instance.onboarding = onboarding;
  }
}

/*
 * Sets four fields on an OnboardingLocationFragment from providers held since construction.
 * injectMembers asks each provider for a value on every call. It writes device and location
 * through OnboardingFragment_MembersInjector, whose static setters own those base-class fields. It
 * writes the remaining two through its own static setters. The two create factories build the same
 * injector and differ only in provider type.
 */
package com.dallaza.firstapp.onboarding;

import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.CommonLocation;
import com.dallaza.firstapp.posseCommon.DiscoverBarUtils;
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
public final class OnboardingLocationFragment_MembersInjector implements MembersInjector<OnboardingLocationFragment> {
  private final Provider<CommonDevice> deviceProvider;

  private final Provider<CommonLocation> locationProvider;

  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<DiscoverBarUtils> discoverBarUtilsProvider;

  public OnboardingLocationFragment_MembersInjector(Provider<CommonDevice> deviceProvider, Provider<CommonLocation> locationProvider, Provider<EventUtils> eventUtilsProvider, Provider<DiscoverBarUtils> discoverBarUtilsProvider) {
    this.deviceProvider = deviceProvider;
    this.locationProvider = locationProvider;
    this.eventUtilsProvider = eventUtilsProvider;
    this.discoverBarUtilsProvider = discoverBarUtilsProvider;
  }

  public static MembersInjector<OnboardingLocationFragment> create(Provider<CommonDevice> deviceProvider, Provider<CommonLocation> locationProvider, Provider<EventUtils> eventUtilsProvider, Provider<DiscoverBarUtils> discoverBarUtilsProvider) {
    return new OnboardingLocationFragment_MembersInjector(deviceProvider, locationProvider, eventUtilsProvider, discoverBarUtilsProvider);
  }

  // Each javax.inject provider is adapted with Providers.asDaggerProvider, so both factories store
  // the same Dagger provider type.
  public static MembersInjector<OnboardingLocationFragment> create(javax.inject.Provider<CommonDevice> deviceProvider, javax.inject.Provider<CommonLocation> locationProvider, javax.inject.Provider<EventUtils> eventUtilsProvider, javax.inject.Provider<DiscoverBarUtils> discoverBarUtilsProvider) {
    return new OnboardingLocationFragment_MembersInjector(Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(locationProvider), Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(discoverBarUtilsProvider));
  }

  @Override
  public void injectMembers(OnboardingLocationFragment instance) {
    // Base-class fields are written first, through the base injector, then this class's own two
    // fields.
    OnboardingFragment_MembersInjector.injectDevice(instance, deviceProvider.get());
    OnboardingFragment_MembersInjector.injectLocation(instance, locationProvider.get());
    injectEventUtils(instance, eventUtilsProvider.get());
    injectDiscoverBarUtils(instance, discoverBarUtilsProvider.get());
  }

  // The annotation records the target field's full name. The setter assigns the field directly, so
  // the field must stay visible to this package.
  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingLocationFragment.eventUtils")
  public static void injectEventUtils(OnboardingLocationFragment instance, EventUtils eventUtils) {
    instance.eventUtils = eventUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingLocationFragment.discoverBarUtils")
  public static void injectDiscoverBarUtils(OnboardingLocationFragment instance, DiscoverBarUtils discoverBarUtils) {
    instance.discoverBarUtils = discoverBarUtils;
  }
}

/*
 * Fills an OnboardingWelcomeFragment's injected fields from four providers stored at construction.
 * Device and location go through OnboardingFragment_MembersInjector's static injectDevice and
 * injectLocation. This class's own helpers set linkBuilder and linkUtils. The two create overloads
 * differ only in whether the providers still need wrapping with Providers.asDaggerProvider.
 */
package com.dallaza.firstapp.onboarding;

import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.CommonLocation;
import com.dallaza.firstapp.utils.AboutUsLinkBuilder;
import com.dallaza.firstapp.utils.LinkUtils;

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
public final class OnboardingWelcomeFragment_MembersInjector implements MembersInjector<OnboardingWelcomeFragment> {
  private final Provider<CommonDevice> deviceProvider;

  private final Provider<CommonLocation> locationProvider;

  private final Provider<AboutUsLinkBuilder> linkBuilderProvider;

  private final Provider<LinkUtils> linkUtilsProvider;

  // Arguments are positional and each has a distinct type, so passing them in the wrong order
  // fails to compile rather than mixing up fields.
  public OnboardingWelcomeFragment_MembersInjector(Provider<CommonDevice> deviceProvider,
      Provider<CommonLocation> locationProvider, Provider<AboutUsLinkBuilder> linkBuilderProvider,
      Provider<LinkUtils> linkUtilsProvider) {
    this.deviceProvider = deviceProvider;
    this.locationProvider = locationProvider;
    this.linkBuilderProvider = linkBuilderProvider;
    this.linkUtilsProvider = linkUtilsProvider;
  }

  public static MembersInjector<OnboardingWelcomeFragment> create(
      Provider<CommonDevice> deviceProvider, Provider<CommonLocation> locationProvider,
      Provider<AboutUsLinkBuilder> linkBuilderProvider, Provider<LinkUtils> linkUtilsProvider) {
    return new OnboardingWelcomeFragment_MembersInjector(deviceProvider, locationProvider, linkBuilderProvider, linkUtilsProvider);
  }

  public static MembersInjector<OnboardingWelcomeFragment> create(
      javax.inject.Provider<CommonDevice> deviceProvider,
      javax.inject.Provider<CommonLocation> locationProvider,
      javax.inject.Provider<AboutUsLinkBuilder> linkBuilderProvider,
      javax.inject.Provider<LinkUtils> linkUtilsProvider) {
    return new OnboardingWelcomeFragment_MembersInjector(Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(locationProvider), Providers.asDaggerProvider(linkBuilderProvider), Providers.asDaggerProvider(linkUtilsProvider));
  }

  @Override
  public void injectMembers(OnboardingWelcomeFragment instance) {
    // The shared helpers run first, so if the device or location provider throws, neither link
    // field is set.
    OnboardingFragment_MembersInjector.injectDevice(instance, deviceProvider.get());
    OnboardingFragment_MembersInjector.injectLocation(instance, locationProvider.get());
    // Each get() is evaluated just before its helper call, so providers are queried in the same
    // order the fields are written.
    injectLinkBuilder(instance, linkBuilderProvider.get());
    injectLinkUtils(instance, linkUtilsProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingWelcomeFragment.linkBuilder")
  public static void injectLinkBuilder(OnboardingWelcomeFragment instance,
      AboutUsLinkBuilder linkBuilder) {
    // Assigns without checks; calling this helper again simply overwrites the previous link
    // builder.
    instance.linkBuilder = linkBuilder;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingWelcomeFragment.linkUtils")
  public static void injectLinkUtils(OnboardingWelcomeFragment instance, LinkUtils linkUtils) {
    // Same direct write as above; linkUtils must stay non-private for this assignment to compile
    // from this class.
    instance.linkUtils = linkUtils;
  }
}

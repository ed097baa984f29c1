/*
 * Fills the injected fields of an OnboardingNotificationFragment from three providers held since
 * construction. injectMembers takes a device and a location value and passes them to
 * OnboardingFragment_MembersInjector's static injectDevice and injectLocation. It then sets
 * discoverBarUtils through this class's own static helper. Nothing goes through the fragment's
 * constructor, so these fields stay unset until injectMembers has run on the instance.
 */
package com.dallaza.firstapp.onboarding;

import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.CommonLocation;
import com.dallaza.firstapp.posseCommon.DiscoverBarUtils;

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
public final class OnboardingNotificationFragment_MembersInjector implements MembersInjector<OnboardingNotificationFragment> {
  // Each provider is queried once per injectMembers call. Whether repeated calls return the same
  // object depends on the binding behind the provider, not on this class.
  private final Provider<CommonDevice> deviceProvider;

  private final Provider<CommonLocation> locationProvider;

  private final Provider<DiscoverBarUtils> discoverBarUtilsProvider;

  public OnboardingNotificationFragment_MembersInjector(Provider<CommonDevice> deviceProvider,
      Provider<CommonLocation> locationProvider,
      Provider<DiscoverBarUtils> discoverBarUtilsProvider) {
    this.deviceProvider = deviceProvider;
    this.locationProvider = locationProvider;
    this.discoverBarUtilsProvider = discoverBarUtilsProvider;
  }

  public static MembersInjector<OnboardingNotificationFragment> create(
      Provider<CommonDevice> deviceProvider, Provider<CommonLocation> locationProvider,
      Provider<DiscoverBarUtils> discoverBarUtilsProvider) {
    return new OnboardingNotificationFragment_MembersInjector(deviceProvider, locationProvider, discoverBarUtilsProvider);
  }

  // Overload for plain javax.inject providers. Each one is wrapped with
  // Providers.asDaggerProvider, so the constructor only ever stores Dagger's own Provider type.
  public static MembersInjector<OnboardingNotificationFragment> create(
      javax.inject.Provider<CommonDevice> deviceProvider,
      javax.inject.Provider<CommonLocation> locationProvider,
      javax.inject.Provider<DiscoverBarUtils> discoverBarUtilsProvider) {
    return new OnboardingNotificationFragment_MembersInjector(Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(locationProvider), Providers.asDaggerProvider(discoverBarUtilsProvider));
  }

  @Override
  public void injectMembers(OnboardingNotificationFragment instance) {
    OnboardingFragment_MembersInjector.injectDevice(instance, deviceProvider.get());
    OnboardingFragment_MembersInjector.injectLocation(instance, locationProvider.get());
    injectDiscoverBarUtils(instance, discoverBarUtilsProvider.get());
  }

  // Writes the field directly, so discoverBarUtils must stay non-private and visible from this
  // package. The annotation names the exact field it targets.
  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingNotificationFragment.discoverBarUtils")
  public static void injectDiscoverBarUtils(OnboardingNotificationFragment instance,
      DiscoverBarUtils discoverBarUtils) {
    instance.discoverBarUtils = discoverBarUtils;
  }
}

/*
 * Fills seven injected fields of an OnboardingDialogFragment: device, discover-bar utilities, a
 * config holder, event utilities, onboarding, location and a permission helper. Unlike the
 * categories and demographics injectors, it writes every field through its own static setters and
 * none through OnboardingFragment_MembersInjector, because the device and location fields are
 * named on OnboardingDialogFragment itself. injectMembers takes one value per provider and writes
 * them in constructor order.
 */
package com.dallaza.firstapp.onboarding;

import com.dallaza.firstapp.permissions.PermissionUtil;
import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.CommonLocation;
import com.dallaza.firstapp.posseCommon.DiscoverBarUtils;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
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
public final class OnboardingDialogFragment_MembersInjector implements MembersInjector<OnboardingDialogFragment> {
  // One provider per injected field, kept in the order the constructor takes them.
  private final Provider<CommonDevice> deviceProvider;

  private final Provider<DiscoverBarUtils> discoverBarUtilsProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<Onboarding> onboardingProvider;

  // Comes after onboarding here, where the other onboarding injectors take location right after
  // device; callers of either create overload must pass it sixth.
  private final Provider<CommonLocation> locationProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  // Both create overloads end here, so this parameter order is the one to keep in step when a
  // field is added or removed.
  public OnboardingDialogFragment_MembersInjector(Provider<CommonDevice> deviceProvider,
      Provider<DiscoverBarUtils> discoverBarUtilsProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider,
      Provider<EventUtils> eventUtilsProvider, Provider<Onboarding> onboardingProvider,
      Provider<CommonLocation> locationProvider, Provider<PermissionUtil> permissionUtilProvider) {
    this.deviceProvider = deviceProvider;
    this.discoverBarUtilsProvider = discoverBarUtilsProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
    this.eventUtilsProvider = eventUtilsProvider;
    this.onboardingProvider = onboardingProvider;
    this.locationProvider = locationProvider;
    this.permissionUtilProvider = permissionUtilProvider;
  }

  // Passes the Dagger providers through unchanged.
  public static MembersInjector<OnboardingDialogFragment> create(
      Provider<CommonDevice> deviceProvider, Provider<DiscoverBarUtils> discoverBarUtilsProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider,
      Provider<EventUtils> eventUtilsProvider, Provider<Onboarding> onboardingProvider,
      Provider<CommonLocation> locationProvider, Provider<PermissionUtil> permissionUtilProvider) {
    return new OnboardingDialogFragment_MembersInjector(deviceProvider, discoverBarUtilsProvider, posseConfigHolderProvider, eventUtilsProvider, onboardingProvider, locationProvider, permissionUtilProvider);
  }

  // javax.inject overload: wraps all seven providers with Providers.asDaggerProvider, keeping the
  // constructor's order.
  public static MembersInjector<OnboardingDialogFragment> create(
      javax.inject.Provider<CommonDevice> deviceProvider,
      javax.inject.Provider<DiscoverBarUtils> discoverBarUtilsProvider,
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider,
      javax.inject.Provider<EventUtils> eventUtilsProvider,
      javax.inject.Provider<Onboarding> onboardingProvider,
      javax.inject.Provider<CommonLocation> locationProvider,
      javax.inject.Provider<PermissionUtil> permissionUtilProvider) {
    return new OnboardingDialogFragment_MembersInjector(Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(discoverBarUtilsProvider), Providers.asDaggerProvider(posseConfigHolderProvider), Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(onboardingProvider), Providers.asDaggerProvider(locationProvider), Providers.asDaggerProvider(permissionUtilProvider));
  }

  @Override
  public void injectMembers(OnboardingDialogFragment instance) {
    // Each provider's get is called once, in field order; if one throws, the fields before it are
    // already written and those after it stay unset.
    injectDevice(instance, deviceProvider.get());
    injectDiscoverBarUtils(instance, discoverBarUtilsProvider.get());
    injectPosseConfigHolder(instance, posseConfigHolderProvider.get());
    injectEventUtils(instance, eventUtilsProvider.get());
    injectOnboarding(instance, onboardingProvider.get());
    injectLocation(instance, locationProvider.get());
    injectPermissionUtil(instance, permissionUtilProvider.get());
  }

  // Static setters write a single field each and need no injector instance; each annotation
  // records the full name of the field it writes.
  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingDialogFragment.device")
  public static void injectDevice(OnboardingDialogFragment instance, CommonDevice device) {
    instance.device = device;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingDialogFragment.discoverBarUtils")
  public static void injectDiscoverBarUtils(OnboardingDialogFragment instance,
      DiscoverBarUtils discoverBarUtils) {
    instance.discoverBarUtils = discoverBarUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingDialogFragment.posseConfigHolder")
  public static void injectPosseConfigHolder(OnboardingDialogFragment instance,
      PosseConfigHolder posseConfigHolder) {
    instance.posseConfigHolder = posseConfigHolder;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingDialogFragment.eventUtils")
  public static void injectEventUtils(OnboardingDialogFragment instance, EventUtils eventUtils) {
    instance.eventUtils = eventUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingDialogFragment.onboarding")
  public static void injectOnboarding(OnboardingDialogFragment instance, Onboarding onboarding) {
    instance.onboarding = onboarding;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingDialogFragment.location")
  public static void injectLocation(OnboardingDialogFragment instance, CommonLocation location) {
    instance.location = location;
  }

  // Written last, so it is set only after the other six providers have returned.
  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingDialogFragment.permissionUtil")
  public static void injectPermissionUtil(OnboardingDialogFragment instance,
      PermissionUtil permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }
}

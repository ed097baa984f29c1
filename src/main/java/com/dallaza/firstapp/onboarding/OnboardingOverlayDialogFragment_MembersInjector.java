/*
 * Sets the device, location and permissionUtil fields of an OnboardingOverlayDialogFragment from
 * three providers stored at construction. Unlike the other onboarding injectors here, it assigns
 * every field through its own static helpers rather than OnboardingFragment_MembersInjector. This
 * means device and location are fields of this fragment class itself. Each static helper can also
 * be called alone to set one field without touching the others.
 */
package com.dallaza.firstapp.onboarding;

import com.dallaza.firstapp.permissions.PermissionUtil;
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
public final class OnboardingOverlayDialogFragment_MembersInjector implements MembersInjector<OnboardingOverlayDialogFragment> {
  private final Provider<CommonDevice> deviceProvider;

  private final Provider<CommonLocation> locationProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  public OnboardingOverlayDialogFragment_MembersInjector(Provider<CommonDevice> deviceProvider,
      Provider<CommonLocation> locationProvider, Provider<PermissionUtil> permissionUtilProvider) {
    this.deviceProvider = deviceProvider;
    this.locationProvider = locationProvider;
    this.permissionUtilProvider = permissionUtilProvider;
  }

  public static MembersInjector<OnboardingOverlayDialogFragment> create(
      Provider<CommonDevice> deviceProvider, Provider<CommonLocation> locationProvider,
      Provider<PermissionUtil> permissionUtilProvider) {
    return new OnboardingOverlayDialogFragment_MembersInjector(deviceProvider, locationProvider, permissionUtilProvider);
  }

  // Converts plain javax.inject providers with Providers.asDaggerProvider before storing them;
  // otherwise it matches the other create.
  public static MembersInjector<OnboardingOverlayDialogFragment> create(
      javax.inject.Provider<CommonDevice> deviceProvider,
      javax.inject.Provider<CommonLocation> locationProvider,
      javax.inject.Provider<PermissionUtil> permissionUtilProvider) {
    return new OnboardingOverlayDialogFragment_MembersInjector(Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(locationProvider), Providers.asDaggerProvider(permissionUtilProvider));
  }

  @Override
  public void injectMembers(OnboardingOverlayDialogFragment instance) {
    // Fields are set in a fixed order: device, then location, then permissionUtil. If a provider's
    // get() throws, the fields after it are not written, while the earlier ones keep their new
    // values.
    injectDevice(instance, deviceProvider.get());
    injectLocation(instance, locationProvider.get());
    injectPermissionUtil(instance, permissionUtilProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingOverlayDialogFragment.device")
  public static void injectDevice(OnboardingOverlayDialogFragment instance, CommonDevice device) {
    // A plain field write with no null check, so a null device is stored as is. The field must be
    // reachable from this package.
    instance.device = device;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingOverlayDialogFragment.location")
  public static void injectLocation(OnboardingOverlayDialogFragment instance,
      CommonLocation location) {
    instance.location = location;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OnboardingOverlayDialogFragment.permissionUtil")
  public static void injectPermissionUtil(OnboardingOverlayDialogFragment instance,
      PermissionUtil permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }
}

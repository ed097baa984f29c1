/*
 * Fills the five injected fields of an OverlayOnboardingFragment. Device and location go through
 * OnboardingFragment_MembersInjector's static injectDevice and injectLocation. This class's own
 * helpers then set posseConfigHolder, urlTemplateUtils and permissionUtil. All five providers are
 * stored at construction and read once each per injectMembers call. Nothing is passed through the
 * fragment's constructor, so its fields are only usable after injectMembers completes.
 */
package com.dallaza.firstapp.onboarding;

import com.dallaza.firstapp.permissions.PermissionUtil;
import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.CommonLocation;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils;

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
public final class OverlayOnboardingFragment_MembersInjector implements MembersInjector<OverlayOnboardingFragment> {
  private final Provider<CommonDevice> deviceProvider;

  private final Provider<CommonLocation> locationProvider;

  // Like the other four providers, it is kept for the injector's lifetime and queried anew on
  // every injectMembers call.
  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  private final Provider<UrlTemplateUtils> urlTemplateUtilsProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  // Arguments are positional, in the order device, location, config holder, URL template
  // utilities, permission utility. Both create overloads forward them in this same order.
  public OverlayOnboardingFragment_MembersInjector(Provider<CommonDevice> deviceProvider,
      Provider<CommonLocation> locationProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider,
      Provider<UrlTemplateUtils> urlTemplateUtilsProvider,
      Provider<PermissionUtil> permissionUtilProvider) {
    this.deviceProvider = deviceProvider;
    this.locationProvider = locationProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
    this.urlTemplateUtilsProvider = urlTemplateUtilsProvider;
    this.permissionUtilProvider = permissionUtilProvider;
  }

  public static MembersInjector<OverlayOnboardingFragment> create(
      Provider<CommonDevice> deviceProvider, Provider<CommonLocation> locationProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider,
      Provider<UrlTemplateUtils> urlTemplateUtilsProvider,
      Provider<PermissionUtil> permissionUtilProvider) {
    return new OverlayOnboardingFragment_MembersInjector(deviceProvider, locationProvider, posseConfigHolderProvider, urlTemplateUtilsProvider, permissionUtilProvider);
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider before handing all five to
  // the constructor.
  public static MembersInjector<OverlayOnboardingFragment> create(
      javax.inject.Provider<CommonDevice> deviceProvider,
      javax.inject.Provider<CommonLocation> locationProvider,
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider,
      javax.inject.Provider<UrlTemplateUtils> urlTemplateUtilsProvider,
      javax.inject.Provider<PermissionUtil> permissionUtilProvider) {
    return new OverlayOnboardingFragment_MembersInjector(Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(locationProvider), Providers.asDaggerProvider(posseConfigHolderProvider), Providers.asDaggerProvider(urlTemplateUtilsProvider), Providers.asDaggerProvider(permissionUtilProvider));
  }

  @Override
  public void injectMembers(OverlayOnboardingFragment instance) {
    // Device and location are written first. If any later provider throws, these two stay set and
    // the remaining fields are left untouched.
    OnboardingFragment_MembersInjector.injectDevice(instance, deviceProvider.get());
    OnboardingFragment_MembersInjector.injectLocation(instance, locationProvider.get());
    // The three helpers below write non-private fields directly with no null checks, so whatever
    // each provider returns, null included, is stored as is.
    injectPosseConfigHolder(instance, posseConfigHolderProvider.get());
    injectUrlTemplateUtils(instance, urlTemplateUtilsProvider.get());
    injectPermissionUtil(instance, permissionUtilProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OverlayOnboardingFragment.posseConfigHolder")
  public static void injectPosseConfigHolder(OverlayOnboardingFragment instance,
      PosseConfigHolder posseConfigHolder) {
    // Calling this helper alone replaces only the config holder; the other four fields are
    // unaffected.
    instance.posseConfigHolder = posseConfigHolder;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OverlayOnboardingFragment.urlTemplateUtils")
  public static void injectUrlTemplateUtils(OverlayOnboardingFragment instance,
      UrlTemplateUtils urlTemplateUtils) {
    instance.urlTemplateUtils = urlTemplateUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.onboarding.OverlayOnboardingFragment.permissionUtil")
  public static void injectPermissionUtil(OverlayOnboardingFragment instance,
      PermissionUtil permissionUtil) {
    // Shares its name with the helper in OnboardingOverlayDialogFragment_MembersInjector but sets
    // OverlayOnboardingFragment's own permissionUtil field, as the annotation records.
    instance.permissionUtil = permissionUtil;
  }
}

/*
 * Populates the thirteen injected fields of SecretPageFragment, covering device and event
 * utilities, interstitials, page tracking, URL templates, FSD delivery, installed apps,
 * permissions, notifications and the config holder. The constructor stores one provider per field.
 * injectMembers then calls get on each provider in turn and passes the result to a matching static
 * setter that assigns the fragment's field. The setters are public and static, so a single field
 * can be written without building the injector.
 */
package com.dallaza.firstapp.fragment.settings;

import com.dallaza.firstapp.fsd.FsdDeliveryUtils;
import com.dallaza.firstapp.interstitial.InterstitialManager;
import com.dallaza.firstapp.native_content.review.InAppReviewConfigProvider;
import com.dallaza.firstapp.notifications.NotificationChannelManager;
import com.dallaza.firstapp.notifications.NotificationIdProvider;
import com.dallaza.firstapp.notifications.Notifier;
import com.dallaza.firstapp.permissions.PermissionUtil;
import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils;
import com.dallaza.firstapp.posseCommon.events.EventUtils;
import com.dallaza.firstapp.tracker.PageTracker;
import com.dallaza.firstapp.widgets.data.InstalledAppsManager;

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
public final class SecretPageFragment_MembersInjector implements MembersInjector<SecretPageFragment> {
  // Providers are held rather than values, so nothing is fetched until injectMembers runs, and one
  // injector can serve many fragments.
  private final Provider<CommonDevice> deviceProvider;

  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<InAppReviewConfigProvider> inAppReviewConfigProviderProvider;

  private final Provider<InterstitialManager> interstitialManagerProvider;

  private final Provider<PageTracker> pageTrackerProvider;

  private final Provider<UrlTemplateUtils> urlTemplateUtilsProvider;

  private final Provider<FsdDeliveryUtils> fsdDeliveryUtilsProvider;

  private final Provider<InstalledAppsManager> installedAppsManagerProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<Notifier> notifierProvider;

  private final Provider<NotificationIdProvider> notificationIdProviderProvider;

  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  // Takes one provider per injected field; because all thirteen provider types differ, passing
  // them in the wrong order fails to compile instead of wiring a field to the wrong object.
  public SecretPageFragment_MembersInjector(Provider<CommonDevice> deviceProvider, Provider<EventUtils> eventUtilsProvider, Provider<InAppReviewConfigProvider> inAppReviewConfigProviderProvider, Provider<InterstitialManager> interstitialManagerProvider, Provider<PageTracker> pageTrackerProvider, Provider<UrlTemplateUtils> urlTemplateUtilsProvider, Provider<FsdDeliveryUtils> fsdDeliveryUtilsProvider, Provider<InstalledAppsManager> installedAppsManagerProvider, Provider<PermissionUtil> permissionUtilProvider, Provider<Notifier> notifierProvider, Provider<NotificationIdProvider> notificationIdProviderProvider, Provider<NotificationChannelManager> notificationChannelManagerProvider, Provider<PosseConfigHolder> posseConfigHolderProvider) {
    this.deviceProvider = deviceProvider;
    this.eventUtilsProvider = eventUtilsProvider;
    this.inAppReviewConfigProviderProvider = inAppReviewConfigProviderProvider;
    this.interstitialManagerProvider = interstitialManagerProvider;
    this.pageTrackerProvider = pageTrackerProvider;
    this.urlTemplateUtilsProvider = urlTemplateUtilsProvider;
    this.fsdDeliveryUtilsProvider = fsdDeliveryUtilsProvider;
    this.installedAppsManagerProvider = installedAppsManagerProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.notifierProvider = notifierProvider;
    this.notificationIdProviderProvider = notificationIdProviderProvider;
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
  }

  // Returned as the MembersInjector interface, so callers depend only on injectMembers and not on
  // this concrete class.
  public static MembersInjector<SecretPageFragment> create(Provider<CommonDevice> deviceProvider, Provider<EventUtils> eventUtilsProvider, Provider<InAppReviewConfigProvider> inAppReviewConfigProviderProvider, Provider<InterstitialManager> interstitialManagerProvider, Provider<PageTracker> pageTrackerProvider, Provider<UrlTemplateUtils> urlTemplateUtilsProvider, Provider<FsdDeliveryUtils> fsdDeliveryUtilsProvider, Provider<InstalledAppsManager> installedAppsManagerProvider, Provider<PermissionUtil> permissionUtilProvider, Provider<Notifier> notifierProvider, Provider<NotificationIdProvider> notificationIdProviderProvider, Provider<NotificationChannelManager> notificationChannelManagerProvider, Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new SecretPageFragment_MembersInjector(deviceProvider, eventUtilsProvider, inAppReviewConfigProviderProvider, interstitialManagerProvider, pageTrackerProvider, urlTemplateUtilsProvider, fsdDeliveryUtilsProvider, installedAppsManagerProvider, permissionUtilProvider, notifierProvider, notificationIdProviderProvider, notificationChannelManagerProvider, posseConfigHolderProvider);
  }

  // Overload for javax.inject providers: each is adapted with Providers.asDaggerProvider before
  // reaching the constructor, so the injector only ever stores dagger.internal.Provider instances.
  public static MembersInjector<SecretPageFragment> create(javax.inject.Provider<CommonDevice> deviceProvider, javax.inject.Provider<EventUtils> eventUtilsProvider, javax.inject.Provider<InAppReviewConfigProvider> inAppReviewConfigProviderProvider, javax.inject.Provider<InterstitialManager> interstitialManagerProvider, javax.inject.Provider<PageTracker> pageTrackerProvider, javax.inject.Provider<UrlTemplateUtils> urlTemplateUtilsProvider, javax.inject.Provider<FsdDeliveryUtils> fsdDeliveryUtilsProvider, javax.inject.Provider<InstalledAppsManager> installedAppsManagerProvider, javax.inject.Provider<PermissionUtil> permissionUtilProvider, javax.inject.Provider<Notifier> notifierProvider, javax.inject.Provider<NotificationIdProvider> notificationIdProviderProvider, javax.inject.Provider<NotificationChannelManager> notificationChannelManagerProvider, javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new SecretPageFragment_MembersInjector(Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(inAppReviewConfigProviderProvider), Providers.asDaggerProvider(interstitialManagerProvider), Providers.asDaggerProvider(pageTrackerProvider), Providers.asDaggerProvider(urlTemplateUtilsProvider), Providers.asDaggerProvider(fsdDeliveryUtilsProvider), Providers.asDaggerProvider(installedAppsManagerProvider), Providers.asDaggerProvider(permissionUtilProvider), Providers.asDaggerProvider(notifierProvider), Providers.asDaggerProvider(notificationIdProviderProvider), Providers.asDaggerProvider(notificationChannelManagerProvider), Providers.asDaggerProvider(posseConfigHolderProvider));
  }

  @Override
  public void injectMembers(SecretPageFragment instance) {
    // Fields are written in declaration order, device first and posseConfigHolder last. If any
    // provider's get throws, the fields assigned before it keep their new values and the later
    // ones are left as they were.
    injectDevice(instance, deviceProvider.get());
    injectEventUtils(instance, eventUtilsProvider.get());
    injectInAppReviewConfigProvider(instance, inAppReviewConfigProviderProvider.get());
    injectInterstitialManager(instance, interstitialManagerProvider.get());
    injectPageTracker(instance, pageTrackerProvider.get());
    injectUrlTemplateUtils(instance, urlTemplateUtilsProvider.get());
    injectFsdDeliveryUtils(instance, fsdDeliveryUtilsProvider.get());
    injectInstalledAppsManager(instance, installedAppsManagerProvider.get());
    injectPermissionUtil(instance, permissionUtilProvider.get());
    // The three notification-related values come from separate providers; nothing here ties the id
    // provider or channel manager to the notifier.
    injectNotifier(instance, notifierProvider.get());
    injectNotificationIdProvider(instance, notificationIdProviderProvider.get());
    injectNotificationChannelManager(instance, notificationChannelManagerProvider.get());
    injectPosseConfigHolder(instance, posseConfigHolderProvider.get());
  }

  // The annotation names the field this setter writes. The assignment is direct, so the field must
  // stay accessible from this package, and whatever value arrives, null included, is stored.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SecretPageFragment.device")
  public static void injectDevice(SecretPageFragment instance, CommonDevice device) {
    instance.device = device;
  }

  // Writes eventUtils only; calling it alone leaves the other twelve fields untouched.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SecretPageFragment.eventUtils")
  public static void injectEventUtils(SecretPageFragment instance, EventUtils eventUtils) {
    instance.eventUtils = eventUtils;
  }

  // Receives whatever the InAppReviewConfigProvider binding returns; the same type is also
  // injected into InAppReviewTesterDialogFragment by that fragment's own injector.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SecretPageFragment.inAppReviewConfigProvider")
  public static void injectInAppReviewConfigProvider(SecretPageFragment instance, InAppReviewConfigProvider inAppReviewConfigProvider) {
    instance.inAppReviewConfigProvider = inAppReviewConfigProvider;
  }

  // injectMembers calls this fourth, after the review config provider; a later call overwrites the
  // reference without doing anything with the previous manager.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SecretPageFragment.interstitialManager")
  public static void injectInterstitialManager(SecretPageFragment instance, InterstitialManager interstitialManager) {
    instance.interstitialManager = interstitialManager;
  }

  // Stores the PageTracker as given; calling it again replaces the earlier reference.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SecretPageFragment.pageTracker")
  public static void injectPageTracker(SecretPageFragment instance, PageTracker pageTracker) {
    instance.pageTracker = pageTracker;
  }

  // Like every setter here it is public and static, so it can be applied to a fragment that this
  // injector never processed.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SecretPageFragment.urlTemplateUtils")
  public static void injectUrlTemplateUtils(SecretPageFragment instance, UrlTemplateUtils urlTemplateUtils) {
    instance.urlTemplateUtils = urlTemplateUtils;
  }

  // Assigns fsdDeliveryUtils; the setter fetches nothing itself, so the caller decides where the
  // value comes from.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SecretPageFragment.fsdDeliveryUtils")
  public static void injectFsdDeliveryUtils(SecretPageFragment instance, FsdDeliveryUtils fsdDeliveryUtils) {
    instance.fsdDeliveryUtils = fsdDeliveryUtils;
  }

  // Stores the InstalledAppsManager reference; injectMembers reaches it only after the seven
  // earlier providers succeeded.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SecretPageFragment.installedAppsManager")
  public static void injectInstalledAppsManager(SecretPageFragment instance, InstalledAppsManager installedAppsManager) {
    instance.installedAppsManager = installedAppsManager;
  }

  // Writes permissionUtil with no check of the value passed in.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SecretPageFragment.permissionUtil")
  public static void injectPermissionUtil(SecretPageFragment instance, PermissionUtil permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }

  // First of the three consecutive notification setters in injectMembers.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SecretPageFragment.notifier")
  public static void injectNotifier(SecretPageFragment instance, Notifier notifier) {
    instance.notifier = notifier;
  }

  // Assigns the NotificationIdProvider field; it is independent of the Notifier written just
  // before it.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SecretPageFragment.notificationIdProvider")
  public static void injectNotificationIdProvider(SecretPageFragment instance, NotificationIdProvider notificationIdProvider) {
    instance.notificationIdProvider = notificationIdProvider;
  }

  // Writes notificationChannelManager, the second-to-last field that injectMembers fills.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SecretPageFragment.notificationChannelManager")
  public static void injectNotificationChannelManager(SecretPageFragment instance, NotificationChannelManager notificationChannelManager) {
    instance.notificationChannelManager = notificationChannelManager;
  }

  // Last field written by injectMembers, so it is set only when all twelve earlier providers
  // returned without throwing.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.settings.SecretPageFragment.posseConfigHolder")
  public static void injectPosseConfigHolder(SecretPageFragment instance, PosseConfigHolder posseConfigHolder) {
    instance.posseConfigHolder = posseConfigHolder;
  }
}

/*
 * Fills fourteen dependency fields of a PosseWebView from providers. A component builds one
 * injector through either create overload, and the javax.inject overload adapts each provider with
 * Providers.asDaggerProvider first. injectMembers then calls get() on each provider in turn and
 * hands the value to a static setter that assigns the matching field on the view. The static
 * setters can also be called one at a time to set a single field.
 */
package com.dallaza.firstapp.views;

import com.welsavel.softbox.personalization.PersonalizationManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.dallaza.firstapp.di.ViewedPreferences;
import com.dallaza.firstapp.native_content.bottom_bar.data.NavigationBarDataProvider;
import com.dallaza.firstapp.posseCommon.CacheData;
import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.CommonLocation;
import com.dallaza.firstapp.posseCommon.EmailUtils;
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager;
import com.dallaza.firstapp.posseCommon.PossePreferences;
import com.dallaza.firstapp.posseCommon.Tos;
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils;
import com.dallaza.firstapp.posseCommon.domain.utm.UtmSourceProvider;
import com.dallaza.firstapp.posseCommon.events.EventUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * Holds providers rather than values, so each injectMembers call asks every provider again;
 * whether the same object comes back depends on the binding behind that provider, not on this
 * class.
 */
@DaggerGenerated
@QualifierMetadata
public final class PosseWebView_MembersInjector implements MembersInjector<PosseWebView> {
  /**
   * Each provider is final and assigned once in the constructor; the order of these fields matches
   * the constructor and both create overloads, which pass their arguments by position.
   */
  private final Provider<CommonDevice> deviceProvider;

  private final Provider<CommonLocation> locationProvider;

  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<Tos> tosProvider;

  private final Provider<CacheData> cacheDataProvider;

  private final Provider<EmailUtils> emailUtilsProvider;

  /**
   * Typed as plain PossePreferences, but it feeds the field marked with the ViewedPreferences
   * qualifier, so the component passes the provider for that qualified binding here.
   */
  private final Provider<PossePreferences> viewedPreferencesProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PersonalizationManager> personalizationManagerProvider;

  private final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  /**
   * Named after the injected field, so this is a Provider that yields a NavigationBarDataProvider,
   * not that object itself.
   */
  private final Provider<NavigationBarDataProvider> navigationBarDataProvider;

  private final Provider<UrlTemplateUtils> urlTemplateUtilsProvider;

  /**
   * Likewise a Provider that yields a UtmSourceProvider, named after the field it fills.
   */
  private final Provider<UtmSourceProvider> utmSourceProvider;

  /**
   * No null checks are made; a null provider is only noticed when injectMembers calls get() on it
   * and throws.
   */
  public PosseWebView_MembersInjector(Provider<CommonDevice> deviceProvider,
      Provider<CommonLocation> locationProvider, Provider<EventUtils> eventUtilsProvider,
      Provider<Tos> tosProvider, Provider<CacheData> cacheDataProvider,
      Provider<EmailUtils> emailUtilsProvider,
      Provider<PossePreferences> viewedPreferencesProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider, Provider<Gson> gsonProvider,
      Provider<PersonalizationManager> personalizationManagerProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<NavigationBarDataProvider> navigationBarDataProvider,
      Provider<UrlTemplateUtils> urlTemplateUtilsProvider,
      Provider<UtmSourceProvider> utmSourceProvider) {
    this.deviceProvider = deviceProvider;
    this.locationProvider = locationProvider;
    this.eventUtilsProvider = eventUtilsProvider;
    this.tosProvider = tosProvider;
    this.cacheDataProvider = cacheDataProvider;
    this.emailUtilsProvider = emailUtilsProvider;
    this.viewedPreferencesProvider = viewedPreferencesProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.gsonProvider = gsonProvider;
    this.personalizationManagerProvider = personalizationManagerProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.navigationBarDataProvider = navigationBarDataProvider;
    this.urlTemplateUtilsProvider = urlTemplateUtilsProvider;
    this.utmSourceProvider = utmSourceProvider;
  }

  /**
   * Overload for Dagger's own Provider type; it passes the same arguments, in the same order,
   * straight to the constructor.
   */
  public static MembersInjector<PosseWebView> create(Provider<CommonDevice> deviceProvider,
      Provider<CommonLocation> locationProvider, Provider<EventUtils> eventUtilsProvider,
      Provider<Tos> tosProvider, Provider<CacheData> cacheDataProvider,
      Provider<EmailUtils> emailUtilsProvider,
      Provider<PossePreferences> viewedPreferencesProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider, Provider<Gson> gsonProvider,
      Provider<PersonalizationManager> personalizationManagerProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<NavigationBarDataProvider> navigationBarDataProvider,
      Provider<UrlTemplateUtils> urlTemplateUtilsProvider,
      Provider<UtmSourceProvider> utmSourceProvider) {
    return new PosseWebView_MembersInjector(deviceProvider, locationProvider, eventUtilsProvider, tosProvider, cacheDataProvider, emailUtilsProvider, viewedPreferencesProvider, firebaseCrashlyticsProvider, gsonProvider, personalizationManagerProvider, networkConnectivityManagerProvider, navigationBarDataProvider, urlTemplateUtilsProvider, utmSourceProvider);
  }

  /**
   * Overload for javax.inject providers, so callers holding either provider type end up with the
   * same kind of injector.
   */
  public static MembersInjector<PosseWebView> create(
      javax.inject.Provider<CommonDevice> deviceProvider,
      javax.inject.Provider<CommonLocation> locationProvider,
      javax.inject.Provider<EventUtils> eventUtilsProvider,
      javax.inject.Provider<Tos> tosProvider,
      javax.inject.Provider<CacheData> cacheDataProvider,
      javax.inject.Provider<EmailUtils> emailUtilsProvider,
      javax.inject.Provider<PossePreferences> viewedPreferencesProvider,
      javax.inject.Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<PersonalizationManager> personalizationManagerProvider,
      javax.inject.Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      javax.inject.Provider<NavigationBarDataProvider> navigationBarDataProvider,
      javax.inject.Provider<UrlTemplateUtils> urlTemplateUtilsProvider,
      javax.inject.Provider<UtmSourceProvider> utmSourceProvider) {
    // Every argument is wrapped on its own; the wrapping does not reorder them, so the positional
    // order must still match the constructor.
    return new PosseWebView_MembersInjector(Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(locationProvider), Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(tosProvider), Providers.asDaggerProvider(cacheDataProvider), Providers.asDaggerProvider(emailUtilsProvider), Providers.asDaggerProvider(viewedPreferencesProvider), Providers.asDaggerProvider(firebaseCrashlyticsProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(personalizationManagerProvider), Providers.asDaggerProvider(networkConnectivityManagerProvider), Providers.asDaggerProvider(navigationBarDataProvider), Providers.asDaggerProvider(urlTemplateUtilsProvider), Providers.asDaggerProvider(utmSourceProvider));
  }

  /**
   * Fields are set in declaration order, and each value is fetched just before its setter runs. If
   * a provider throws, the earlier fields stay set and the later ones keep their previous values;
   * for example, if cacheDataProvider.get() throws, device, location, eventUtils and tos are
   * already assigned, while emailUtils and everything after it are untouched.
   */
  @Override
  public void injectMembers(PosseWebView instance) {
    injectDevice(instance, deviceProvider.get());
    injectLocation(instance, locationProvider.get());
    injectEventUtils(instance, eventUtilsProvider.get());
    injectTos(instance, tosProvider.get());
    injectCacheData(instance, cacheDataProvider.get());
    injectEmailUtils(instance, emailUtilsProvider.get());
    // Supplies the qualified preferences described at the field above, not an unqualified
    // PossePreferences binding.
    injectViewedPreferences(instance, viewedPreferencesProvider.get());
    injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectPersonalizationManager(instance, personalizationManagerProvider.get());
    injectNetworkConnectivityManager(instance, networkConnectivityManagerProvider.get());
    injectNavigationBarDataProvider(instance, navigationBarDataProvider.get());
    injectUrlTemplateUtils(instance, urlTemplateUtilsProvider.get());
    // Once this line returns, all fourteen fields of the view have been assigned.
    injectUtmSourceProvider(instance, utmSourceProvider.get());
  }

  /**
   * Each static setter writes directly to a field of PosseWebView, so these fields must not be
   * private for this same-package class to reach them. The annotation names the exact field each
   * setter targets.
   */
  @InjectedFieldSignature("com.dallaza.firstapp.views.PosseWebView.device")
  public static void injectDevice(PosseWebView instance, CommonDevice device) {
    // A plain assignment with no null check, so passing null clears the field.
    instance.device = device;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.views.PosseWebView.location")
  public static void injectLocation(PosseWebView instance, CommonLocation location) {
    instance.location = location;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.views.PosseWebView.eventUtils")
  public static void injectEventUtils(PosseWebView instance, EventUtils eventUtils) {
    instance.eventUtils = eventUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.views.PosseWebView.tos")
  public static void injectTos(PosseWebView instance, Tos tos) {
    instance.tos = tos;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.views.PosseWebView.cacheData")
  public static void injectCacheData(PosseWebView instance, CacheData cacheData) {
    instance.cacheData = cacheData;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.views.PosseWebView.emailUtils")
  public static void injectEmailUtils(PosseWebView instance, EmailUtils emailUtils) {
    instance.emailUtils = emailUtils;
  }

  /**
   * The qualifier on this setter mirrors the one on the field and marks which PossePreferences
   * binding it accepts.
   */
  @InjectedFieldSignature("com.dallaza.firstapp.views.PosseWebView.viewedPreferences")
  @ViewedPreferences
  public static void injectViewedPreferences(PosseWebView instance,
      PossePreferences viewedPreferences) {
    instance.viewedPreferences = viewedPreferences;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.views.PosseWebView.firebaseCrashlytics")
  public static void injectFirebaseCrashlytics(PosseWebView instance,
      FirebaseCrashlytics firebaseCrashlytics) {
    // Assigns whatever instance the provider returned; this setter does not configure it in any
    // way.
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.views.PosseWebView.gson")
  public static void injectGson(PosseWebView instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.views.PosseWebView.personalizationManager")
  public static void injectPersonalizationManager(PosseWebView instance,
      PersonalizationManager personalizationManager) {
    instance.personalizationManager = personalizationManager;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.views.PosseWebView.networkConnectivityManager")
  public static void injectNetworkConnectivityManager(PosseWebView instance,
      NetworkConnectivityManager networkConnectivityManager) {
    instance.networkConnectivityManager = networkConnectivityManager;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.views.PosseWebView.navigationBarDataProvider")
  public static void injectNavigationBarDataProvider(PosseWebView instance,
      NavigationBarDataProvider navigationBarDataProvider) {
    // Stores the NavigationBarDataProvider value, not a Provider wrapper, on the view.
    instance.navigationBarDataProvider = navigationBarDataProvider;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.views.PosseWebView.urlTemplateUtils")
  public static void injectUrlTemplateUtils(PosseWebView instance,
      UrlTemplateUtils urlTemplateUtils) {
    instance.urlTemplateUtils = urlTemplateUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.views.PosseWebView.utmSourceProvider")
  public static void injectUtmSourceProvider(PosseWebView instance,
      UtmSourceProvider utmSourceProvider) {
    // The last setter that injectMembers calls, so when this field is set the whole sequence has
    // finished without throwing.
    instance.utmSourceProvider = utmSourceProvider;
  }
}

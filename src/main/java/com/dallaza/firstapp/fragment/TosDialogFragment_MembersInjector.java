/*
 * Sets the eleven injected fields of a TosDialogFragment, from its LaunchSourceDataProvider and
 * Tos through the email, device, location, config and connectivity helpers. The injector keeps one
 * provider per field, passed in through the constructor or either create overload; the
 * javax.inject overload wraps each one with Providers.asDaggerProvider. injectMembers pulls one
 * value from each provider in a fixed order and passes it to a static setter that assigns the
 * fragment's field directly. For that to compile, those fields must be reachable from this
 * package.
 */
package com.dallaza.firstapp.fragment;

import com.dallaza.firstapp.di.ViewedPreferences;
import com.dallaza.firstapp.posseCommon.CacheData;
import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.CommonLocation;
import com.dallaza.firstapp.posseCommon.EmailUtils;
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider;
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
import com.dallaza.firstapp.posseCommon.PossePreferences;
import com.dallaza.firstapp.posseCommon.Tos;
import com.dallaza.firstapp.posseCommon.events.EventUtils;
import com.dallaza.firstapp.views.SecretPageImpl;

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
    "rawtypes"
})
public final class TosDialogFragment_MembersInjector implements MembersInjector<TosDialogFragment> {
  // This is a provider of LaunchSourceDataProvider. Its get() yields the LaunchSourceDataProvider
  // object that is placed in the fragment's field of the same name.
  private final Provider<LaunchSourceDataProvider> launchSourceDataProvider;

  private final Provider<Tos> tosProvider;

  private final Provider<CacheData> cacheDataProvider;

  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<EmailUtils> emailUtilsProvider;

  // Typed to the concrete SecretPageImpl class, so the secretPage field receives the binding that
  // exists for that class.
  private final Provider<SecretPageImpl> secretPageProvider;

  // Feeds the viewedPreferences field. The @ViewedPreferences qualifier on injectViewedPreferences
  // marks which PossePreferences binding this is.
  private final Provider<PossePreferences> viewedPreferencesProvider;

  private final Provider<CommonDevice> deviceProvider;

  private final Provider<CommonLocation> locationProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  private final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  // Only stores the eleven providers; no value is requested until injectMembers runs. The
  // parameters all have distinct types, so passing two of them in swapped positions fails to
  // compile.
  public TosDialogFragment_MembersInjector(
      Provider<LaunchSourceDataProvider> launchSourceDataProvider, Provider<Tos> tosProvider,
      Provider<CacheData> cacheDataProvider, Provider<EventUtils> eventUtilsProvider,
      Provider<EmailUtils> emailUtilsProvider, Provider<SecretPageImpl> secretPageProvider,
      Provider<PossePreferences> viewedPreferencesProvider, Provider<CommonDevice> deviceProvider,
      Provider<CommonLocation> locationProvider, Provider<PosseConfigHolder> posseConfigHolderProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    this.launchSourceDataProvider = launchSourceDataProvider;
    this.tosProvider = tosProvider;
    this.cacheDataProvider = cacheDataProvider;
    this.eventUtilsProvider = eventUtilsProvider;
    this.emailUtilsProvider = emailUtilsProvider;
    this.secretPageProvider = secretPageProvider;
    this.viewedPreferencesProvider = viewedPreferencesProvider;
    this.deviceProvider = deviceProvider;
    this.locationProvider = locationProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
  }

  // Equivalent to the constructor, but returned as the MembersInjector interface that injection
  // callers work with.
  public static MembersInjector<TosDialogFragment> create(
      Provider<LaunchSourceDataProvider> launchSourceDataProvider, Provider<Tos> tosProvider,
      Provider<CacheData> cacheDataProvider, Provider<EventUtils> eventUtilsProvider,
      Provider<EmailUtils> emailUtilsProvider, Provider<SecretPageImpl> secretPageProvider,
      Provider<PossePreferences> viewedPreferencesProvider, Provider<CommonDevice> deviceProvider,
      Provider<CommonLocation> locationProvider, Provider<PosseConfigHolder> posseConfigHolderProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    return new TosDialogFragment_MembersInjector(launchSourceDataProvider, tosProvider, cacheDataProvider, eventUtilsProvider, emailUtilsProvider, secretPageProvider, viewedPreferencesProvider, deviceProvider, locationProvider, posseConfigHolderProvider, networkConnectivityManagerProvider);
  }

  // Adapts each javax.inject provider through Providers.asDaggerProvider, so the injector holds
  // Dagger Provider instances whichever overload built it.
  public static MembersInjector<TosDialogFragment> create(
      javax.inject.Provider<LaunchSourceDataProvider> launchSourceDataProvider,
      javax.inject.Provider<Tos> tosProvider, javax.inject.Provider<CacheData> cacheDataProvider,
      javax.inject.Provider<EventUtils> eventUtilsProvider,
      javax.inject.Provider<EmailUtils> emailUtilsProvider,
      javax.inject.Provider<SecretPageImpl> secretPageProvider,
      javax.inject.Provider<PossePreferences> viewedPreferencesProvider,
      javax.inject.Provider<CommonDevice> deviceProvider,
      javax.inject.Provider<CommonLocation> locationProvider,
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider,
      javax.inject.Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    return new TosDialogFragment_MembersInjector(Providers.asDaggerProvider(launchSourceDataProvider), Providers.asDaggerProvider(tosProvider), Providers.asDaggerProvider(cacheDataProvider), Providers.asDaggerProvider(eventUtilsProvider), Providers.asDaggerProvider(emailUtilsProvider), Providers.asDaggerProvider(secretPageProvider), Providers.asDaggerProvider(viewedPreferencesProvider), Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(locationProvider), Providers.asDaggerProvider(posseConfigHolderProvider), Providers.asDaggerProvider(networkConnectivityManagerProvider));
  }

  // Each call asks every provider for a value again. Injecting the same fragment twice therefore
  // overwrites all eleven fields with whatever the providers return the second time.
  @Override
  public void injectMembers(TosDialogFragment instance) {
    // Fields are set in declaration order, and each get() runs just before its assignment. For
    // example, if the emailUtils provider throws, the first four fields are already set, while
    // emailUtils and the six fields after it keep their previous values.
    injectLaunchSourceDataProvider(instance, launchSourceDataProvider.get());
    injectTos(instance, tosProvider.get());
    injectCacheData(instance, cacheDataProvider.get());
    injectEventUtils(instance, eventUtilsProvider.get());
    injectEmailUtils(instance, emailUtilsProvider.get());
    injectSecretPage(instance, secretPageProvider.get());
    injectViewedPreferences(instance, viewedPreferencesProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectLocation(instance, locationProvider.get());
    injectPosseConfigHolder(instance, posseConfigHolderProvider.get());
    injectNetworkConnectivityManager(instance, networkConnectivityManagerProvider.get());
  }

  // Static, so a caller can set this one field without running injectMembers. There is no null
  // check; a null argument is stored as is.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.TosDialogFragment.launchSourceDataProvider")
  public static void injectLaunchSourceDataProvider(TosDialogFragment instance,
      LaunchSourceDataProvider launchSourceDataProvider) {
    instance.launchSourceDataProvider = launchSourceDataProvider;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.TosDialogFragment.tos")
  public static void injectTos(TosDialogFragment instance, Tos tos) {
    instance.tos = tos;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.TosDialogFragment.cacheData")
  public static void injectCacheData(TosDialogFragment instance, CacheData cacheData) {
    instance.cacheData = cacheData;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.TosDialogFragment.eventUtils")
  public static void injectEventUtils(TosDialogFragment instance, EventUtils eventUtils) {
    instance.eventUtils = eventUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.TosDialogFragment.emailUtils")
  public static void injectEmailUtils(TosDialogFragment instance, EmailUtils emailUtils) {
    instance.emailUtils = emailUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.TosDialogFragment.secretPage")
  public static void injectSecretPage(TosDialogFragment instance, SecretPageImpl secretPage) {
    instance.secretPage = secretPage;
  }

  // The qualifier on this setter records which PossePreferences binding the viewedPreferences
  // field takes.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.TosDialogFragment.viewedPreferences")
  @ViewedPreferences
  public static void injectViewedPreferences(TosDialogFragment instance,
      PossePreferences viewedPreferences) {
    instance.viewedPreferences = viewedPreferences;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.TosDialogFragment.device")
  public static void injectDevice(TosDialogFragment instance, CommonDevice device) {
    instance.device = device;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.TosDialogFragment.location")
  public static void injectLocation(TosDialogFragment instance, CommonLocation location) {
    instance.location = location;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.fragment.TosDialogFragment.posseConfigHolder")
  public static void injectPosseConfigHolder(TosDialogFragment instance,
      PosseConfigHolder posseConfigHolder) {
    instance.posseConfigHolder = posseConfigHolder;
  }

  // This is the last field injectMembers sets, so it is assigned only after all ten earlier
  // providers have returned without throwing.
  @InjectedFieldSignature("com.dallaza.firstapp.fragment.TosDialogFragment.networkConnectivityManager")
  public static void injectNetworkConnectivityManager(TosDialogFragment instance,
      NetworkConnectivityManager networkConnectivityManager) {
    instance.networkConnectivityManager = networkConnectivityManager;
  }
}

/*
 * Sets eight fields of an FsdCustomView after construction: a qualified PossePreferences, Tos,
 * EventUtils, CacheData, EmailUtils, CommonDevice, CommonLocation and LinkUtils. The providers are
 * captured once by create, and injectMembers resolves each one and writes the value through a
 * static inject method, one field per method. The order of resolution is the order of the
 * statements in injectMembers, starting with viewedPreferences and ending with linkUtils. The
 * static methods can also be called alone to set a single field.
 */
package com.dallaza.firstapp.views;

import com.dallaza.firstapp.di.ViewedPreferences;
import com.dallaza.firstapp.posseCommon.CacheData;
import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.CommonLocation;
import com.dallaza.firstapp.posseCommon.EmailUtils;
import com.dallaza.firstapp.posseCommon.PossePreferences;
import com.dallaza.firstapp.posseCommon.Tos;
import com.dallaza.firstapp.posseCommon.events.EventUtils;
import com.dallaza.firstapp.utils.LinkUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FsdCustomView_MembersInjector implements MembersInjector<FsdCustomView> {
  // Its type is plain PossePreferences, so the @ViewedPreferences binding is chosen by whoever
  // calls create, not by this field.
  private final Provider<PossePreferences> viewedPreferencesProvider;

  private final Provider<Tos> tosProvider;

  private final Provider<EventUtils> eventUtilsProvider;

  private final Provider<CacheData> cacheDataProvider;

  private final Provider<EmailUtils> emailUtilsProvider;

  private final Provider<CommonDevice> deviceProvider;

  private final Provider<CommonLocation> locationProvider;

  private final Provider<LinkUtils> linkUtilsProvider;

  // The constructor only stores the providers and resolves none of them until injectMembers runs.
  public FsdCustomView_MembersInjector(Provider<PossePreferences> viewedPreferencesProvider,
      Provider<Tos> tosProvider, Provider<EventUtils> eventUtilsProvider,
      Provider<CacheData> cacheDataProvider, Provider<EmailUtils> emailUtilsProvider,
      Provider<CommonDevice> deviceProvider, Provider<CommonLocation> locationProvider,
      Provider<LinkUtils> linkUtilsProvider) {
    this.viewedPreferencesProvider = viewedPreferencesProvider;
    this.tosProvider = tosProvider;
    this.eventUtilsProvider = eventUtilsProvider;
    this.cacheDataProvider = cacheDataProvider;
    this.emailUtilsProvider = emailUtilsProvider;
    this.deviceProvider = deviceProvider;
    this.locationProvider = locationProvider;
    this.linkUtilsProvider = linkUtilsProvider;
  }

  public static MembersInjector<FsdCustomView> create(
      Provider<PossePreferences> viewedPreferencesProvider, Provider<Tos> tosProvider,
      Provider<EventUtils> eventUtilsProvider, Provider<CacheData> cacheDataProvider,
      Provider<EmailUtils> emailUtilsProvider, Provider<CommonDevice> deviceProvider,
      Provider<CommonLocation> locationProvider, Provider<LinkUtils> linkUtilsProvider) {
    // The arguments must be passed in the constructor's parameter order.
    return new FsdCustomView_MembersInjector(viewedPreferencesProvider, tosProvider, eventUtilsProvider, cacheDataProvider, emailUtilsProvider, deviceProvider, locationProvider, linkUtilsProvider);
  }

  @Override
  public void injectMembers(FsdCustomView instance) {
    // Each provider is asked once per call; injecting the same view again overwrites all eight
    // fields with fresh provider results.
    injectViewedPreferences(instance, viewedPreferencesProvider.get());
    injectTos(instance, tosProvider.get());
    injectEventUtils(instance, eventUtilsProvider.get());
    injectCacheData(instance, cacheDataProvider.get());
    injectEmailUtils(instance, emailUtilsProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectLocation(instance, locationProvider.get());
    // linkUtils is resolved last, so a failure in any earlier provider leaves this field and the
    // later ones unset.
    injectLinkUtils(instance, linkUtilsProvider.get());
  }

  @InjectedFieldSignature("com.dallaza.firstapp.views.FsdCustomView.cacheData")
  public static void injectCacheData(FsdCustomView instance, CacheData cacheData) {
    instance.cacheData = cacheData;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.views.FsdCustomView.device")
  public static void injectDevice(FsdCustomView instance, CommonDevice device) {
    instance.device = device;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.views.FsdCustomView.emailUtils")
  public static void injectEmailUtils(FsdCustomView instance, EmailUtils emailUtils) {
    instance.emailUtils = emailUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.views.FsdCustomView.eventUtils")
  public static void injectEventUtils(FsdCustomView instance, EventUtils eventUtils) {
    instance.eventUtils = eventUtils;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.views.FsdCustomView.location")
  public static void injectLocation(FsdCustomView instance, CommonLocation location) {
    instance.location = location;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.views.FsdCustomView.tos")
  public static void injectTos(FsdCustomView instance, Tos tos) {
    instance.tos = tos;
  }

  // The @ViewedPreferences qualifier marks which PossePreferences binding this method expects,
  // separating it from any unqualified PossePreferences in the graph.
  @ViewedPreferences
  @InjectedFieldSignature("com.dallaza.firstapp.views.FsdCustomView.viewedPreferences")
  public static void injectViewedPreferences(FsdCustomView instance,
      PossePreferences viewedPreferences) {
    // The value goes into the viewedPreferences field as passed, with no null check.
    instance.viewedPreferences = viewedPreferences;
  }

  @InjectedFieldSignature("com.dallaza.firstapp.views.FsdCustomView.linkUtils")
  public static void injectLinkUtils(FsdCustomView instance, LinkUtils linkUtils) {
    // As with the other fields, it is assigned directly, so the field must be visible from this
    // package.
    instance.linkUtils = linkUtils;
  }
}

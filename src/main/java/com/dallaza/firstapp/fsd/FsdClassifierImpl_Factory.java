/*
 * Builds FsdClassifierImpl objects for Dagger from eleven injected dependencies, among them the
 * Context, Gson, config holder, delay manager and UTM source provider. The static create methods
 * store one provider per dependency. Each get call then resolves all eleven providers and hands
 * the results to newInstance, which calls the FsdClassifierImpl constructor. The field list, both
 * create overloads, get and newInstance all carry the same dependencies in the same order, so
 * adding or removing a dependency means changing all of them together.
 */
package com.dallaza.firstapp.fsd;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.dallaza.firstapp.fsd.delay.FsdDelayManager;
import com.dallaza.firstapp.permissions.PermissionUtil;
import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
import com.dallaza.firstapp.posseCommon.Tos;
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils;
import com.dallaza.firstapp.posseCommon.domain.utm.UtmSourceProvider;
import com.dallaza.firstapp.widgets.data.InstalledAppsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FsdClassifierImpl_Factory implements Factory<FsdClassifierImpl> {
  /**
   * Each field holds the provider for one FsdClassifierImpl constructor argument; its position in
   * get's call matches that argument's position in the constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CommonDevice> deviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  private final Provider<Tos> tosProvider;

  private final Provider<InstalledAppsManager> installedAppsManagerProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<UrlTemplateUtils> urlTemplateUtilsProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<FsdDelayManager> fsdDelayManagerProvider;

  /**
   * This field is a provider of the UtmSourceProvider type; it shares the type's name but is not
   * itself a UtmSourceProvider.
   */
  private final Provider<UtmSourceProvider> utmSourceProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is resolved
   * until get runs.
   */
  public FsdClassifierImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonDevice> deviceProvider, Provider<Gson> gsonProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<Tos> tosProvider,
      Provider<InstalledAppsManager> installedAppsManagerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<UrlTemplateUtils> urlTemplateUtilsProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<FsdDelayManager> fsdDelayManagerProvider,
      Provider<UtmSourceProvider> utmSourceProvider) {
    this.contextProvider = contextProvider;
    this.deviceProvider = deviceProvider;
    this.gsonProvider = gsonProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
    this.tosProvider = tosProvider;
    this.installedAppsManagerProvider = installedAppsManagerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.urlTemplateUtilsProvider = urlTemplateUtilsProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.fsdDelayManagerProvider = fsdDelayManagerProvider;
    this.utmSourceProvider = utmSourceProvider;
  }

  @Override
  public FsdClassifierImpl get() {
    // Each call resolves all eleven providers in constructor-argument order and builds a new
    // FsdClassifierImpl through newInstance, so any provider that throws stops construction.
    return newInstance(contextProvider.get(), deviceProvider.get(), gsonProvider.get(), posseConfigHolderProvider.get(), tosProvider.get(), installedAppsManagerProvider.get(), firebaseCrashlyticsProvider.get(), urlTemplateUtilsProvider.get(), permissionUtilProvider.get(), fsdDelayManagerProvider.get(), utmSourceProvider.get());
  }

  /**
   * This overload accepts javax.inject providers and wraps each one with
   * Providers.asDaggerProvider, so the fields always hold Dagger's Provider type whichever
   * overload built the factory.
   */
  public static FsdClassifierImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CommonDevice> deviceProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider,
      javax.inject.Provider<Tos> tosProvider,
      javax.inject.Provider<InstalledAppsManager> installedAppsManagerProvider,
      javax.inject.Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      javax.inject.Provider<UrlTemplateUtils> urlTemplateUtilsProvider,
      javax.inject.Provider<PermissionUtil> permissionUtilProvider,
      javax.inject.Provider<FsdDelayManager> fsdDelayManagerProvider,
      javax.inject.Provider<UtmSourceProvider> utmSourceProvider) {
    return new FsdClassifierImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(posseConfigHolderProvider), Providers.asDaggerProvider(tosProvider), Providers.asDaggerProvider(installedAppsManagerProvider), Providers.asDaggerProvider(firebaseCrashlyticsProvider), Providers.asDaggerProvider(urlTemplateUtilsProvider), Providers.asDaggerProvider(permissionUtilProvider), Providers.asDaggerProvider(fsdDelayManagerProvider), Providers.asDaggerProvider(utmSourceProvider));
  }

  /**
   * This overload takes providers that are already Dagger providers and stores them unchanged.
   */
  public static FsdClassifierImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonDevice> deviceProvider, Provider<Gson> gsonProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider, Provider<Tos> tosProvider,
      Provider<InstalledAppsManager> installedAppsManagerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<UrlTemplateUtils> urlTemplateUtilsProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<FsdDelayManager> fsdDelayManagerProvider,
      Provider<UtmSourceProvider> utmSourceProvider) {
    return new FsdClassifierImpl_Factory(contextProvider, deviceProvider, gsonProvider, posseConfigHolderProvider, tosProvider, installedAppsManagerProvider, firebaseCrashlyticsProvider, urlTemplateUtilsProvider, permissionUtilProvider, fsdDelayManagerProvider, utmSourceProvider);
  }

  /**
   * Builds an FsdClassifierImpl straight from already-resolved values without touching any
   * provider; get also goes through here, so construction is defined in one place.
   */
  public static FsdClassifierImpl newInstance(Context context, CommonDevice device, Gson gson,
      PosseConfigHolder posseConfigHolder, Tos tos, InstalledAppsManager installedAppsManager,
      FirebaseCrashlytics firebaseCrashlytics, UrlTemplateUtils urlTemplateUtils,
      PermissionUtil permissionUtil, FsdDelayManager fsdDelayManager,
      UtmSourceProvider utmSourceProvider) {
    return new FsdClassifierImpl(context, device, gson, posseConfigHolder, tos, installedAppsManager, firebaseCrashlytics, urlTemplateUtils, permissionUtil, fsdDelayManager, utmSourceProvider);
  }
}

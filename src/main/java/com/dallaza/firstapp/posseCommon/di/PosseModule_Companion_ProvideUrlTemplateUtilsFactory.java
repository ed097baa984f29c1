/*
 * Provides UrlTemplateUtils by passing four injected dependencies (a Context, a CommonDevice, a
 * CommonLocation and a PosseConfigHolder) to PosseModule.Companion.provideUrlTemplateUtils. The
 * factory stores one provider per argument. get() resolves them in that order and calls the static
 * provideUrlTemplateUtils, which checks the module's result for null before returning it. This
 * route goes through the module method to the interface type, while UrlTemplateUtilsImpl_Factory
 * builds the concrete class directly.
 */
package com.dallaza.firstapp.posseCommon.di;

import android.content.Context;
import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.CommonLocation;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The annotations record Singleton scope and the ApplicationContext qualifier. get() holds no
 * instance, so reuse depends on the caller honouring that scope.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PosseModule_Companion_ProvideUrlTemplateUtilsFactory implements Factory<UrlTemplateUtils> {
  private final Provider<Context> contextProvider;
  private final Provider<CommonDevice> deviceProvider;
  private final Provider<CommonLocation> locationProvider;
  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  public PosseModule_Companion_ProvideUrlTemplateUtilsFactory(Provider<Context> contextProvider, Provider<CommonDevice> deviceProvider, Provider<CommonLocation> locationProvider, Provider<PosseConfigHolder> posseConfigHolderProvider) {
    this.contextProvider = contextProvider;
    this.deviceProvider = deviceProvider;
    this.locationProvider = locationProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
  }

  @Override
  public UrlTemplateUtils get() {
    // Every call resolves all four providers and invokes the module method again; no result is
    // cached here.
    return provideUrlTemplateUtils(contextProvider.get(), deviceProvider.get(), locationProvider.get(), posseConfigHolderProvider.get());
  }

  public static PosseModule_Companion_ProvideUrlTemplateUtilsFactory create(
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CommonDevice> deviceProvider, javax.inject.Provider<CommonLocation> locationProvider, javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, letting both create
    // overloads reach the same constructor.
    return new PosseModule_Companion_ProvideUrlTemplateUtilsFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(locationProvider), Providers.asDaggerProvider(posseConfigHolderProvider));
  }

  public static PosseModule_Companion_ProvideUrlTemplateUtilsFactory create(
      Provider<Context> contextProvider, Provider<CommonDevice> deviceProvider, Provider<CommonLocation> locationProvider, Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new PosseModule_Companion_ProvideUrlTemplateUtilsFactory(contextProvider, deviceProvider, locationProvider, posseConfigHolderProvider);
  }

  public static UrlTemplateUtils provideUrlTemplateUtils(Context context, CommonDevice device, CommonLocation location, PosseConfigHolder posseConfigHolder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PosseModule.Companion.provideUrlTemplateUtils(context, device, location, posseConfigHolder));
  }
}

/*
 * Supplies StiWidgetApi for Dagger: each get() takes an OkHttpClient and a Retrofit
 * Converter.Factory from its providers and hands them to
 * StiWidgetModule.INSTANCE.provideStiWidgetApi$firstapp. The returned object passes through
 * checkNotNullFromProvides before reaching the caller. The create overloads differ only in
 * accepting javax.inject or Dagger providers; the former are wrapped with
 * Providers.asDaggerProvider.
 */
package com.dallaza.firstapp.widgets.data.di;

import com.dallaza.firstapp.widgets.data.network.StiWidgetApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StiWidgetModule_ProvideStiWidgetApi$widget_cricketLiveReleaseFactory implements Factory<StiWidgetApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public StiWidgetModule_ProvideStiWidgetApi$widget_cricketLiveReleaseFactory(
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  // Both dependencies are fetched afresh and the module is invoked again on every call; nothing is
  // stored between calls.
  @Override
  public StiWidgetApi get() {
    return provideStiWidgetApi$widget_cricketLiveRelease(clientProvider.get(), converterFactoryProvider.get());
  }

  public static StiWidgetModule_ProvideStiWidgetApi$widget_cricketLiveReleaseFactory create(
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<Converter.Factory> converterFactoryProvider) {
    return new StiWidgetModule_ProvideStiWidgetApi$widget_cricketLiveReleaseFactory(Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(converterFactoryProvider));
  }

  public static StiWidgetModule_ProvideStiWidgetApi$widget_cricketLiveReleaseFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new StiWidgetModule_ProvideStiWidgetApi$widget_cricketLiveReleaseFactory(clientProvider, converterFactoryProvider);
  }

  // A null from the module becomes a NullPointerException here, so a missing API shows up when it
  // is injected rather than at first use.
  public static StiWidgetApi provideStiWidgetApi$widget_cricketLiveRelease(OkHttpClient client,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(StiWidgetModule.INSTANCE.provideStiWidgetApi$firstapp(client, converterFactory));
  }
}

/*
 * Produces the Retrofit Converter.Factory by passing the Gson from gsonProvider to WidgetModule's
 * provideConverterFactory. The conversion setup therefore depends on whichever Gson that provider
 * yields. Gson is fetched at each get(), and the module is called again each time.
 */
package com.dallaza.firstapp.widgets.data.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Converter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WidgetModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final Provider<Gson> gsonProvider;

  public WidgetModule_ProvideConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(gsonProvider.get());
  }

  public static WidgetModule_ProvideConverterFactoryFactory create(
      javax.inject.Provider<Gson> gsonProvider) {
    return new WidgetModule_ProvideConverterFactoryFactory(Providers.asDaggerProvider(gsonProvider));
  }

  public static WidgetModule_ProvideConverterFactoryFactory create(Provider<Gson> gsonProvider) {
    // Stores a Dagger provider directly; the javax overload above wraps its argument first.
    return new WidgetModule_ProvideConverterFactoryFactory(gsonProvider);
  }

  public static Converter.Factory provideConverterFactory(Gson gson) {
    // A null converter factory from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideConverterFactory(gson));
  }
}

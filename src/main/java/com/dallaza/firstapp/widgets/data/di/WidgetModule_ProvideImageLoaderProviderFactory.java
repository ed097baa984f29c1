/*
 * Binds ImageLoaderProvider to the ImageLoaderProviderImpl instance that providedProvider yields,
 * with WidgetModule performing the conversion. get() obtains the implementation and calls the
 * static provideImageLoaderProvider, which defers to WidgetModule.INSTANCE and refuses a null
 * result. The factory itself holds only the upstream provider, so a fresh lookup happens on every
 * get().
 */
package com.dallaza.firstapp.widgets.data.di;

import com.dallaza.firstapp.widgets.data.ImageLoaderProviderImpl;
import com.dallaza.firstapp.widgets.domain.ImageLoaderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WidgetModule_ProvideImageLoaderProviderFactory implements Factory<ImageLoaderProvider> {
  // Consulted each time get() runs; no resolved implementation is stored.
  private final Provider<ImageLoaderProviderImpl> providedProvider;

  public WidgetModule_ProvideImageLoaderProviderFactory(
      Provider<ImageLoaderProviderImpl> providedProvider) {
    this.providedProvider = providedProvider;
  }

  @Override
  public ImageLoaderProvider get() {
    return provideImageLoaderProvider(providedProvider.get());
  }

  // Uses Providers.asDaggerProvider to adapt the javax.inject provider before construction; the
  // second overload skips this step.
  public static WidgetModule_ProvideImageLoaderProviderFactory create(
      javax.inject.Provider<ImageLoaderProviderImpl> providedProvider) {
    return new WidgetModule_ProvideImageLoaderProviderFactory(Providers.asDaggerProvider(providedProvider));
  }

  public static WidgetModule_ProvideImageLoaderProviderFactory create(
      Provider<ImageLoaderProviderImpl> providedProvider) {
    return new WidgetModule_ProvideImageLoaderProviderFactory(providedProvider);
  }

  public static ImageLoaderProvider provideImageLoaderProvider(
      ImageLoaderProviderImpl provided) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null for the
    // loader provider.
    return Preconditions.checkNotNullFromProvides(WidgetModule.INSTANCE.provideImageLoaderProvider(provided));
  }
}

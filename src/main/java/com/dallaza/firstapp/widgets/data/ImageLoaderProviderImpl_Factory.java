/*
 * Supplies ImageLoaderProviderImpl objects built from the Application. get pulls the current
 * Application from the stored provider and passes it to newInstance, the one place that calls the
 * constructor.
 */
package com.dallaza.firstapp.widgets.data;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageLoaderProviderImpl_Factory implements Factory<ImageLoaderProviderImpl> {
  private final Provider<Application> contextProvider;

  public ImageLoaderProviderImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoaderProviderImpl get() {
    // No instance is cached here, so every get yields a new ImageLoaderProviderImpl.
    return newInstance(contextProvider.get());
  }

  public static ImageLoaderProviderImpl_Factory create(
      javax.inject.Provider<Application> contextProvider) {
    return new ImageLoaderProviderImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static ImageLoaderProviderImpl_Factory create(Provider<Application> contextProvider) {
    return new ImageLoaderProviderImpl_Factory(contextProvider);
  }

  public static ImageLoaderProviderImpl newInstance(Application context) {
    // Callable directly when an Application is already at hand, skipping the provider altogether.
    return new ImageLoaderProviderImpl(context);
  }
}

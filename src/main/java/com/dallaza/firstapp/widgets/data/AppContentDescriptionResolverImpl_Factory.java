/*
 * Builds AppContentDescriptionResolverImpl objects from a provider of the Application. The factory
 * holds the provider and asks it for a value only when get runs, then hands that value to
 * newInstance, which calls the constructor.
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
public final class AppContentDescriptionResolverImpl_Factory implements Factory<AppContentDescriptionResolverImpl> {
  private final Provider<Application> contextProvider;

  public AppContentDescriptionResolverImpl_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppContentDescriptionResolverImpl get() {
    // The factory keeps no instance, so each call builds a new resolver and queries the provider
    // again.
    return newInstance(contextProvider.get());
  }

  public static AppContentDescriptionResolverImpl_Factory create(
      javax.inject.Provider<Application> contextProvider) {
    // Wrapping with Providers.asDaggerProvider lets both create overloads store the same provider
    // type in the one constructor.
    return new AppContentDescriptionResolverImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static AppContentDescriptionResolverImpl_Factory create(
      Provider<Application> contextProvider) {
    return new AppContentDescriptionResolverImpl_Factory(contextProvider);
  }

  public static AppContentDescriptionResolverImpl newInstance(Application context) {
    return new AppContentDescriptionResolverImpl(context);
  }
}

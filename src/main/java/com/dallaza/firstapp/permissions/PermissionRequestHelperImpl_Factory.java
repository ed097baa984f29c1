/*
 * Builds PermissionRequestHelperImpl objects for Dagger. The factory holds one provider per
 * constructor argument. Each get() pulls a Context and a CommonLocation from those providers and
 * passes them to newInstance, which calls the constructor. The two create overloads accept either
 * javax.inject or Dagger providers; the javax ones are wrapped first, so the stored fields are
 * always Dagger providers.
 */
package com.dallaza.firstapp.permissions;

import android.content.Context;

import com.dallaza.firstapp.posseCommon.CommonLocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionRequestHelperImpl_Factory implements Factory<PermissionRequestHelperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonLocation> locationProvider;

  public PermissionRequestHelperImpl_Factory(Provider<Context> contextProvider,
      Provider<CommonLocation> locationProvider) {
    this.contextProvider = contextProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public PermissionRequestHelperImpl get() {
    // Nothing is cached here, so every call builds a new helper. The providers are asked in
    // argument order, context first.
    return newInstance(contextProvider.get(), locationProvider.get());
  }

  public static PermissionRequestHelperImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CommonLocation> locationProvider) {
    return new PermissionRequestHelperImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(locationProvider));
  }

  public static PermissionRequestHelperImpl_Factory create(Provider<Context> contextProvider,
      Provider<CommonLocation> locationProvider) {
    return new PermissionRequestHelperImpl_Factory(contextProvider, locationProvider);
  }

  public static PermissionRequestHelperImpl newInstance(Context context,
      CommonLocation location) {
    return new PermissionRequestHelperImpl(context, location);
  }
}

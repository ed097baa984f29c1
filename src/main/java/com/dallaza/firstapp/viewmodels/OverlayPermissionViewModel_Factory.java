/*
 * Builds OverlayPermissionViewModel objects from three providers: an Android Context, a
 * SavedStateHandle and an overlay permission config provider. Each get() reads all three and
 * passes them to newInstance, which calls the constructor. The two create overloads take
 * javax.inject or Dagger providers, wrapping the javax ones first.
 */
package com.dallaza.firstapp.viewmodels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.dallaza.firstapp.native_content.overlay.OverlayPermissionConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OverlayPermissionViewModel_Factory implements Factory<OverlayPermissionViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Read on every get(), so each new view model receives the handle the provider returns at that
   * moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Named configProvider here, but its value goes to the constructor parameter called config.
   */
  private final Provider<OverlayPermissionConfigProvider> configProvider;

  public OverlayPermissionViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OverlayPermissionConfigProvider> configProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OverlayPermissionViewModel get() {
    // Arguments are passed in constructor order. Nothing is cached, so each call returns a new
    // view model.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), configProvider.get());
  }

  public static OverlayPermissionViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<OverlayPermissionConfigProvider> configProvider) {
    // Each javax provider is wrapped separately, so the one constructor serves both overloads.
    return new OverlayPermissionViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(configProvider));
  }

  public static OverlayPermissionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OverlayPermissionConfigProvider> configProvider) {
    return new OverlayPermissionViewModel_Factory(contextProvider, savedStateHandleProvider, configProvider);
  }

  public static OverlayPermissionViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, OverlayPermissionConfigProvider config) {
    return new OverlayPermissionViewModel(context, savedStateHandle, config);
  }
}

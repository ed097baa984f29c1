/*
 * Supplies PermissionUtilImpl instances to Dagger by combining three injected dependencies: a
 * Context, SettingsScheduleUtils and an OverlayPermissionConfigProvider. Construction stores the
 * three providers. get() resolves each of them and hands the results to the static newInstance,
 * which calls the PermissionUtilImpl constructor directly. The static create methods build the
 * factory: one takes javax.inject providers and the other takes Dagger's own.
 */
package com.dallaza.firstapp.permissions;

import android.content.Context;

import com.dallaza.firstapp.fragment.settings.schedulePage.SettingsScheduleUtils;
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
public final class PermissionUtilImpl_Factory implements Factory<PermissionUtilImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsScheduleUtils> settingsScheduleUtilsProvider;

  private final Provider<OverlayPermissionConfigProvider> overlayPermissionConfigProvider;

  public PermissionUtilImpl_Factory(Provider<Context> contextProvider,
      Provider<SettingsScheduleUtils> settingsScheduleUtilsProvider,
      Provider<OverlayPermissionConfigProvider> overlayPermissionConfigProvider) {
    this.contextProvider = contextProvider;
    this.settingsScheduleUtilsProvider = settingsScheduleUtilsProvider;
    this.overlayPermissionConfigProvider = overlayPermissionConfigProvider;
  }

  @Override
  public PermissionUtilImpl get() {
    // Providers are resolved left to right on each call, and a fresh PermissionUtilImpl is
    // returned each time. Whether the three dependencies are shared depends on how their own
    // providers are scoped.
    return newInstance(contextProvider.get(), settingsScheduleUtilsProvider.get(), overlayPermissionConfigProvider.get());
  }

  public static PermissionUtilImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SettingsScheduleUtils> settingsScheduleUtilsProvider,
      javax.inject.Provider<OverlayPermissionConfigProvider> overlayPermissionConfigProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, so the constructor
    // receives the Dagger Provider type it declares.
    return new PermissionUtilImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(settingsScheduleUtilsProvider), Providers.asDaggerProvider(overlayPermissionConfigProvider));
  }

  public static PermissionUtilImpl_Factory create(Provider<Context> contextProvider,
      Provider<SettingsScheduleUtils> settingsScheduleUtilsProvider,
      Provider<OverlayPermissionConfigProvider> overlayPermissionConfigProvider) {
    return new PermissionUtilImpl_Factory(contextProvider, settingsScheduleUtilsProvider, overlayPermissionConfigProvider);
  }

  /**
   * This is static, so callers that already hold the dependencies can construct the object without
   * a factory instance.
   */
  public static PermissionUtilImpl newInstance(Context context,
      SettingsScheduleUtils settingsScheduleUtils,
      OverlayPermissionConfigProvider overlayPermissionConfigProvider) {
    return new PermissionUtilImpl(context, settingsScheduleUtils, overlayPermissionConfigProvider);
  }
}

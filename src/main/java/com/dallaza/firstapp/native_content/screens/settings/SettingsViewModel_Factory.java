package com.dallaza.firstapp.native_content.screens.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Registered as the SettingsViewModel provider, but get() never yields an instance, so
 * construction happens elsewhere.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  @Override
  public SettingsViewModel get() {
    // Not used for construction; always fails with a NullPointerException.
    throw null;
  }
}

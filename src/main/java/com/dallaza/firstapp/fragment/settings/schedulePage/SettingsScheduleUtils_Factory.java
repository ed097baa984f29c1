/*
 * Builds SettingsScheduleUtils from a Context and a PosseConfigHolder. get() asks both providers
 * on every call and passes the values to newInstance. Nothing is cached here, so each get()
 * constructs a new SettingsScheduleUtils.
 */
package com.dallaza.firstapp.fragment.settings.schedulePage;

import android.content.Context;

import com.dallaza.firstapp.posseCommon.PosseConfigHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsScheduleUtils_Factory implements Factory<SettingsScheduleUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  public SettingsScheduleUtils_Factory(Provider<Context> contextProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider) {
    this.contextProvider = contextProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
  }

  @Override
  public SettingsScheduleUtils get() {
    // The context provider is asked before the config holder, so if either throws, no instance is
    // built.
    return newInstance(contextProvider.get(), posseConfigHolderProvider.get());
  }

  public static SettingsScheduleUtils_Factory create(Provider<Context> contextProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new SettingsScheduleUtils_Factory(contextProvider, posseConfigHolderProvider);
  }

  /**
   * Lets callers pass ready values directly, skipping the providers.
   */
  public static SettingsScheduleUtils newInstance(Context context,
      PosseConfigHolder posseConfigHolder) {
    return new SettingsScheduleUtils(context, posseConfigHolder);
  }
}

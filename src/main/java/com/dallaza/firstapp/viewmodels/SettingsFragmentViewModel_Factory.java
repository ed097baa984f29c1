/*
 * Builds SettingsFragmentViewModel objects from one PosseConfigHolder provider that is read on
 * each get(). The create overloads accept javax.inject or Dagger providers, and newInstance is the
 * single constructor call.
 */
package com.dallaza.firstapp.viewmodels;

import com.dallaza.firstapp.posseCommon.PosseConfigHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsFragmentViewModel_Factory implements Factory<SettingsFragmentViewModel> {
  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  public SettingsFragmentViewModel_Factory(
      Provider<PosseConfigHolder> posseConfigHolderProvider) {
    this.posseConfigHolderProvider = posseConfigHolderProvider;
  }

  @Override
  public SettingsFragmentViewModel get() {
    // No caching: each call builds a new view model around the holder the provider returns at that
    // moment.
    return newInstance(posseConfigHolderProvider.get());
  }

  public static SettingsFragmentViewModel_Factory create(
      javax.inject.Provider<PosseConfigHolder> posseConfigHolderProvider) {
    // The javax provider is adapted to Dagger's Provider type before the shared constructor stores
    // it.
    return new SettingsFragmentViewModel_Factory(Providers.asDaggerProvider(posseConfigHolderProvider));
  }

  public static SettingsFragmentViewModel_Factory create(
      Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new SettingsFragmentViewModel_Factory(posseConfigHolderProvider);
  }

  public static SettingsFragmentViewModel newInstance(PosseConfigHolder posseConfigHolder) {
    return new SettingsFragmentViewModel(posseConfigHolder);
  }
}

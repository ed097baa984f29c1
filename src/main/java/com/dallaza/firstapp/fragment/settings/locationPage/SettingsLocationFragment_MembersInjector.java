package com.dallaza.firstapp.fragment.settings.locationPage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingsLocationFragment_MembersInjector implements MembersInjector<SettingsLocationFragment> {
  /**
   * Calling this leaves the given instance unchanged.
   */
  @Override
  public void injectMembers(SettingsLocationFragment instance) {
  }
}

package com.dallaza.firstapp.fragment.settings.schedulePage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingsScheduleFragment_MembersInjector implements MembersInjector<SettingsScheduleFragment> {
  /**
   * Calling this leaves the given instance unchanged.
   */
  @Override
  public void injectMembers(SettingsScheduleFragment instance) {
  }
}

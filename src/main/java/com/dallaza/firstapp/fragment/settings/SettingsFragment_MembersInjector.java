package com.dallaza.firstapp.fragment.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The empty injectMembers body means this injector leaves the fragment unchanged.
 */
@DaggerGenerated
@QualifierMetadata
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  @Override
  public void injectMembers(SettingsFragment instance) {
  }
}

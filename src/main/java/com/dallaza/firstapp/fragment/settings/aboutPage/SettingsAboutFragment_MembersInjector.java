package com.dallaza.firstapp.fragment.settings.aboutPage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers has no effect, so the fragment needs no bindings from its component.
 */
@QualifierMetadata
@DaggerGenerated
public final class SettingsAboutFragment_MembersInjector implements MembersInjector<SettingsAboutFragment> {
  // The fragment has no injected members.
  @Override
  public void injectMembers(SettingsAboutFragment instance) {
  }
}

package com.dallaza.firstapp.fragment.settings.aboutPage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * With nothing injected, this may run any number of times without effect.
 */
@QualifierMetadata
@DaggerGenerated
public final class LicenseFragment_MembersInjector implements MembersInjector<LicenseFragment> {
  // The fragment has no injected members.
  @Override
  public void injectMembers(LicenseFragment instance) {
  }
}

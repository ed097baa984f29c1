package com.dallaza.firstapp.fragment.settings.aboutPage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injecting here changes nothing, so call order relative to onAttach does not matter.
 */
@QualifierMetadata
@DaggerGenerated
public final class AdditionalLicenseListFragment_MembersInjector implements MembersInjector<AdditionalLicenseListFragment> {
  // The fragment has no injected members.
  @Override
  public void injectMembers(AdditionalLicenseListFragment instance) {
  }
}

package com.dallaza.firstapp.fragment.settings.aboutPage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Nothing to inject, so repeated or early calls have no effect on the fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class AdditionalLicenseFragment_MembersInjector implements MembersInjector<AdditionalLicenseFragment> {
  // The fragment has no injected members.
  @Override
  public void injectMembers(AdditionalLicenseFragment instance) {
  }
}

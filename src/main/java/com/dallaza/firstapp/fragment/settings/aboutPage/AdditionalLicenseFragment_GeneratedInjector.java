/*
 * Declares the Hilt entry point, installed in FragmentComponent, that injects an
 * AdditionalLicenseFragment.
 */
package com.dallaza.firstapp.fragment.settings.aboutPage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdditionalLicenseFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    value = FragmentComponent.class
)
public interface AdditionalLicenseFragment_GeneratedInjector {
  /**
   * The Hilt base class casts its component to this interface and calls this once, on first
   * attach.
   */
  void injectAdditionalLicenseFragment(AdditionalLicenseFragment additionalLicenseFragment);
}

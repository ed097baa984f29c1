/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which an
 * AdditionalLicenseListFragment receives its injected fields.
 */
package com.dallaza.firstapp.fragment.settings.aboutPage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdditionalLicenseListFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    value = FragmentComponent.class
)
public interface AdditionalLicenseListFragment_GeneratedInjector {
  /**
   * Called once per fragment instance from Hilt_AdditionalLicenseListFragment on first attach.
   */
  void injectAdditionalLicenseListFragment(AdditionalLicenseListFragment additionalLicenseListFragment);
}

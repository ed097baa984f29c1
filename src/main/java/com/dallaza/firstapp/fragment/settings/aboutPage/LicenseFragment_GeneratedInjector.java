/*
 * Hilt entry point in FragmentComponent that fills LicenseFragment's injected fields.
 */
package com.dallaza.firstapp.fragment.settings.aboutPage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LicenseFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    value = FragmentComponent.class
)
public interface LicenseFragment_GeneratedInjector {
  /**
   * Invoked by Hilt_LicenseFragment at first attach only.
   */
  void injectLicenseFragment(LicenseFragment licenseFragment);
}

/*
 * Entry point installed in the fragment component; Hilt_SettingsLocationFragment casts its
 * component to this type and calls its single method to fill the fragment's fields.
 */
package com.dallaza.firstapp.fragment.settings.locationPage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsLocationFragment_GeneratedInjector {
  void injectSettingsLocationFragment(SettingsLocationFragment settingsLocationFragment);
}

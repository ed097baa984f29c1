/*
 * Entry point installed in the fragment component; Hilt_SettingsScheduleFragment casts its
 * component to this type and calls its single method to fill the fragment's fields.
 */
package com.dallaza.firstapp.fragment.settings.schedulePage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsScheduleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsScheduleFragment_GeneratedInjector {
  void injectSettingsScheduleFragment(SettingsScheduleFragment settingsScheduleFragment);
}

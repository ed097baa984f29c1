/*
 * Entry point installed in FragmentComponent; Hilt_SettingsDialogFragment casts its component to
 * this type to inject SettingsDialogFragment.
 */
package com.dallaza.firstapp.fragment.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsDialogFragment_GeneratedInjector {
  void injectSettingsDialogFragment(SettingsDialogFragment settingsDialogFragment);
}

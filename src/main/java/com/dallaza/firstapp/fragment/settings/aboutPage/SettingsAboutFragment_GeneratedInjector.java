/*
 * Hilt entry point, installed in FragmentComponent, used to inject a SettingsAboutFragment.
 */
package com.dallaza.firstapp.fragment.settings.aboutPage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsAboutFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    value = FragmentComponent.class
)
public interface SettingsAboutFragment_GeneratedInjector {
  /**
   * Hilt_SettingsAboutFragment casts its component to this type and calls this on first attach.
   */
  void injectSettingsAboutFragment(SettingsAboutFragment settingsAboutFragment);
}

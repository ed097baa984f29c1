/*
 * Installed in FragmentComponent, so fragment components built by Hilt implement this method and
 * can be cast to this type to inject a SettingsTopicsFragment.
 */
package com.dallaza.firstapp.fragment.settings.topicsPage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that fills SettingsTopicsFragment's injected fields when called.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SettingsTopicsFragment.class)
@GeneratedEntryPoint
public interface SettingsTopicsFragment_GeneratedInjector {
  void injectSettingsTopicsFragment(SettingsTopicsFragment settingsTopicsFragment);
}

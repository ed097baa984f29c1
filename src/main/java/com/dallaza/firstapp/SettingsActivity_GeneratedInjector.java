/*
 * Entry-point interface installed in ActivityComponent; ActivityC implements it, which gives the
 * activity component the injectSettingsActivity method for a SettingsActivity.
 */
package com.dallaza.firstapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SettingsActivity.class)
@GeneratedEntryPoint
public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}

/*
 * Entry point installed in the activity component, so Hilt_MainWebActivity can cast that component
 * to this type and inject a MainWebActivity.
 */
package com.dallaza.firstapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MainWebActivity.class)
@GeneratedEntryPoint
public interface MainWebActivity_GeneratedInjector {
  void injectMainWebActivity(MainWebActivity mainwebactivity);
}

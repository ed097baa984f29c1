/*
 * Entry point installed in the activity component; because the component implements it, the
 * ManageSpaceActivity base class can cast to it and inject.
 */
package com.dallaza.firstapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageSpaceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ManageSpaceActivity_GeneratedInjector {
  void injectManageSpaceActivity(ManageSpaceActivity manageSpaceActivity);
}

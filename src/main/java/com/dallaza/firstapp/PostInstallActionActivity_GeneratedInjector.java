/*
 * Entry-point interface installed in ActivityComponent; ActivityC implements it, so the activity
 * component gains injectPostInstallActionActivity for filling that activity's fields.
 */
package com.dallaza.firstapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PostInstallActionActivity.class)
@GeneratedEntryPoint
public interface PostInstallActionActivity_GeneratedInjector {
  void injectPostInstallActionActivity(PostInstallActionActivity postInstallActionActivity);
}

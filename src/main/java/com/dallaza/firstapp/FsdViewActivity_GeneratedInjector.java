package com.dallaza.firstapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so Hilt_FsdViewActivity can cast its activity component to this
 * type.
 */
@OriginatingElement(
    topLevelClass = FsdViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FsdViewActivity_GeneratedInjector {
  void injectFsdViewActivity(FsdViewActivity fsdViewActivity);
}

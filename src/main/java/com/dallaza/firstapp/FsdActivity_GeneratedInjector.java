/*
 * Entry point installed in the activity component. It gives FsdActivityContextListener a typed
 * injectFsdActivity method to call on the cast component.
 */
package com.dallaza.firstapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FsdActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FsdActivity_GeneratedInjector {
  void injectFsdActivity(FsdActivity fsdActivity);
}

/*
 * Declares the activity-component entry point that lets a ClickProxyActivity have its fields
 * filled. Hilt_ClickProxyActivity.inject casts its component to this interface and calls it.
 */
package com.dallaza.firstapp.widgets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClickProxyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClickProxyActivity_GeneratedInjector {
  void injectClickProxyActivity(ClickProxyActivity clickProxyActivity);
}

/*
 * Entry-point interface installed in the singleton component. Hilt_FeaturedAppGlanceWidgetReceiver
 * casts the component to this type and calls its method to inject the receiver.
 */
package com.dallaza.firstapp.widgets.featuredapp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeaturedAppGlanceWidgetReceiver.class
)
@GeneratedEntryPoint
@InstallIn(
    SingletonComponent.class
)
public interface FeaturedAppGlanceWidgetReceiver_GeneratedInjector {
  void injectFeaturedAppGlanceWidgetReceiver(FeaturedAppGlanceWidgetReceiver receiver);
}

/*
 * Entry-point interface installed in the singleton component. The receiver's base class casts that
 * component to this type and calls the method to fill the receiver's injected fields.
 */
package com.dallaza.firstapp.widgets.essentials;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EssentialsGlanceWidgetReceiver.class
)
@GeneratedEntryPoint
@InstallIn(
    SingletonComponent.class
)
public interface EssentialsGlanceWidgetReceiver_GeneratedInjector {
  void injectEssentialsGlanceWidgetReceiver(EssentialsGlanceWidgetReceiver receiver);
}

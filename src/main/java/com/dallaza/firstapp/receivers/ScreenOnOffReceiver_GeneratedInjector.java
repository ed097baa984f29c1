/*
 * Entry point in SingletonComponent through which a ScreenOnOffReceiver gets its fields injected
 * once its base class casts the component from a Context.
 */
package com.dallaza.firstapp.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScreenOnOffReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ScreenOnOffReceiver_GeneratedInjector {
  void injectScreenOnOffReceiver(ScreenOnOffReceiver screenOnOffReceiver);
}

/*
 * Entry point, installed in the singleton component, through which Hilt_ScreenOffReceiver has that
 * component inject a ScreenOffReceiver's fields.
 */
package com.dallaza.firstapp.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScreenOffReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ScreenOffReceiver_GeneratedInjector {
  void injectScreenOffReceiver(ScreenOffReceiver screenOffReceiver);
}

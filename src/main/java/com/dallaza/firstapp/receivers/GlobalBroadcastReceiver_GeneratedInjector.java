/*
 * Entry point in the SingletonComponent that exposes one method for injecting a
 * GlobalBroadcastReceiver; its base class casts the component to this type to call it.
 */
package com.dallaza.firstapp.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlobalBroadcastReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface GlobalBroadcastReceiver_GeneratedInjector {
  void injectGlobalBroadcastReceiver(GlobalBroadcastReceiver globalBroadcastReceiver);
}

package com.dallaza.firstapp.legacy;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the singleton component. Hilt_MPTriggerReceiver casts the component to this type
 * to inject itself.
 */
@OriginatingElement(
    topLevelClass = MPTriggerReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MPTriggerReceiver_GeneratedInjector {
  void injectMPTriggerReceiver(MPTriggerReceiver mPTriggerReceiver);
}

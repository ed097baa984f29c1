package com.dallaza.firstapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the service component. Hilt_PushListenerService casts its component to this type
 * to inject the service.
 */
@OriginatingElement(
    topLevelClass = PushListenerService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PushListenerService_GeneratedInjector {
  void injectPushListenerService(PushListenerService pushListenerService);
}

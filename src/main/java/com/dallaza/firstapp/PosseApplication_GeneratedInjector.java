package com.dallaza.firstapp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the singleton component. Hilt_PosseApplication casts the component to this type
 * to inject the application.
 */
@OriginatingElement(
    topLevelClass = PosseApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PosseApplication_GeneratedInjector {
  void injectPosseApplication(PosseApplication posseApplication);
}

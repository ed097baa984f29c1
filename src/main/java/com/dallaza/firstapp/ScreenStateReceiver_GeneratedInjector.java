/*
 * Entry-point interface installed in SingletonComponent for ScreenStateReceiver. It declares no
 * methods, so SingletonC gains no inject method from it.
 */
package com.dallaza.firstapp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = ScreenStateReceiver.class)
@GeneratedEntryPoint
public interface ScreenStateReceiver_GeneratedInjector {
}

/*
 * Declares the entry point, installed in Hilt's SingletonComponent, through which the receiver's
 * base class asks the application component to fill in the receiver's injected fields.
 */
package com.dallaza.firstapp.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirstScreenAPKReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface FirstScreenAPKReceiver_GeneratedInjector {
  void injectFirstScreenAPKReceiver(FirstScreenAPKReceiver firstScreenAPKReceiver);
}

/*
 * Entry point installed in SingletonComponent whose one method lets the UserPresentReceiver base
 * class inject that receiver's fields.
 */
package com.dallaza.firstapp.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserPresentReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface UserPresentReceiver_GeneratedInjector {
  void injectUserPresentReceiver(UserPresentReceiver userPresentReceiver);
}

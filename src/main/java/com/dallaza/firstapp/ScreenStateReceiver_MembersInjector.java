/*
 * MembersInjector for ScreenStateReceiver with no provider fields or constructor arguments, so it
 * holds no dependencies.
 */
package com.dallaza.firstapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ScreenStateReceiver_MembersInjector implements MembersInjector<ScreenStateReceiver> {
  @Override
  public void injectMembers(ScreenStateReceiver instance) {
    throw null;
  }
}

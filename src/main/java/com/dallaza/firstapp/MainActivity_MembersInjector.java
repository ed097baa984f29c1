/*
 * MembersInjector for MainActivity whose injectMembers sets no members and throws
 * IllegalStateException for any instance passed in.
 */
package com.dallaza.firstapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

  @Override
  public void injectMembers(MainActivity instance) {
    throw new IllegalStateException();
  }
}

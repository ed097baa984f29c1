/*
 * MembersInjector for ManageSpaceActivity whose injectMembers sets no members and throws
 * IllegalStateException for whatever instance it receives.
 */
package com.dallaza.firstapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ManageSpaceActivity_MembersInjector implements MembersInjector<ManageSpaceActivity> {

  @Override
  public void injectMembers(ManageSpaceActivity instance) {
    throw new IllegalStateException();
  }
}

/*
 * Dagger MembersInjector for FsdActivity whose injectMembers is empty, so it changes nothing on
 * the instance.
 */
package com.dallaza.firstapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FsdActivity_MembersInjector implements MembersInjector<FsdActivity> {
  @Override
  public void injectMembers(FsdActivity instance) {
  }
}

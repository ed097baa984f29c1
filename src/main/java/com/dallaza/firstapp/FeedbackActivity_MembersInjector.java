/*
 * Dagger member injector for FeedbackActivity; injectMembers has an empty body, so calling it
 * leaves the instance unchanged.
 */
package com.dallaza.firstapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  @Override
  public void injectMembers(FeedbackActivity instance) {
  }
}

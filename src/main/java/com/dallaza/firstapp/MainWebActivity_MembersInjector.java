package com.dallaza.firstapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The activity component sets MainWebActivity's fields itself, so this injector is not used.
 */
@DaggerGenerated
@QualifierMetadata
public final class MainWebActivity_MembersInjector implements MembersInjector<MainWebActivity> {

  @Override
  public void injectMembers(MainWebActivity instance) {
    throw new IllegalStateException();
  }
}

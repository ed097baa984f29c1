/*
 * MembersInjector for PostInstallActionActivity that holds no provider fields and takes no
 * constructor arguments, so it carries no dependencies.
 */
package com.dallaza.firstapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PostInstallActionActivity_MembersInjector implements MembersInjector<PostInstallActionActivity> {
  @Override
  public void injectMembers(PostInstallActionActivity instance) {
    throw null;
  }
}

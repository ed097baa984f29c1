/*
 * Creates ChildInterestsContentMapper through its no-argument constructor. Having no dependencies,
 * the factory keeps no providers, and each get call returns a new mapper.
 */
package com.dallaza.firstapp.native_content.screens.interests.child_page.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ChildInterestsContentMapper_Factory implements Factory<ChildInterestsContentMapper> {
  @Override
  public ChildInterestsContentMapper get() {
    return newInstance();
  }

  /**
   * Static, so it can also be called directly when no factory object is at hand.
   */
  public static ChildInterestsContentMapper newInstance() {
    return new ChildInterestsContentMapper();
  }

  public static final class InstanceHolder {
  }
}

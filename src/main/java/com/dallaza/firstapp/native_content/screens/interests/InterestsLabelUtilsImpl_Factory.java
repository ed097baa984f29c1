/*
 * Dagger factory that builds InterestsLabelUtilsImpl, which needs no dependencies.
 */
package com.dallaza.firstapp.native_content.screens.interests;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterestsLabelUtilsImpl_Factory implements Factory<InterestsLabelUtilsImpl> {
  @Override
  public final InterestsLabelUtilsImpl get() {
    // Nothing is cached here, so every call returns a new object.
    return new InterestsLabelUtilsImpl();
  }

  public static final class InstanceHolder {
  }
}

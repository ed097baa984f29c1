package com.dallaza.firstapp.native_content.screens.interests.child_page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Registered with Dagger as the provider for ChildInterestsVm, but get() never yields an instance,
 * so construction happens through another path.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ChildInterestsVm_Factory implements Factory<ChildInterestsVm> {
  @Override
  public ChildInterestsVm get() {
    // Not used for construction; always fails with a NullPointerException.
    throw null;
  }
}

/*
 * Declares a raw, untyped Dagger Factory for the delay manager that holds no dependencies and
 * returns Object from get.
 */
package com.dallaza.firstapp.fsd.delay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FsdDelayManagerImpl_Factory implements Factory {
  @Override
  public final Object get() {
    // Throws a NullPointerException on every call.
    throw null;
  }
}

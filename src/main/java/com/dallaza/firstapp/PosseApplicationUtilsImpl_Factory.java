/*
 * Raw, untyped Dagger Factory marked with scope and qualifier metadata; its get method throws
 * instead of returning an object.
 */
package com.dallaza.firstapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PosseApplicationUtilsImpl_Factory implements Factory {

  @Override
  public final Object get() {
    throw null;
  }
}

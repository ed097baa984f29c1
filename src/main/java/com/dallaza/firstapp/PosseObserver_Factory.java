/*
 * Declares a raw Dagger Factory for PosseObserver, marked with scope, qualifier and Dagger
 * metadata annotations.
 */
package com.dallaza.firstapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PosseObserver_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

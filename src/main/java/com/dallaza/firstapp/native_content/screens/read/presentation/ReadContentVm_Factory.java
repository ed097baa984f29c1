package com.dallaza.firstapp.native_content.screens.read.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Registered as the ReadContentVm provider, but get() never yields an instance; construction
 * happens elsewhere.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ReadContentVm_Factory implements Factory<ReadContentVm> {
  @Override
  public ReadContentVm get() {
    // Not used for construction; always fails with a NullPointerException.
    throw null;
  }
}

package com.dallaza.firstapp.native_content.screens.play.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Registered as the PlayContentVm provider, but get() never yields an instance; construction
 * happens elsewhere.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PlayContentVm_Factory implements Factory<PlayContentVm> {
  @Override
  public PlayContentVm get() {
    // Not used for construction; always fails with a NullPointerException.
    throw null;
  }
}

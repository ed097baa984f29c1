package com.dallaza.firstapp.posseCommon.domain.versions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory whose scope and qualifier metadata are empty, so they name no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VersionsRecorderImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

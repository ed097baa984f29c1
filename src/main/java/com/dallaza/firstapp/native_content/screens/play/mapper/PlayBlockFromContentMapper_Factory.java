/*
 * Creates PlayBlockFromContentMapper through its no-argument constructor. With nothing to inject,
 * the factory holds no providers, and every get call returns a new mapper.
 */
package com.dallaza.firstapp.native_content.screens.play.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PlayBlockFromContentMapper_Factory implements Factory<PlayBlockFromContentMapper> {
  @Override
  public PlayBlockFromContentMapper get() {
    return newInstance();
  }

  /**
   * Static, so a mapper can be made without a factory object.
   */
  public static PlayBlockFromContentMapper newInstance() {
    return new PlayBlockFromContentMapper();
  }

  public static final class InstanceHolder {
  }
}

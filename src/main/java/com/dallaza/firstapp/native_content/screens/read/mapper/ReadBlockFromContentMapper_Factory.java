/*
 * Creates ReadBlockFromContentMapper through its no-argument constructor. With nothing to inject,
 * the factory holds no providers, and every get call returns a new mapper.
 */
package com.dallaza.firstapp.native_content.screens.read.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ReadBlockFromContentMapper_Factory implements Factory<ReadBlockFromContentMapper> {
  @Override
  public ReadBlockFromContentMapper get() {
    return newInstance();
  }

  /**
   * Static, so a mapper can be made without a factory object.
   */
  public static ReadBlockFromContentMapper newInstance() {
    return new ReadBlockFromContentMapper();
  }

  public static final class InstanceHolder {
  }
}

package com.dallaza.firstapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata annotations carry no scope or qualifier value, so this binding is unscoped and
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyWidgetClazzProviderImpl_Factory implements Factory {

  @Override
  public final Object get() {
    throw null;
  }
}

package com.dallaza.firstapp.native_content.bottom_bar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomBarDataProviderImpl_Factory implements Factory {
  // Always throws a NullPointerException.
  @Override
  public final Object get() {
    throw null;
  }
}

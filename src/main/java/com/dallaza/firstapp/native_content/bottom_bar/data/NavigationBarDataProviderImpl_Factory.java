package com.dallaza.firstapp.native_content.bottom_bar.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationBarDataProviderImpl_Factory implements Factory {
  @Override
  public final Object get() {
    // Throwing null raises a NullPointerException, so get() never returns an instance.
    throw null;
  }
}

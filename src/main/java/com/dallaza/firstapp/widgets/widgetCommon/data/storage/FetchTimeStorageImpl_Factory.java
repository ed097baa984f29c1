package com.dallaza.firstapp.widgets.widgetCommon.data.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the fetch time storage; the annotations carry scope and qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FetchTimeStorageImpl_Factory implements Factory<FetchTimeStorageImpl> {
  @Override
  public final FetchTimeStorageImpl get() {
    throw null;
  }
}

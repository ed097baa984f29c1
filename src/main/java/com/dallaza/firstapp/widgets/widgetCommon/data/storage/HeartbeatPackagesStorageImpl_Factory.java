package com.dallaza.firstapp.widgets.widgetCommon.data.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the heartbeat packages storage; the annotations carry scope and qualifier
 * metadata.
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
public final class HeartbeatPackagesStorageImpl_Factory implements Factory<HeartbeatPackagesStorageImpl> {
  @Override
  public final HeartbeatPackagesStorageImpl get() {
    throw null;
  }
}

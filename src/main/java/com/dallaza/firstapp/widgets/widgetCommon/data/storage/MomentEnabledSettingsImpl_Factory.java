package com.dallaza.firstapp.widgets.widgetCommon.data.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the moment enabled settings; the annotations carry scope and qualifier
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
public final class MomentEnabledSettingsImpl_Factory implements Factory<MomentEnabledSettingsImpl> {
  @Override
  public final MomentEnabledSettingsImpl get() {
    throw null;
  }
}

/*
 * Supplies a raw Dagger Factory that builds a new WatchBlockFromContentMapper on each get() call,
 * with no dependencies and no caching; the nested InstanceHolder is left empty.
 */
package com.dallaza.firstapp.native_content.screens.watch.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WatchBlockFromContentMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new WatchBlockFromContentMapper();
  }

  public static final class InstanceHolder {
  }
}

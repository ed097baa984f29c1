/*
 * Supplies LaunchSourceDataProvider objects, which need no dependencies, so get() simply calls
 * newInstance to run the no-argument constructor.
 */
package com.dallaza.firstapp.posseCommon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LaunchSourceDataProvider_Factory implements Factory<LaunchSourceDataProvider> {
  @Override
  public LaunchSourceDataProvider get() {
    return newInstance();
  }

  public static LaunchSourceDataProvider_Factory create() {
    // Returns one shared factory held in InstanceHolder, built only when that holder is first
    // accessed. Each get() on it still returns a new provider object.
    return InstanceHolder.INSTANCE;
  }

  public static LaunchSourceDataProvider newInstance() {
    return new LaunchSourceDataProvider();
  }

  public static final class InstanceHolder {
    static final LaunchSourceDataProvider_Factory INSTANCE = new LaunchSourceDataProvider_Factory();

    private InstanceHolder() {}
  }
}

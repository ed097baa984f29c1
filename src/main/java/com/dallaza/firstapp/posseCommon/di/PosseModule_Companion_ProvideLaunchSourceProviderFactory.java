/*
 * Supplies a new LaunchSourceDataProvider on each get(), built directly with the no-argument
 * constructor and no dependencies. Because the factory is raw-typed, get() returns Object.
 */
package com.dallaza.firstapp.posseCommon.di;

import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PosseModule_Companion_ProvideLaunchSourceProviderFactory implements Factory {
  @java.lang.Override
  public final Object get() {
    return new LaunchSourceDataProvider();
  }

  public static final class InstanceHolder {}
}

/*
 * Supplies the existing PosseConfig object rather than creating one: get() reads
 * PosseConfig.INSTANCE, so every call returns that same object.
 */
package com.dallaza.firstapp.posseCommon.di;

import com.dallaza.firstapp.posseCommon.PosseConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PosseModule_Companion_ProvidePosseConfigFactory implements Factory {
  @java.lang.Override
  public final Object get() {
    PosseConfig instance = PosseConfig.INSTANCE;
    // Throws a NullPointerException if INSTANCE is null, so a null config is never handed out.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  public static final class InstanceHolder {}
}

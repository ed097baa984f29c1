package com.dallaza.firstapp.posseCommon.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PosseModule_Companion_ProvideFirebaseAnalyticsFactory implements Factory {
  @java.lang.Override
  public final Object get() {
    throw null;
  }
}

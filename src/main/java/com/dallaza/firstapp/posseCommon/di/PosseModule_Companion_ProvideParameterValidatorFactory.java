/*
 * Supplies a fresh EventParameterValidator on every get() by calling its no-argument constructor.
 * It takes no dependencies, and with the raw Factory type get() returns it as Object.
 */
package com.dallaza.firstapp.posseCommon.di;

import com.dallaza.firstapp.posseCommon.events.EventParameterValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PosseModule_Companion_ProvideParameterValidatorFactory implements Factory {
  @java.lang.Override
  public final Object get() {
    return new EventParameterValidator();
  }

  public static final class InstanceHolder {}
}

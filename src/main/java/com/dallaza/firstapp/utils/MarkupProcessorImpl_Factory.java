/*
 * Supplies MarkupProcessorImpl objects, which take no arguments, through one shared factory object
 * kept in a lazily loaded holder class.
 */
package com.dallaza.firstapp.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkupProcessorImpl_Factory implements Factory<MarkupProcessorImpl> {
  @Override
  public MarkupProcessorImpl get() {
    return newInstance();
  }

  public static MarkupProcessorImpl_Factory create() {
    // Every caller gets the same factory object, but each get() on it still builds a new
    // MarkupProcessorImpl.
    return InstanceHolder.INSTANCE;
  }

  public static MarkupProcessorImpl newInstance() {
    return new MarkupProcessorImpl();
  }

  public static final class InstanceHolder {
    static final MarkupProcessorImpl_Factory INSTANCE = new MarkupProcessorImpl_Factory();

    private InstanceHolder() {
    }
  }
}

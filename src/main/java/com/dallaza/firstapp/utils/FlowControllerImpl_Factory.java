/*
 * Creates FlowControllerImpl objects, which need no dependencies. One shared factory object is
 * held in a nested holder class. create returns that object, while get and newInstance build a new
 * FlowControllerImpl on every call.
 */
package com.dallaza.firstapp.utils;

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
public final class FlowControllerImpl_Factory implements Factory<FlowControllerImpl> {
  @Override
  public FlowControllerImpl get() {
    return newInstance();
  }

  public static FlowControllerImpl_Factory create() {
    // Every call returns the same factory object, because INSTANCE is set once during
    // InstanceHolder's class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static FlowControllerImpl newInstance() {
    return new FlowControllerImpl();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field the first time InstanceHolder is accessed, so the factory is
     * created at most once.
     */
    static final FlowControllerImpl_Factory INSTANCE = new FlowControllerImpl_Factory();

    private InstanceHolder() {}
  }
}

/*
 * Builds NotificationIdProviderImpl, which takes no dependencies. create() returns one shared
 * factory from the nested InstanceHolder, while get() calls newInstance, so each call yields a new
 * NotificationIdProviderImpl.
 */
package com.dallaza.firstapp.notifications;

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
public final class NotificationIdProviderImpl_Factory implements Factory<NotificationIdProviderImpl> {
  @Override
  public NotificationIdProviderImpl get() {
    return newInstance();
  }

  public static NotificationIdProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationIdProviderImpl newInstance() {
    return new NotificationIdProviderImpl();
  }

  // Holding INSTANCE in a nested class means the JVM creates the factory only when it is first
  // touched, as by create().
  public static final class InstanceHolder {
    static final NotificationIdProviderImpl_Factory INSTANCE = new NotificationIdProviderImpl_Factory();

    private InstanceHolder() {
    }
  }
}

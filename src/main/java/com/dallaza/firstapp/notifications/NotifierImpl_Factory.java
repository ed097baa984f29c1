/*
 * Builds NotifierImpl for Dagger from four providers: NotificationManager, CommonDevice, a
 * CoroutineDispatcher, and the NotificationChannelManager interface rather than its
 * implementation. Both create() overloads end in the constructor, with the javax.inject variant
 * first wrapping each argument with Providers.asDaggerProvider. get() pulls one value per provider
 * and passes them to newInstance, which constructs a new NotifierImpl on every call.
 */
package com.dallaza.firstapp.notifications;

import android.app.NotificationManager;

import com.dallaza.firstapp.posseCommon.CommonDevice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotifierImpl_Factory implements Factory<NotifierImpl> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<CommonDevice> deviceProvider;

  // Whichever dispatcher is bound for this CoroutineDispatcher type is passed through unchanged;
  // the factory does not choose one.
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  // Typed by the NotificationChannelManager interface, so whatever implementation is bound for it
  // reaches NotifierImpl.
  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  public NotifierImpl_Factory(Provider<NotificationManager> notificationManagerProvider,
      Provider<CommonDevice> deviceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.deviceProvider = deviceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
  }

  // Resolves the four providers in constructor order on every call and builds a fresh
  // NotifierImpl; nothing is cached.
  @Override
  public NotifierImpl get() {
    return newInstance(notificationManagerProvider.get(), deviceProvider.get(), defaultDispatcherProvider.get(), notificationChannelManagerProvider.get());
  }

  // Wraps each javax.inject.Provider through Providers.asDaggerProvider so the fields hold
  // dagger.internal.Provider values.
  public static NotifierImpl_Factory create(
      javax.inject.Provider<NotificationManager> notificationManagerProvider,
      javax.inject.Provider<CommonDevice> deviceProvider,
      javax.inject.Provider<CoroutineDispatcher> defaultDispatcherProvider,
      javax.inject.Provider<NotificationChannelManager> notificationChannelManagerProvider) {
    return new NotifierImpl_Factory(Providers.asDaggerProvider(notificationManagerProvider), Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(defaultDispatcherProvider), Providers.asDaggerProvider(notificationChannelManagerProvider));
  }

  public static NotifierImpl_Factory create(Provider<NotificationManager> notificationManagerProvider,
      Provider<CommonDevice> deviceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider) {
    return new NotifierImpl_Factory(notificationManagerProvider, deviceProvider, defaultDispatcherProvider, notificationChannelManagerProvider);
  }

  // Direct construction from ready values; argument order must follow the NotifierImpl
  // constructor.
  public static NotifierImpl newInstance(NotificationManager notificationManager,
      CommonDevice device, CoroutineDispatcher defaultDispatcher,
      NotificationChannelManager notificationChannelManager) {
    return new NotifierImpl(notificationManager, device, defaultDispatcher, notificationChannelManager);
  }
}

/*
 * Sets the only injected field of LocaleChangeReceiver, its NotificationChannelManager, from a
 * provider captured at construction. injectMembers asks the provider for one instance per call and
 * writes it through the static setter. The create overloads build the same injector from either a
 * Dagger or a javax.inject provider.
 */
package com.dallaza.firstapp.receivers;

import com.dallaza.firstapp.notifications.NotificationChannelManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocaleChangeReceiver_MembersInjector implements MembersInjector<LocaleChangeReceiver> {
  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  public LocaleChangeReceiver_MembersInjector(
      Provider<NotificationChannelManager> notificationChannelManagerProvider) {
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
  }

  public static MembersInjector<LocaleChangeReceiver> create(
      Provider<NotificationChannelManager> notificationChannelManagerProvider) {
    return new LocaleChangeReceiver_MembersInjector(notificationChannelManagerProvider);
  }

  public static MembersInjector<LocaleChangeReceiver> create(
      javax.inject.Provider<NotificationChannelManager> notificationChannelManagerProvider) {
    return new LocaleChangeReceiver_MembersInjector(Providers.asDaggerProvider(notificationChannelManagerProvider));
  }

  @Override
  public void injectMembers(LocaleChangeReceiver instance) {
    // The provider is consulted on every injection, so whether receivers share one manager depends
    // on how that provider is scoped.
    injectNotificationChannelManager(instance, notificationChannelManagerProvider.get());
  }

  // The setter assigns the field directly with no null check, and it can also be called by other
  // code that already holds a manager.
  @InjectedFieldSignature("com.dallaza.firstapp.receivers.LocaleChangeReceiver.notificationChannelManager")
  public static void injectNotificationChannelManager(LocaleChangeReceiver instance,
      NotificationChannelManager notificationChannelManager) {
    instance.notificationChannelManager = notificationChannelManager;
  }
}

/*
 * Creates NotificationUtilsImpl instances for Dagger. It holds five providers, one per constructor
 * dependency: the NotificationManager, a CommonDevice, a Context, a CoroutineDispatcher and the
 * PosseConfigHolder. Each get() call asks every provider once, in declaration order, and builds a
 * new NotificationUtilsImpl through newInstance. The factory keeps no state other than these
 * providers, so the graph that calls create decides which bindings, including which dispatcher,
 * reach the constructor.
 */
package com.dallaza.firstapp.utils;

import android.app.NotificationManager;
import android.content.Context;

import com.dallaza.firstapp.posseCommon.CommonDevice;
import com.dallaza.firstapp.posseCommon.PosseConfigHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationUtilsImpl_Factory implements Factory<NotificationUtilsImpl> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<CommonDevice> deviceProvider;

  private final Provider<Context> contextProvider;

  /**
   * The dispatcher from this provider is passed as the constructor's defaultDispatcher argument;
   * the binding that fills it is chosen where create is called.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<PosseConfigHolder> posseConfigHolderProvider;

  public NotificationUtilsImpl_Factory(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<CommonDevice> deviceProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.deviceProvider = deviceProvider;
    this.contextProvider = contextProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.posseConfigHolderProvider = posseConfigHolderProvider;
  }

  @Override
  public NotificationUtilsImpl get() {
    // The providers are evaluated left to right, matching the constructor's parameter order, so
    // any side effects of a provider happen in this order.
    return newInstance(notificationManagerProvider.get(), deviceProvider.get(), contextProvider.get(), defaultDispatcherProvider.get(), posseConfigHolderProvider.get());
  }

  public static NotificationUtilsImpl_Factory create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<CommonDevice> deviceProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<PosseConfigHolder> posseConfigHolderProvider) {
    return new NotificationUtilsImpl_Factory(notificationManagerProvider, deviceProvider, contextProvider, defaultDispatcherProvider, posseConfigHolderProvider);
  }

  /**
   * The constructor is called with the given values unchanged, and no null check is made here.
   */
  public static NotificationUtilsImpl newInstance(NotificationManager notificationManager,
      CommonDevice device, Context context, CoroutineDispatcher defaultDispatcher,
      PosseConfigHolder posseConfigHolder) {
    return new NotificationUtilsImpl(notificationManager, device, context, defaultDispatcher, posseConfigHolder);
  }
}

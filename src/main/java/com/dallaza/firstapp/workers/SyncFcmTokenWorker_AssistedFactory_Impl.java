/*
 * Implements the assisted factory by forwarding each create call to SyncFcmTokenWorker_Factory,
 * which adds the injected dependencies to the two runtime arguments. Both static helpers wrap one
 * new instance in an InstanceFactory. Every get() on the returned provider therefore yields that
 * same object.
 */
package com.dallaza.firstapp.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SyncFcmTokenWorker_AssistedFactory_Impl implements SyncFcmTokenWorker_AssistedFactory {
  /**
   * Does the actual building; this class only adapts the interface call to it.
   */
  private final SyncFcmTokenWorker_Factory delegateFactory;

  public SyncFcmTokenWorker_AssistedFactory_Impl(SyncFcmTokenWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncFcmTokenWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Differs from createFactoryProvider only in returning a javax.inject Provider instead of
   * Dagger's own type.
   */
  public static Provider<SyncFcmTokenWorker_AssistedFactory> create(
      SyncFcmTokenWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncFcmTokenWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SyncFcmTokenWorker_AssistedFactory> createFactoryProvider(
      SyncFcmTokenWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncFcmTokenWorker_AssistedFactory_Impl(delegateFactory));
  }
}

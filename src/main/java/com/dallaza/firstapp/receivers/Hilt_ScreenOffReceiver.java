/*
 * Injects the receiver's dependencies on its first broadcast by casting the component that
 * BroadcastReceiverComponentManager returns for the context to the injector entry point. Later
 * onReceive calls skip the injection because of the injected flag.
 */
package com.dallaza.firstapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_ScreenOffReceiver extends BroadcastReceiver {
  /**
   * Volatile so that the unlocked first check sees a write that another thread made under the
   * lock.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  private final boolean onReceiveBytecodeInjectionMarker = false;

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Checked again under the lock, so that two threads passing the outer check together
        // inject only once.
        if (!injected) {
          ((ScreenOffReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectScreenOffReceiver((com.dallaza.firstapp.receivers.ScreenOffReceiver) this);
          injected = true;
        }
      }
    }
  }
}

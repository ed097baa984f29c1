/*
 * Base receiver that performs field injection the first time onReceive runs, using double-checked
 * locking so only one thread injects.
 */
package com.dallaza.firstapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_FirstScreenAPKReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    // The volatile read skips the lock once injection is done. The second check inside the lock
    // stops two concurrent first deliveries from injecting twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((FirstScreenAPKReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectFirstScreenAPKReceiver((FirstScreenAPKReceiver) this);
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}

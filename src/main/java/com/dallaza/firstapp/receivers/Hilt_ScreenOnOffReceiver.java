/*
 * Gives ScreenOnOffReceiver one-time injection: onReceive delegates to inject, which resolves the
 * entry point through BroadcastReceiverComponentManager from the delivering Context.
 */
package com.dallaza.firstapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_ScreenOnOffReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  /**
   * The lock is a private object, so outside code that synchronizes on the receiver itself cannot
   * block injection.
   */
  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ScreenOnOffReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectScreenOnOffReceiver((ScreenOnOffReceiver) this);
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

/*
 * Lazily injects GlobalBroadcastReceiver's dependencies on the first onReceive, getting the entry
 * point from the component tied to the given Context.
 */
package com.dallaza.firstapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_GlobalBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((GlobalBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectGlobalBroadcastReceiver((GlobalBroadcastReceiver) this);
          // Set only after injection returns, so if the component lookup or the injection throws,
          // the next call tries again.
          injected = true;
        }
      }
    }
  }

  /**
   * Subclasses must call super.onReceive before using injected fields.
   */
  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}

/*
 * Injects an MPTriggerReceiver's dependencies from the component reached through the Context of
 * the first broadcast it receives. Injection runs at most once per receiver instance, through
 * double-checked locking on the injected flag.
 */
package com.dallaza.firstapp.legacy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt base class of {@link MPTriggerReceiver}; injects its members once, on the first received broadcast.
 */
@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_MPTriggerReceiver extends BroadcastReceiver {
  /**
   * Volatile, so a true written by one thread is seen by others on the unlocked first check.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized(injectedLock) {
          // The flag is checked again under the lock, so a second thread that was waiting does not
          // inject again.
          if (!injected) {
              ((MPTriggerReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(
                          context))
                  .injectMPTriggerReceiver((MPTriggerReceiver) (Hilt_MPTriggerReceiver.this));
              // The flag is set only after injection returns, so if injection throws, the next
              // broadcast tries again.
              injected = true;
          }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call super.onReceive before touching injected fields, or those fields are
    // still unset.
    inject(context);
  }
}

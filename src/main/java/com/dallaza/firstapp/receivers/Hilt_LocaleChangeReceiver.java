/*
 * Abstract BroadcastReceiver base that injects LocaleChangeReceiver on demand. inject may be
 * called directly or through onReceive, and only the first call that completes reaches the
 * component.
 */
package com.dallaza.firstapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_LocaleChangeReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((LocaleChangeReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectLocaleChangeReceiver((LocaleChangeReceiver) this);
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

/*
 * Base receiver that injects the fields of the concrete EssentialsGlanceWidgetReceiver on the
 * first broadcast it gets, then hands every broadcast on to the Glance receiver.
 */
package com.dallaza.firstapp.widgets.essentials;

import android.content.Context;
import android.content.Intent;

import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_EssentialsGlanceWidgetReceiver extends GlanceAppWidgetReceiver {
  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Double-checked locking: the volatile flag skips the lock once it is set, and the second
    // check under the lock stops two concurrent broadcasts from injecting twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          EssentialsGlanceWidgetReceiver_GeneratedInjector injector = 
                  ((EssentialsGlanceWidgetReceiver_GeneratedInjector) 
                  BroadcastReceiverComponentManager.generatedComponent(context));
          injector.injectEssentialsGlanceWidgetReceiver((EssentialsGlanceWidgetReceiver) this);
          injected = true;
        }
      }
    }
    // Runs after injection, so the subclass's fields are already set when Glance handling begins.
    super.onReceive(context, intent);
  }
}

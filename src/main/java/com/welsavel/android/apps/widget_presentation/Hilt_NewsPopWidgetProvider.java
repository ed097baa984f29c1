/*
 * Injects NewsPopWidgetProvider on its first broadcast, using the component found through the
 * context, and then lets AppWidgetProvider dispatch the broadcast.
 */
package com.welsavel.android.apps.widget_presentation;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_NewsPopWidgetProvider extends AppWidgetProvider {
  public volatile boolean injected = false;
  public final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((NewsPopWidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNewsPopWidgetProvider((NewsPopWidgetProvider) this);
          // Set only after injection returns, so if injecting throws, the next broadcast tries
          // again. The volatile read outside the lock spares later broadcasts the lock.
          injected = true;
        }
      }
    }
    super.onReceive(context, intent);
  }
}

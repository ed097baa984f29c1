/*
 * Gives ToolbarService a lazily built service component and injects the service into it once.
 * onCreate calls inject, which gets the component through componentManager and passes the service
 * to ToolbarService_GeneratedInjector.injectToolbarService.
 */
package com.welsavel.toolbar.background.toolbar;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Generated Hilt base of ToolbarService: injects the service in onCreate, before its own code.
 */
public abstract class Hilt_ToolbarService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null check in componentManager sees a fully built manager that
   * another thread created under the lock.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so any later inject call does nothing.
      injected = true;
      ((ToolbarService_GeneratedInjector) generatedComponent()).injectToolbarService((ToolbarService) this);
    }
  }
}

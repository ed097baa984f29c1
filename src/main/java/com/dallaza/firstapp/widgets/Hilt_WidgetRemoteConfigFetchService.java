/*
 * Injects WidgetRemoteConfigFetchService from a Hilt service component. onCreate injects before
 * calling Service.onCreate, so injected fields are set before any subclass code that follows its
 * super call. createComponentManager builds the component manager once, under a lock.
 */
package com.dallaza.firstapp.widgets;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WidgetRemoteConfigFetchService extends Service implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile ServiceComponentManager componentManager;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and not final, so a subclass may supply another manager; componentManager() calls it at
   * most once.
   */
  public ServiceComponentManager createComponentManager() {
      return new ServiceComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((WidgetRemoteConfigFetchService_GeneratedInjector)generatedComponent()).injectWidgetRemoteConfigFetchService((WidgetRemoteConfigFetchService) this);
    }
  }

  /**
   * Subclasses that override onCreate must call super, or injection never runs.
   */
  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}

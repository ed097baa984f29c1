/*
 * Injects FsdCustomView from a Hilt view component as soon as it is constructed. Each of the four
 * constructors calls inject unless the view is in edit mode. inject gets the component through
 * componentManager, which creates the manager on first use and caches it. The injected flag keeps
 * a second call from injecting again.
 */
package com.dallaza.firstapp.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FsdCustomView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_FsdCustomView(Context context) {
    super(context);
    // Layout editor previews run in edit mode with no Hilt component, so injection is skipped
    // there.
    if (!isInEditMode())  {
      inject();
    }
  }

  public Hilt_FsdCustomView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode())  {
      inject();
    }
  }

  public Hilt_FsdCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode())  {
      inject();
    }
  }


  @TargetApi(21)
  public Hilt_FsdCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode())  {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created lazily on first use, and kept in a plain field with no lock.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }

    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    // The flag is set before the injector runs, so repeated calls inject only once.
    if (!injected) {
      injected = true;
      ((FsdCustomView_GeneratedInjector) generatedComponent()).injectFsdCustomView((FsdCustomView) this);
    }
  }
}

/*
 * A WebView base for PosseWebView that runs Hilt field injection from every constructor. Each
 * constructor first calls the matching WebView constructor, then calls inject() unless the view is
 * in edit mode. inject() casts the view component, which componentManager() builds lazily, to
 * PosseWebView_GeneratedInjector and passes this view to it. The injected flag turns any later
 * inject() call into a no-op.
 */
package com.dallaza.firstapp.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PosseWebView extends WebView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_PosseWebView(Context context) {
    super(context);
    // isInEditMode() is true when the view is drawn by a layout design tool, so injection is
    // skipped there and the injected fields stay null.
    if (!isInEditMode())  {
      inject();
    }
  }

  public Hilt_PosseWebView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode())  {
      inject();
    }
  }

  public Hilt_PosseWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode())  {
      inject();
    }
  }

  public Hilt_PosseWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      boolean privateBrowsing) {
    super(context, attrs, defStyleAttr, privateBrowsing);
    if (!isInEditMode())  {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_PosseWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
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
    // Built on the first call and kept afterwards, so every generatedComponent() call reads from
    // the same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }

    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant or repeated inject() call cannot
      // inject twice.
      injected = true;
      ((PosseWebView_GeneratedInjector) generatedComponent()).injectPosseWebView((PosseWebView) this);
    }
  }
}

/*
 * Wraps the glancewidget_flipper_container layout, whose root is a ViewFlipper. bind exposes that
 * one view both through getRoot() and through the public field content. inflate inflates the
 * layout, optionally attaches it, and then goes through bind.
 */
package com.dallaza.firstapp.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallaza.firstapp.widgets.R;

/**
 * View binding for layout glancewidget_flipper_container, whose root is the flipper {@code content}.
 */
public final class GlancewidgetFlipperContainerBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  /**
   * Always the same object as rootView, because bind passes the one root view for both.
   */
  @NonNull
  public final ViewFlipper content;

  private GlancewidgetFlipperContainerBinding(@NonNull ViewFlipper rootView,
      @NonNull ViewFlipper content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static GlancewidgetFlipperContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlancewidgetFlipperContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to false, the parent only provides layout parameters to the inflated
    // view; attaching happens in the next step.
    View root = inflater.inflate(R.layout.glancewidget_flipper_container, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlancewidgetFlipperContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a ViewFlipper. The same cast view becomes both
    // content and the root.
    ViewFlipper content = (ViewFlipper) rootView;
    return new GlancewidgetFlipperContainerBinding((ViewFlipper) rootView, content);
  }
}

/*
 * Wraps the initial_layout layout, whose root is a FrameLayout, behind a typed getRoot(). The
 * inflate overloads inflate the layout and route the view through bind, which rejects null and
 * casts the root.
 */
package com.dallaza.firstapp.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallaza.firstapp.widgets.R;

/**
 * View binding for layout initial_layout; the layout has no views with ids besides its root.
 */
public final class InitialLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private InitialLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point; attaching is a separate step so
    // that it can be skipped.
    View root = inflater.inflate(R.layout.initial_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent has to be non-null, otherwise NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitialLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new InitialLayoutBinding((FrameLayout) rootView);
  }
}

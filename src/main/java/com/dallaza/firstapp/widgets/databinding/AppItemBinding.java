/*
 * Wraps the app_item layout, whose root is an ImageView, and gives callers a typed getRoot(). Both
 * inflate overloads inflate the layout and pass the result to bind, which checks for null and
 * casts it.
 */
package com.dallaza.firstapp.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallaza.firstapp.widgets.R;

/**
 * View binding for layout app_item; the layout has no views with ids besides its root.
 */
public final class AppItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private AppItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the parent, when given, only supplies layout
    // parameters; the view is attached separately below.
    View root = inflater.inflate(R.layout.app_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not an ImageView.
    return new AppItemBinding((ImageView) rootView);
  }
}

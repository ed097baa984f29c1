/*
 * Wraps the app_item_text layout, whose root is a TextView, and gives callers a typed getRoot().
 * The inflate overloads inflate the layout and hand the view to bind, which rejects null and casts
 * it to TextView.
 */
package com.dallaza.firstapp.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallaza.firstapp.widgets.R;

/**
 * View binding for layout app_item_text; the layout has no views with ids besides its root.
 */
public final class AppItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AppItemTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters, because attaching is done on its own
    // below when attachToParent asks for it.
    View root = inflater.inflate(R.layout.app_item_text, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A view that is not a TextView makes this cast throw ClassCastException.
    return new AppItemTextBinding((TextView) rootView);
  }
}

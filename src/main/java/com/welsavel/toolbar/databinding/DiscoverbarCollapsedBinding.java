/*
 * Wraps the discoverbar_collapsed layout, whose RelativeLayout root holds a single LinearLayout
 * placeholder for buttons. bind resolves that one child by ID and exposes the root a second time
 * as discoverbarContent. If the placeholder is absent, bind throws with its resource name.
 */
package com.welsavel.toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavel.toolbar.R;

public final class DiscoverbarCollapsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsPlaceholder;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final RelativeLayout discoverbarContent;

  private DiscoverbarCollapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsPlaceholder, @NonNull RelativeLayout discoverbarContent) {
    this.rootView = rootView;
    this.buttonsPlaceholder = buttonsPlaceholder;
    this.discoverbarContent = discoverbarContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverbarCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverbarCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.discoverbar_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverbarCollapsedBinding bind(@NonNull View rootView) {
    // Only one ID is looked up, so any missing-view error always names buttons_placeholder.
    int id;
    missingId: {
      id = R.id.buttons_placeholder;
      LinearLayout buttonsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (buttonsPlaceholder == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root other than a RelativeLayout fails here
      // with ClassCastException.
      RelativeLayout discoverbarContent = (RelativeLayout) rootView;

      return new DiscoverbarCollapsedBinding((RelativeLayout) rootView, buttonsPlaceholder,
          discoverbarContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the discoverbar_expanded layout, a LinearLayout root holding three button placeholders and
 * one content placeholder, all LinearLayouts. bind looks up the four placeholders by ID in order
 * and reuses the root as discoverbarContent. Any placeholder that is not found makes bind throw
 * with that ID's resource name.
 */
package com.welsavel.toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavel.toolbar.R;

public final class DiscoverbarExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsPlaceholder;

  @NonNull
  public final LinearLayout buttonsPlaceholder2;

  @NonNull
  public final LinearLayout buttonsPlaceholder3;

  @NonNull
  public final LinearLayout contentPlaceholder;

  /**
   * This is the root itself, not a child looked up by ID.
   */
  @NonNull
  public final LinearLayout discoverbarContent;

  private DiscoverbarExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsPlaceholder, @NonNull LinearLayout buttonsPlaceholder2,
      @NonNull LinearLayout buttonsPlaceholder3, @NonNull LinearLayout contentPlaceholder,
      @NonNull LinearLayout discoverbarContent) {
    this.rootView = rootView;
    this.buttonsPlaceholder = buttonsPlaceholder;
    this.buttonsPlaceholder2 = buttonsPlaceholder2;
    this.buttonsPlaceholder3 = buttonsPlaceholder3;
    this.contentPlaceholder = contentPlaceholder;
    this.discoverbarContent = discoverbarContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverbarExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverbarExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params; attaching is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.discoverbar_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverbarExpandedBinding bind(@NonNull View rootView) {
    // The lookup order is buttons_placeholder, buttons_placeholder_2, buttons_placeholder_3,
    // content_placeholder. id is set before each lookup so the error reports the first child not
    // found.
    int id;
    missingId: {
      id = R.id.buttons_placeholder;
      LinearLayout buttonsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (buttonsPlaceholder == null) {
        break missingId;
      }

      id = R.id.buttons_placeholder_2;
      LinearLayout buttonsPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonsPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.buttons_placeholder_3;
      LinearLayout buttonsPlaceholder3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonsPlaceholder3 == null) {
        break missingId;
      }

      id = R.id.content_placeholder;
      LinearLayout contentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (contentPlaceholder == null) {
        break missingId;
      }

      // This needs no lookup and does not touch id. A root of another type fails with
      // ClassCastException.
      LinearLayout discoverbarContent = (LinearLayout) rootView;

      return new DiscoverbarExpandedBinding((LinearLayout) rootView, buttonsPlaceholder,
          buttonsPlaceholder2, buttonsPlaceholder3, contentPlaceholder, discoverbarContent);
    }
    // For example, if buttons_placeholder_2 is absent, the block breaks there and later
    // placeholders are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the layout_gender_card views: a Material card, two image views and a text
 * view, all under a FrameLayout root. inflate creates the view tree and hands it to bind, which
 * finds the four children by id and fails fast if any is absent, so every public field of a built
 * binding is set.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dallaza.firstapp.R;

public final class LayoutGenderCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView genderCardView;

  @NonNull
  public final ImageView genderCheckboxIcon;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView genderText;

  private LayoutGenderCardBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView genderCardView, @NonNull ImageView genderCheckboxIcon,
      @NonNull ImageView genderIcon, @NonNull TextView genderText) {
    this.rootView = rootView;
    this.genderCardView = genderCardView;
    this.genderCheckboxIcon = genderCheckboxIcon;
    this.genderIcon = genderIcon;
    this.genderText = genderText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false lets the root take layout params from that
    // parent without being added twice; addView below does the attaching, and it requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gender_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenderCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order, so with both the card and the text missing, the error names
      // genderCardView, the first one reached.
      id = R.id.genderCardView;
      MaterialCardView genderCardView = ViewBindings.findChildViewById(rootView, id);
      if (genderCardView == null) {
        break missingId;
      }

      id = R.id.genderCheckboxIcon;
      ImageView genderCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderCheckboxIcon == null) {
        break missingId;
      }

      id = R.id.genderIcon;
      ImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.genderText;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new LayoutGenderCardBinding((FrameLayout) rootView, genderCardView, genderCheckboxIcon,
          genderIcon, genderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

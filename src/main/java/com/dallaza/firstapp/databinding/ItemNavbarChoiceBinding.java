/*
 * View binding for item_navbar_choice, which uses the same icon and label ids as
 * ItemNavbarBucketBinding. inflate builds the view tree, and bind wraps it after confirming both
 * children exist. bind throws a NullPointerException naming the first child that is missing.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaza.firstapp.R;

public final class ItemNavbarChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewNavIcon;

  @NonNull
  public final TextView textViewNavLabel;

  private ItemNavbarChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewNavIcon, @NonNull TextView textViewNavLabel) {
    this.rootView = rootView;
    this.imageViewNavIcon = imageViewNavIcon;
    this.textViewNavLabel = textViewNavLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavbarChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavbarChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so root stays the item's own root rather
    // than parent. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_navbar_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavbarChoiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Order decides the message: with both children absent, the break happens at imageViewNavIcon,
    // so that is the name reported.
    missingId: {
      id = R.id.imageViewNavIcon;
      ImageView imageViewNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNavIcon == null) {
        break missingId;
      }

      id = R.id.textViewNavLabel;
      TextView textViewNavLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavLabel == null) {
        break missingId;
      }

      // The item's root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemNavbarChoiceBinding((ConstraintLayout) rootView, imageViewNavIcon,
          textViewNavLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example the full name of
    // the textViewNavLabel id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

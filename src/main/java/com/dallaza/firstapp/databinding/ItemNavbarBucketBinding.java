/*
 * View binding for item_navbar_bucket. inflate creates the layout and hands it to bind, which
 * checks that the icon and label children exist. bind then returns an object holding them with the
 * ConstraintLayout root, or throws with the name of the first id it could not find.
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

public final class ItemNavbarBucketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewNavIcon;

  @NonNull
  public final TextView textViewNavLabel;

  private ItemNavbarBucketBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemNavbarBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavbarBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the item's own view rather than parent, so bind
    // receives the right view. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_navbar_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavbarBucketBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If the icon is found but the label is not, id still holds R.id.textViewNavLabel at the
    // break. The message then ends with that id's full resource name.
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemNavbarBucketBinding((ConstraintLayout) rootView, imageViewNavIcon,
          textViewNavLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the three text views of the item_remote_config_entry layout under its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and either builds the binding or throws naming the first id it could not find.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaza.firstapp.R;

public final class ItemRemoteConfigEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView valueText;

  private ItemRemoteConfigEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameText, @NonNull TextView sourceText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.sourceText = sourceText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteConfigEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteConfigEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params that fit that parent,
    // but attaching is left to the next step so it only happens when attachToParent is true; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_remote_config_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteConfigEntryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break out of this labeled block skips the return and falls to the error path, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.sourceText;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ItemRemoteConfigEntryBinding((ConstraintLayout) rootView, nameText, sourceText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

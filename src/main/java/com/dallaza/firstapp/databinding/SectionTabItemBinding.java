/*
 * Binds the section_tab_item layout, a ConstraintLayout root with a single text view,
 * sectionTabText. bind finds that child by id and builds the binding, or throws a
 * NullPointerException carrying the view's resource name; both inflate overloads create the tree
 * and pass it to bind.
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

public final class SectionTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sectionTabText;

  private SectionTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sectionTabText) {
    this.rootView = rootView;
    this.sectionTabText = sectionTabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets the root's layout params; whether it is attached is decided only by
    // attachToParent, through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.section_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionTabItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.sectionTabText;
      // findChildViewById returns null when no view with this id is found, which sends control to
      // the error path.
      TextView sectionTabText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTabText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new SectionTabItemBinding((ConstraintLayout) rootView, sectionTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

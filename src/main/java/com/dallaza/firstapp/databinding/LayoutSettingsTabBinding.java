/*
 * Binds the layout_settings_tab layout: a RelativeLayout root whose one text view,
 * settingsTabTextView, is found by id in bind. Both inflate overloads route through bind, so a
 * binding is returned only when that view exists, and getRoot gives back the RelativeLayout.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaza.firstapp.R;

public final class LayoutSettingsTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView settingsTabTextView;

  private LayoutSettingsTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView settingsTabTextView) {
    this.rootView = rootView;
    this.settingsTabTextView = settingsTabTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent still decides the root's layout
    // params, and addView does the attach when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_settings_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.settingsTabTextView;
      TextView settingsTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsTabTextView == null) {
        break missingId;
      }

      return new LayoutSettingsTabBinding((RelativeLayout) rootView, settingsTabTextView);
    }
    // The id is turned into its resource name, so the thrown message names settingsTabTextView's
    // full id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the no_connectivity_view layout: a LinearLayout root holding a header image and a
 * no-network text view. bind takes the root itself as noConnectivityView, so that field and
 * getRoot return the same object, then finds the two children by id and throws naming the first
 * one missing. inflate builds the tree first and leaves it detached unless attachToParent is true.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaza.firstapp.R;

public final class NoConnectivityViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noConnectivityView;

  @NonNull
  public final ImageView widgetHeader;

  @NonNull
  public final TextView widgetNoNetworkText;

  private NoConnectivityViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noConnectivityView, @NonNull ImageView widgetHeader,
      @NonNull TextView widgetNoNetworkText) {
    this.rootView = rootView;
    this.noConnectivityView = noConnectivityView;
    this.widgetHeader = widgetHeader;
    this.widgetNoNetworkText = widgetNoNetworkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoConnectivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; attaching happens through
    // addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.no_connectivity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoConnectivityViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout noConnectivityView = (LinearLayout) rootView;

      // With both children absent, the error names widget_header, since it is looked up first.
      id = R.id.widget_header;
      ImageView widgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeader == null) {
        break missingId;
      }

      id = R.id.widget_no_network_text;
      TextView widgetNoNetworkText = ViewBindings.findChildViewById(rootView, id);
      if (widgetNoNetworkText == null) {
        break missingId;
      }

      return new NoConnectivityViewBinding((LinearLayout) rootView, noConnectivityView, widgetHeader,
          widgetNoNetworkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a typed holder for the hub content card. inflate never lets the inflater attach the view;
 * it adds the root itself when asked, then calls bind. bind looks up each required child by id and
 * throws with the missing id's resource name if one is absent. The root CardView is stored twice,
 * as rootView and as viewPagerCardView.
 */
package com.welsavel.toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavel.toolbar.R;

/**
 * Typed references to the views of R.layout.fragment_hub_content.
 */
public final class FragmentContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView interestTextView;

  @NonNull
  public final CardView viewPagerCardView;

  private FragmentContentBinding(@NonNull CardView rootView, @NonNull RecyclerView contentList, @NonNull TextView interestTextView, @NonNull CardView viewPagerCardView) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.interestTextView = interestTextView;
    this.viewPagerCardView = viewPagerCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so parent must be non-null when it is
    // true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_hub_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the first missing view. For
    // example, a missing interestTextView yields a message ending in that view's resource name.
    missingId: {
      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.interestTextView;
      TextView interestTextView = ViewBindings.findChildViewById(rootView, id);
      if (interestTextView == null) {
        break missingId;
      }

      // There is no lookup here: the root is used as viewPagerCardView, so a root that is not a
      // CardView throws ClassCastException.
      CardView viewPagerCardView = (CardView) rootView;

      return new FragmentContentBinding((CardView) rootView, contentList, interestTextView, viewPagerCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

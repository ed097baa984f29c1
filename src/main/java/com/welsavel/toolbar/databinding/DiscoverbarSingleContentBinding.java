/*
 * Wraps the discoverbar_single_content layout, a LinearLayout root with one image and one title.
 * bind casts the root to serve as btnRoot, then looks up the image and the title by ID. If either
 * is absent, it throws with that ID's resource name.
 */
package com.welsavel.toolbar.databinding;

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

import com.welsavel.toolbar.R;

public final class DiscoverbarSingleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout btnRoot;

  @NonNull
  public final ImageView toolbarContentImage;

  @NonNull
  public final TextView toolbarContentTitle;

  private DiscoverbarSingleContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRoot, @NonNull ImageView toolbarContentImage,
      @NonNull TextView toolbarContentTitle) {
    this.rootView = rootView;
    this.btnRoot = btnRoot;
    this.toolbarContentImage = toolbarContentImage;
    this.toolbarContentTitle = toolbarContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverbarSingleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverbarSingleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches afterwards and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.discoverbar_single_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverbarSingleContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout fails with ClassCastException
      // before either lookup.
      LinearLayout btnRoot = (LinearLayout) rootView;

      // The image is looked up before the title. id keeps whichever was tried last, so a break
      // reports that one.
      id = R.id.toolbar_content_image;
      ImageView toolbarContentImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContentImage == null) {
        break missingId;
      }

      id = R.id.toolbar_content_title;
      TextView toolbarContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContentTitle == null) {
        break missingId;
      }

      return new DiscoverbarSingleContentBinding((LinearLayout) rootView, btnRoot,
          toolbarContentImage, toolbarContentTitle);
    }
    // Reached only after a break, when id holds the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

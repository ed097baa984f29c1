/*
 * Wraps the discoverbar_content layout, a LinearLayout root holding a "next" image, a main image,
 * a preview image and a title. inflate creates the view tree and bind fills each field. btnRoot is
 * the root cast directly, and the other four are found by ID in a fixed order. The first absent
 * child stops binding with an exception naming its resource.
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

public final class DiscoverbarContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout btnRoot;

  @NonNull
  public final ImageView btnToolbarContentNextImage;

  @NonNull
  public final ImageView toolbarContentImage;

  @NonNull
  public final ImageView toolbarContentPreviewImage;

  @NonNull
  public final TextView toolbarContentTitle;

  private DiscoverbarContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRoot, @NonNull ImageView btnToolbarContentNextImage,
      @NonNull ImageView toolbarContentImage, @NonNull ImageView toolbarContentPreviewImage,
      @NonNull TextView toolbarContentTitle) {
    this.rootView = rootView;
    this.btnRoot = btnRoot;
    this.btnToolbarContentNextImage = btnToolbarContentNextImage;
    this.toolbarContentImage = toolbarContentImage;
    this.toolbarContentPreviewImage = toolbarContentPreviewImage;
    this.toolbarContentTitle = toolbarContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverbarContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; addView then attaches, which fails on a null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.discoverbar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverbarContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout btnRoot = (LinearLayout) rootView;

      // From here, id tracks each lookup in the order next image, content image, preview image,
      // title, so a break leaves it on the child that was not found.
      id = R.id.btn_toolbar_content_next_image;
      ImageView btnToolbarContentNextImage = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarContentNextImage == null) {
        break missingId;
      }

      id = R.id.toolbar_content_image;
      ImageView toolbarContentImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContentImage == null) {
        break missingId;
      }

      id = R.id.toolbar_content_preview_image;
      ImageView toolbarContentPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContentPreviewImage == null) {
        break missingId;
      }

      id = R.id.toolbar_content_title;
      TextView toolbarContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContentTitle == null) {
        break missingId;
      }

      return new DiscoverbarContentBinding((LinearLayout) rootView, btnRoot,
          btnToolbarContentNextImage, toolbarContentImage, toolbarContentPreviewImage,
          toolbarContentTitle);
    }
    // For example, if the first three children exist but toolbar_content_title does not, this
    // names toolbar_content_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

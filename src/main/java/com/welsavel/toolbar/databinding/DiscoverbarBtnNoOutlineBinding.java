/*
 * Wraps the discoverbar_btn_no_outline layout, a LinearLayout root with an icon, a lock icon, a
 * label and an alert badge, but no outline image. inflate builds the tree, and bind fills the
 * fields by looking up each child by ID in turn. A missing child ends the lookup with an exception
 * naming it. btnRoot is the root itself.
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

public final class DiscoverbarBtnNoOutlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnIcon;

  @NonNull
  public final ImageView btnIconLock;

  @NonNull
  public final TextView btnLabel;

  /**
   * Holds the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout btnRoot;

  @NonNull
  public final ImageView ivAlertBadge;

  private DiscoverbarBtnNoOutlineBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnIcon,
      @NonNull ImageView btnIconLock, @NonNull TextView btnLabel, @NonNull LinearLayout btnRoot,
      @NonNull ImageView ivAlertBadge) {
    this.rootView = rootView;
    this.btnIcon = btnIcon;
    this.btnIconLock = btnIconLock;
    this.btnLabel = btnLabel;
    this.btnRoot = btnRoot;
    this.ivAlertBadge = ivAlertBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverbarBtnNoOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverbarBtnNoOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attachment happens via addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.discoverbar_btn_no_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverbarBtnNoOutlineBinding bind(@NonNull View rootView) {
    // The order is btn_icon, btn_icon_lock, btn_label, iv_alert_badge. Each lookup first stores
    // its ID in id, so the exception below names the first absent child.
    int id;
    missingId: {
      id = R.id.btn_icon;
      ImageView btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.btn_icon_lock;
      ImageView btnIconLock = ViewBindings.findChildViewById(rootView, id);
      if (btnIconLock == null) {
        break missingId;
      }

      id = R.id.btn_label;
      TextView btnLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel == null) {
        break missingId;
      }

      // No lookup is done and id is not changed. A root of another type throws ClassCastException.
      LinearLayout btnRoot = (LinearLayout) rootView;

      id = R.id.iv_alert_badge;
      ImageView ivAlertBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertBadge == null) {
        break missingId;
      }

      return new DiscoverbarBtnNoOutlineBinding((LinearLayout) rootView, btnIcon, btnIconLock,
          btnLabel, btnRoot, ivAlertBadge);
    }
    // For example, if only iv_alert_badge is absent, id still holds it here and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

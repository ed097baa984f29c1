/*
 * Wraps the discoverbar_btn layout: a LinearLayout root holding an icon, a lock icon, a label, an
 * outline image and an alert badge. inflate creates the tree and bind resolves the children in a
 * fixed order. bind stops at the first absent ID and throws with that ID's resource name. btnRoot
 * and getRoot return the same view object.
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

public final class DiscoverbarBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnIcon;

  @NonNull
  public final ImageView btnIconLock;

  @NonNull
  public final TextView btnLabel;

  @NonNull
  public final ImageView btnOutline;

  /**
   * This is the root view itself, not a child found by ID.
   */
  @NonNull
  public final LinearLayout btnRoot;

  @NonNull
  public final ImageView ivAlertBadge;

  private DiscoverbarBtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnIcon,
      @NonNull ImageView btnIconLock, @NonNull TextView btnLabel, @NonNull ImageView btnOutline,
      @NonNull LinearLayout btnRoot, @NonNull ImageView ivAlertBadge) {
    this.rootView = rootView;
    this.btnIcon = btnIcon;
    this.btnIconLock = btnIconLock;
    this.btnLabel = btnLabel;
    this.btnOutline = btnOutline;
    this.btnRoot = btnRoot;
    this.ivAlertBadge = ivAlertBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverbarBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverbarBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the root afterwards. That call
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.discoverbar_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverbarBtnBinding bind(@NonNull View rootView) {
    // Lookups run in the order btn_icon, btn_icon_lock, btn_label, btn_outline, iv_alert_badge. id
    // keeps the current one, so the exception reports exactly which one was missing.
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

      id = R.id.btn_outline;
      ImageView btnOutline = ViewBindings.findChildViewById(rootView, id);
      if (btnOutline == null) {
        break missingId;
      }

      // The root is reused without a lookup, so id is unchanged here. A root that is not a
      // LinearLayout fails with ClassCastException, not with the missing-view message.
      LinearLayout btnRoot = (LinearLayout) rootView;

      id = R.id.iv_alert_badge;
      ImageView ivAlertBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertBadge == null) {
        break missingId;
      }

      return new DiscoverbarBtnBinding((LinearLayout) rootView, btnIcon, btnIconLock, btnLabel,
          btnOutline, btnRoot, ivAlertBadge);
    }
    // Reached only through a break, with id set to the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

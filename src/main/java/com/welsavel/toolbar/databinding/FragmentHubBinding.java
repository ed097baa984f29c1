/*
 * Gives typed access to the hub screen's views. Both inflate overloads inflate
 * R.layout.fragment_hub without attaching it, add it to the parent only when asked, and pass the
 * root to bind. bind looks for eight required child views in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names that id's resource. The root
 * NestedScrollView is kept both as rootView, which getRoot returns, and as hubScrollView.
 */
package com.welsavel.toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsavel.toolbar.R;

/**
 * Typed references to the views of R.layout.fragment_hub.
 */
public final class FragmentHubBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout fakeNotificationContainer;

  @NonNull
  public final Button hubCustomizeButton;

  @NonNull
  public final ImageView hubHeaderIcon;

  @NonNull
  public final LinearLayout hubHeaderLayout;

  @NonNull
  public final TextView hubHeaderTextLeft;

  @NonNull
  public final TextView hubHeaderTextRight;

  @NonNull
  public final NestedScrollView hubScrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentHubBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout fakeNotificationContainer, @NonNull Button hubCustomizeButton, @NonNull ImageView hubHeaderIcon, @NonNull LinearLayout hubHeaderLayout, @NonNull TextView hubHeaderTextLeft, @NonNull TextView hubHeaderTextRight, @NonNull NestedScrollView hubScrollView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.fakeNotificationContainer = fakeNotificationContainer;
    this.hubCustomizeButton = hubCustomizeButton;
    this.hubHeaderIcon = hubHeaderIcon;
    this.hubHeaderLayout = hubHeaderLayout;
    this.hubHeaderTextLeft = hubHeaderTextLeft;
    this.hubHeaderTextRight = hubHeaderTextRight;
    this.hubScrollView = hubScrollView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the view is added below instead. That step needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found. For
    // example, if hubHeaderIcon is missing, the first two lookups succeed, the third breaks, and
    // the message names hubHeaderIcon's resource.
    missingId: {
      id = R.id.fakeNotificationContainer;
      // findChildViewById searches only the root's descendants, never the root itself.
      FrameLayout fakeNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (fakeNotificationContainer == null) {
        break missingId;
      }

      id = R.id.hubCustomizeButton;
      Button hubCustomizeButton = ViewBindings.findChildViewById(rootView, id);
      if (hubCustomizeButton == null) {
        break missingId;
      }

      id = R.id.hubHeaderIcon;
      ImageView hubHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (hubHeaderIcon == null) {
        break missingId;
      }

      id = R.id.hubHeaderLayout;
      LinearLayout hubHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (hubHeaderLayout == null) {
        break missingId;
      }

      id = R.id.hubHeaderTextLeft;
      TextView hubHeaderTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (hubHeaderTextLeft == null) {
        break missingId;
      }

      id = R.id.hubHeaderTextRight;
      TextView hubHeaderTextRight = ViewBindings.findChildViewById(rootView, id);
      if (hubHeaderTextRight == null) {
        break missingId;
      }

      // hubScrollView is the root itself, cast without a lookup, so a root of another type throws
      // ClassCastException.
      NestedScrollView hubScrollView = (NestedScrollView) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentHubBinding((NestedScrollView) rootView, fakeNotificationContainer, hubCustomizeButton, hubHeaderIcon, hubHeaderLayout, hubHeaderTextLeft, hubHeaderTextRight, hubScrollView, tabLayout, viewPager2);
    }
    // This line is reached only through a break, with id set to the missing view's id.
    // getResourceName supplies the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Abstract holder for the views of the activity_manage_space layout, used with the data binding
 * library. Its constructor stores six view references that a concrete subclass passes in after it
 * maps the layout. The inflate methods create the layout and the bind methods attach to an
 * existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their counterparts, and every overload resolves R.layout.activity_manage_space inside
 * ViewDataBinding.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallaza.firstapp.R;

public abstract class ActivityManageSpaceBinding extends ViewDataBinding {

  @NonNull
  public final TextView clearCachedData;

  @NonNull
  public final TextView goBack;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView manageSpaceTitle;

  @NonNull
  public final TextView textView2;

  /**
   * The view arguments are stored as given, with no null check here, so the caller must pass the
   * views it has already found in the inflated layout.
   */
  public ActivityManageSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearCachedData, TextView goBack, Guideline guideline, ImageView imageView,
      TextView manageSpaceTitle, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearCachedData = clearCachedData;
    this.goBack = goBack;
    this.guideline = guideline;
    this.imageView = imageView;
    this.manageSpaceTitle = manageSpaceTitle;
    this.textView2 = textView2;
  }

  @NonNull
  public static ActivityManageSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageSpaceBinding>inflateInternal(inflater, R.layout.activity_manage_space, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityManageSpaceBinding>inflateInternal(inflater, R.layout.activity_manage_space, null, false, component);
  }

  public static ActivityManageSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so view must be the root of an
    // activity_manage_space layout.
    return (ActivityManageSpaceBinding)bind(component, view, R.layout.activity_manage_space);
  }
}

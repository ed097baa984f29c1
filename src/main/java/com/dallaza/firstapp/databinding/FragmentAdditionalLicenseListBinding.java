/*
 * Abstract binding for the fragment_additional_license_list layout that exposes its text views and
 * the included top bar as final fields, set once in the constructor;
 * FragmentAdditionalLicenseListBindingImpl fills them from the mapped views. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with a binding component. The
 * short forms pass DataBindingUtil's default component.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallaza.firstapp.R;

public abstract class FragmentAdditionalLicenseListBinding extends ViewDataBinding {
  @NonNull
  public final TextView androidXSubTextView;

  @NonNull
  public final TextView firebaseSubTextView;

  @NonNull
  public final TextView firebaseTextView;

  /**
   * The included top bar is a binding of its own, not a plain view, so it carries its own dirty
   * state and pending bindings.
   */
  @NonNull
  public final IncludeTopbarBinding includeTop;

  @NonNull
  public final TextView junitSubTextView;

  @NonNull
  public final TextView junitTextView;

  /**
   * _localFieldCount tells the base class how many observed local fields it tracks; the Impl
   * passes 1, for the included top bar.
   */
  public FragmentAdditionalLicenseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView androidXSubTextView,
      TextView firebaseSubTextView,
      TextView firebaseTextView,
      IncludeTopbarBinding includeTop,
      TextView junitSubTextView,
      TextView junitTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.androidXSubTextView = androidXSubTextView;
    this.firebaseSubTextView = firebaseSubTextView;
    this.firebaseTextView = firebaseTextView;
    this.includeTop = includeTop;
    this.junitSubTextView = junitSubTextView;
    this.junitTextView = junitTextView;
  }

  @NonNull
  public static FragmentAdditionalLicenseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is never attached; it goes through the deprecated overload
    // with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdditionalLicenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdditionalLicenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to
    // create for it.
    return ViewDataBinding.<FragmentAdditionalLicenseListBinding>inflateInternal(inflater, R.layout.fragment_additional_license_list, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentAdditionalLicenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAdditionalLicenseListBinding>inflateInternal(inflater, R.layout.fragment_additional_license_list, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of a fragment_additional_license_list layout; the result is cast
   * from the general binding that bind returns for that layout id.
   */
  public static FragmentAdditionalLicenseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdditionalLicenseListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentAdditionalLicenseListBinding)bind(bindingComponent, view, R.layout.fragment_additional_license_list);
  }
}

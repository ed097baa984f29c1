/*
 * Gives typed access to the image view and description text view of layout
 * R.layout.fragment_onboarding_overlay. Instances come from inflate, which builds the layout, or
 * from bind, which wraps an existing view from it. Each overload without a component argument
 * supplies DataBindingUtil's default component and forwards to the deprecated variant that passes
 * the layout id to ViewDataBinding.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallaza.firstapp.R;

public abstract class FragmentOnboardingOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewDescription;

  /**
   * Receives the two views the subclass mapped by id; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  public FragmentOnboardingOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
  }

  @NonNull
  public static FragmentOnboardingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentOnboardingOverlayBinding>inflateInternal(inflater, R.layout.fragment_onboarding_overlay, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentOnboardingOverlayBinding>inflateInternal(inflater, R.layout.fragment_onboarding_overlay, root, attachToRoot, bindingComponent);
  }

  public static FragmentOnboardingOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingOverlayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view and this layout's id go to ViewDataBinding.bind, and its result is cast to this
    // type.
    return (FragmentOnboardingOverlayBinding)bind(bindingComponent, view, R.layout.fragment_onboarding_overlay);
  }
}

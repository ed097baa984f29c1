/*
 * Gives typed access to the one named view of layout
 * R.layout.fragment_onboarding_notification_permissions, a Lottie animation view. inflate builds
 * the layout and returns its binding, while bind wraps a view already built from it. Overloads
 * lacking a component argument pass DataBindingUtil's default component to the deprecated ones,
 * which hand the layout id to ViewDataBinding.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dallaza.firstapp.R;

public abstract class FragmentOnboardingNotificationPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView notificationAnimationView;

  /**
   * The subclass supplies the animation view it found by id in the inflated tree; the local field
   * count goes unchanged to ViewDataBinding.
   */
  public FragmentOnboardingNotificationPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView notificationAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationAnimationView = notificationAnimationView;
  }

  @NonNull
  public static FragmentOnboardingNotificationPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingNotificationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingNotificationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentOnboardingNotificationPermissionsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_notification_permissions, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingNotificationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentOnboardingNotificationPermissionsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_notification_permissions, root, attachToRoot, bindingComponent);
  }

  public static FragmentOnboardingNotificationPermissionsBinding bind(@NonNull View view) {
    // Unlike the inflate results, the returned binding is not marked non-null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingNotificationPermissionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentOnboardingNotificationPermissionsBinding)bind(bindingComponent, view, R.layout.fragment_onboarding_notification_permissions);
  }
}

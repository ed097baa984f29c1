/*
 * Gives typed access to two views of layout R.layout.fragment_onboarding_overlay_permissions: a
 * Lottie animation view and a subtitle text view. Instances come from inflate, which builds the
 * layout, or from bind on a view already built from it. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated ones, which hand the layout id to
 * ViewDataBinding. Both fields are final and set once by the subclass constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dallaza.firstapp.R;

public abstract class FragmentOnboardingOverlayPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView dailyBriefsAnimationView;

  @NonNull
  public final TextView overlaySubtitle;

  /**
   * The animation view comes before the subtitle here, the reverse of the subclass's slot order,
   * so the subclass passes slot 2 and then slot 1.
   */
  public FragmentOnboardingOverlayPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView dailyBriefsAnimationView,
      TextView overlaySubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyBriefsAnimationView = dailyBriefsAnimationView;
    this.overlaySubtitle = overlaySubtitle;
  }

  @NonNull
  public static FragmentOnboardingOverlayPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingOverlayPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added under root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingOverlayPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentOnboardingOverlayPermissionsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_overlay_permissions, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingOverlayPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentOnboardingOverlayPermissionsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_overlay_permissions, root, attachToRoot, bindingComponent);
  }

  public static FragmentOnboardingOverlayPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingOverlayPermissionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentOnboardingOverlayPermissionsBinding)bind(bindingComponent, view, R.layout.fragment_onboarding_overlay_permissions);
  }
}

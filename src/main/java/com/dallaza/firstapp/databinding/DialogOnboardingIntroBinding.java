/*
 * Abstract holder for the three views of the dialog_onboarding_intro layout, including a Lottie
 * animation view, for use with the data binding library. A concrete subclass maps the inflated
 * layout and passes the views to the constructor, which keeps them in public final fields. Every
 * inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.dialog_onboarding_intro, and the ones without a component supply
 * DataBindingUtil.getDefaultComponent().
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

import com.airbnb.lottie.LottieAnimationView;
import com.dallaza.firstapp.R;

public abstract class DialogOnboardingIntroBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView onboardingAnimationView;

  @NonNull
  public final TextView overlayDialogInstructions;

  @NonNull
  public final ImageView settingsIcon;

  public DialogOnboardingIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView onboardingAnimationView, TextView overlayDialogInstructions,
      ImageView settingsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingAnimationView = onboardingAnimationView;
    this.overlayDialogInstructions = overlayDialogInstructions;
    this.settingsIcon = settingsIcon;
  }

  @NonNull
  public static DialogOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through, so layout params can come from root even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOnboardingIntroBinding>inflateInternal(inflater, R.layout.dialog_onboarding_intro, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<DialogOnboardingIntroBinding>inflateInternal(inflater, R.layout.dialog_onboarding_intro, null, false, component);
  }

  public static DialogOnboardingIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnboardingIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a dialog_onboarding_intro
    // layout.
    return (DialogOnboardingIntroBinding)bind(component, view, R.layout.dialog_onboarding_intro);
  }
}

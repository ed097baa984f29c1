/*
 * Holds typed references to the two views of the fragment_onboarding_welcome layout, the legal
 * text and the welcome checkbox, and offers static ways to obtain one. The inflate overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * matching overload that takes one. That overload calls ViewDataBinding.inflateInternal with this
 * layout's id. bind works the same way for a view that already exists, and the concrete subclass
 * hands both views to the constructor.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallaza.firstapp.R;

public abstract class FragmentOnboardingWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView legalTextView;

  @NonNull
  public final CheckBox welcomeCheckbox;

  public FragmentOnboardingWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView legalTextView,
      CheckBox welcomeCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legalTextView = legalTextView;
    this.welcomeCheckbox = welcomeCheckbox;
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, so the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<FragmentOnboardingWelcomeBinding>inflateInternal(inflater, R.layout.fragment_onboarding_welcome, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentOnboardingWelcomeBinding>inflateInternal(inflater, R.layout.fragment_onboarding_welcome, root, attachToRoot, bindingComponent);
  }

  public static FragmentOnboardingWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingWelcomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (FragmentOnboardingWelcomeBinding)bind(bindingComponent, view, R.layout.fragment_onboarding_welcome);
  }
}

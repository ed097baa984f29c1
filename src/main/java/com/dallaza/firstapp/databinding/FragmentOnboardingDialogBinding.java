/*
 * Holds the onboarding dialog's views for data binding under a root ConstraintLayout. The ten
 * final fields cover a ViewPager2 pager, a header LinearLayout, prev and next image buttons, title
 * and skip text views, footer and continue frames, and the continue text. A subclass fills them
 * once through the constructor in a fixed order. The bind and inflate overloads forward to
 * ViewDataBinding's bind or inflateInternal with R.layout.fragment_onboarding_dialog and pass null
 * for the component when the caller gives none.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dallaza.firstapp.R;

public abstract class FragmentOnboardingDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout onboardingContinue;

  @NonNull
  public final TextView onboardingContinueText;

  @NonNull
  public final ConstraintLayout onboardingDialog;

  @NonNull
  public final FrameLayout onboardingFooter;

  @NonNull
  public final LinearLayout onboardingHeader;

  @NonNull
  public final ImageButton onboardingNext;

  @NonNull
  public final ViewPager2 onboardingPager;

  @NonNull
  public final ImageButton onboardingPrev;

  @NonNull
  public final TextView onboardingSkip;

  @NonNull
  public final TextView onboardingTitle;

  /**
   * Subclasses must pass the views in this exact order, since the parameters are matched by
   * position only.
   */
  public FragmentOnboardingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout onboardingContinue, TextView onboardingContinueText,
      ConstraintLayout onboardingDialog, FrameLayout onboardingFooter,
      LinearLayout onboardingHeader, ImageButton onboardingNext, ViewPager2 onboardingPager,
      ImageButton onboardingPrev, TextView onboardingSkip, TextView onboardingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingContinue = onboardingContinue;
    this.onboardingContinueText = onboardingContinueText;
    this.onboardingDialog = onboardingDialog;
    this.onboardingFooter = onboardingFooter;
    this.onboardingHeader = onboardingHeader;
    this.onboardingNext = onboardingNext;
    this.onboardingPager = onboardingPager;
    this.onboardingPrev = onboardingPrev;
    this.onboardingSkip = onboardingSkip;
    this.onboardingTitle = onboardingTitle;
  }

  /**
   * Wraps an existing view tree from fragment_onboarding_dialog, with no binding component.
   */
  public static FragmentOnboardingDialogBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static FragmentOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentOnboardingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnboardingDialogBinding)bind(component, view, R.layout.fragment_onboarding_dialog);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOnboardingDialogBinding)inflateInternal(inflater, R.layout.fragment_onboarding_dialog, root, attachToRoot, component);
  }

  /**
   * Goes through the component overload with a null component, which inflates with no parent and
   * no attach.
   */
  @NonNull
  public static FragmentOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding registered for this layout.
    return (FragmentOnboardingDialogBinding)inflateInternal(inflater, R.layout.fragment_onboarding_dialog, null, false, component);
  }
}

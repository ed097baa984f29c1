/*
 * Wraps the layout_onboarding_chip layout, whose root is itself a Material Chip with no child
 * views looked up. bind only checks for null and casts, so getRoot returns that Chip directly.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.dallaza.firstapp.R;

public final class LayoutOnboardingChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private LayoutOnboardingChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_onboarding_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingChipBinding bind(@NonNull View rootView) {
    // The null check gives a NullPointerException naming rootView; a non-null view that is not a
    // Chip instead fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutOnboardingChipBinding((Chip) rootView);
  }
}

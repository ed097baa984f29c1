package com.dallaza.firstapp.widgets.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding type for the preview image layout; it holds only its root.
 */
@SuppressWarnings("unused")
public final class PreviewImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PreviewImageLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

/*
 * Wraps a layout whose root view is itself a FragmentContainerView, so getRoot and
 * fragmentContainerView return the same object. inflate inflates detached and adds the root to the
 * parent only when asked. bind rejects null and casts the root, throwing ClassCastException for
 * any other view type.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.firstapp.R;

/**
 * A view-binding object for resource layout/fragment_navigation_native_content.xml
 */
public final class FragmentNavigationNativeContentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private FragmentNavigationNativeContentBinding(
      @NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationNativeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationNativeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the inflated root rather than the parent
    // is returned. attachToParent set to true with a null parent throws NullPointerException on
    // the next step.
    View root = inflater.inflate(R.layout.fragment_navigation_native_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationNativeContentBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new FragmentNavigationNativeContentBinding((FragmentContainerView) rootView,
        fragmentContainerView);
  }
}

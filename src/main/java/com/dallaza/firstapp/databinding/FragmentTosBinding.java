/*
 * Holds typed references to the two views of the fragment_tos layout, the root LinearLayout and a
 * PosseWebView, and provides inflate and bind factories for that layout. The shorter overloads add
 * the library's default component and delegate. The deprecated ones call the library with the
 * layout id.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallaza.firstapp.R;
import com.dallaza.firstapp.views.PosseWebView;

public abstract class FragmentTosBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tosContentMain;

  @NonNull
  public final PosseWebView webviewContainer;

  /**
   * Both views are stored as passed; the subclass takes the LinearLayout from slot 0, the root,
   * and the web view from slot 1.
   */
  public FragmentTosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tosContentMain, PosseWebView webviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tosContentMain = tosContentMain;
    this.webviewContainer = webviewContainer;
  }

  @NonNull
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentTosBinding>inflateInternal(inflater, R.layout.fragment_tos, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTosBinding>inflateInternal(inflater, R.layout.fragment_tos, root, attachToRoot, bindingComponent);
  }

  public static FragmentTosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTosBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks the layout id up through the library and casts the resulting binding to this type.
    return (FragmentTosBinding)bind(bindingComponent, view, R.layout.fragment_tos);
  }
}

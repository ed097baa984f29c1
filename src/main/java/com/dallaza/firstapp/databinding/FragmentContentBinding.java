/*
 * Gives typed access to the two views of layout R.layout.fragment_content: a SwipeRefreshLayout
 * and the PosseWebView. An instance comes from inflate, which builds the layout, or from bind,
 * which attaches to a view already built from it. The overloads lacking a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated ones, which hand the
 * layout id to ViewDataBinding. Both fields are final and set once at construction.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dallaza.firstapp.R;
import com.dallaza.firstapp.views.PosseWebView;

public abstract class FragmentContentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final PosseWebView webviewContainer;

  /**
   * Called by the subclass with views it located in the inflated tree; the count of observed local
   * fields is passed straight to ViewDataBinding.
   */
  public FragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeContainer,
      PosseWebView webviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeContainer = swipeContainer;
    this.webviewContainer = webviewContainer;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, root, attachToRoot, bindingComponent);
  }

  public static FragmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentContentBinding)bind(bindingComponent, view, R.layout.fragment_content);
  }
}

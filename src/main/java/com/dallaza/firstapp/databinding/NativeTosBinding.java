/*
 * Declares the data binding type for the native_tos layout, exposing its ConstraintLayout root as
 * frameLayout along with a text view, an accept button, a legal text view and a marketing image.
 * Every inflate overload funnels into ViewDataBinding.inflateInternal with that layout id, and
 * both bind overloads into ViewDataBinding.bind, with a null binding component when none is given.
 * A concrete subclass supplies the five views through the constructor.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dallaza.firstapp.R;

public abstract class NativeTosBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialButton tosAcceptButton;

  @NonNull
  public final TextView tosLegalTextView;

  @NonNull
  public final ImageView tosMarketingImage;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed local fields; the
   * views are stored as given, with no null checks here.
   */
  public NativeTosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameLayout, TextView textView, MaterialButton tosAcceptButton,
      TextView tosLegalTextView, ImageView tosMarketingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.textView = textView;
    this.tosAcceptButton = tosAcceptButton;
    this.tosLegalTextView = tosLegalTextView;
    this.tosMarketingImage = tosMarketingImage;
  }

  @NonNull
  public static NativeTosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the root is inflated with no parent and is not
    // attached.
    return NativeTosBinding.inflate(inflater, null);
  }

  @NonNull
  public static NativeTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return NativeTosBinding.inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static NativeTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NativeTosBinding>inflateInternal(inflater, R.layout.native_tos, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static NativeTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NativeTosBinding>inflateInternal(inflater, R.layout.native_tos, null, false, component);
  }

  @NonNull
  public static NativeTosBinding bind(@NonNull View view) {
    return NativeTosBinding.bind(view, null);
  }

  @Deprecated
  @NonNull
  public static NativeTosBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is then
    // cast to this type.
    return (NativeTosBinding)bind(component, view, R.layout.native_tos);
  }
}

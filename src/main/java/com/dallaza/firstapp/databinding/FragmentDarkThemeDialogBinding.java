/*
 * Gives typed access to the five views of layout R.layout.fragment_dark_theme_dialog: three radio
 * buttons (system default, light, dark) and the cancel and save buttons. Instances come from
 * inflate or from bind on a view built from this layout. The overloads without a component
 * argument take DataBindingUtil's default component and call the deprecated versions, which pass
 * the layout id to ViewDataBinding. The subclass constructor sets each final field exactly once.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallaza.firstapp.R;

public abstract class FragmentDarkThemeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final RadioButton darkMode;

  @NonNull
  public final RadioButton lightMode;

  @NonNull
  public final Button save;

  @NonNull
  public final RadioButton systemDefault;

  /**
   * Parameters come in field-name order, which differs from the slot order the subclass maps, so
   * it reorders them before calling here.
   */
  public FragmentDarkThemeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel,
      RadioButton darkMode,
      RadioButton lightMode,
      Button save,
      RadioButton systemDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.darkMode = darkMode;
    this.lightMode = lightMode;
    this.save = save;
    this.systemDefault = systemDefault;
  }

  @NonNull
  public static FragmentDarkThemeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDarkThemeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDarkThemeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDarkThemeDialogBinding>inflateInternal(inflater, R.layout.fragment_dark_theme_dialog, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentDarkThemeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDarkThemeDialogBinding>inflateInternal(inflater, R.layout.fragment_dark_theme_dialog, root, attachToRoot, bindingComponent);
  }

  public static FragmentDarkThemeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDarkThemeDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentDarkThemeDialogBinding)bind(bindingComponent, view, R.layout.fragment_dark_theme_dialog);
  }
}

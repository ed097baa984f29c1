/*
 * Binding for fragment_settings_dialog. Its fields are not views but the child bindings of two
 * included layouts. The constructor stores those children as given. The inflate and bind overloads
 * resolve the layout through R.layout.fragment_settings_dialog, and their non-deprecated forms
 * pass a null component.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallaza.firstapp.R;

public abstract class FragmentSettingsDialogBinding extends ViewDataBinding {
  /**
   * Reach the included topbar's views through this child binding's own fields.
   */
  @NonNull
  public final IncludeTopbarBinding include3;

  @NonNull
  public final FragmentContentBinding includeContent;

  public FragmentSettingsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTopbarBinding include3, FragmentContentBinding includeContent) {
    // _localFieldCount tells the base class how many observed fields to reserve; the subclass
    // passes 2, one for each child binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.include3 = include3;
    this.includeContent = includeContent;
  }

  @NonNull
  public static FragmentSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Through the null component overload, this inflates without a parent or attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsDialogBinding>inflateInternal(inflater, R.layout.fragment_settings_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsDialogBinding>inflateInternal(inflater, R.layout.fragment_settings_dialog, null, false, component);
  }

  public static FragmentSettingsDialogBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSettingsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_settings_dialog for the cast to hold.
    return (FragmentSettingsDialogBinding)bind(component, view, R.layout.fragment_settings_dialog);
  }
}

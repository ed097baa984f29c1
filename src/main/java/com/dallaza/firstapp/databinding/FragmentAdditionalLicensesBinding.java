/*
 * Gives typed access to the views of layout R.layout.fragment_additional_licenses: the license
 * text view and the binding of the included top bar. Callers get an instance from an inflate
 * overload or from bind on a view already inflated from this layout. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * counterpart, which passes the layout id to ViewDataBinding. The two public fields are final and
 * are set once by the subclass constructor.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallaza.firstapp.R;

public abstract class FragmentAdditionalLicensesBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopbarBinding includeTop;

  @NonNull
  public final TextView licenseDetails;

  /**
   * The subclass finds these views in the inflated tree and passes them here; _localFieldCount
   * tells ViewDataBinding how many observed fields to track.
   */
  public FragmentAdditionalLicensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTopbarBinding includeTop,
      TextView licenseDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTop = includeTop;
    this.licenseDetails = licenseDetails;
  }

  @NonNull
  public static FragmentAdditionalLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdditionalLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdditionalLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAdditionalLicensesBinding>inflateInternal(inflater, R.layout.fragment_additional_licenses, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentAdditionalLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAdditionalLicensesBinding>inflateInternal(inflater, R.layout.fragment_additional_licenses, root, attachToRoot, bindingComponent);
  }

  public static FragmentAdditionalLicensesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdditionalLicensesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view and this layout's id go to ViewDataBinding.bind, and its result is cast to this
    // type.
    return (FragmentAdditionalLicensesBinding)bind(bindingComponent, view, R.layout.fragment_additional_licenses);
  }
}

/*
 * Holds the license screen's views for data binding: the final fields keep the header, footer and
 * notice text views, the two list text views, the included top-bar binding and the root
 * ConstraintLayout. A subclass fills them once through the constructor. Every static bind and
 * inflate overload funnels into ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_license and casts the result to this type. Overloads without a component
 * argument pass null for it.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dallaza.firstapp.R;

public abstract class FragmentLicenseBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalLicensesListViewLink;

  @NonNull
  public final TextView allLicenseListView;

  @NonNull
  public final IncludeTopbarBinding includetop;

  @NonNull
  public final TextView licenseFooter;

  @NonNull
  public final TextView licenseHeader;

  @NonNull
  public final ConstraintLayout licenseInfo;

  @NonNull
  public final TextView noticeTitle;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount tells the
   * base class how many observable local fields to track.
   */
  public FragmentLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalLicensesListViewLink, TextView allLicenseListView,
      IncludeTopbarBinding includetop, TextView licenseFooter, TextView licenseHeader,
      ConstraintLayout licenseInfo, TextView noticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalLicensesListViewLink = additionalLicensesListViewLink;
    this.allLicenseListView = allLicenseListView;
    this.includetop = includetop;
    this.licenseFooter = licenseFooter;
    this.licenseHeader = licenseHeader;
    this.licenseInfo = licenseInfo;
    this.noticeTitle = noticeTitle;
  }

  /**
   * Wraps a view tree already inflated from fragment_license, with no binding component.
   */
  public static FragmentLicenseBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLicenseBinding)bind(component, view, R.layout.fragment_license);
  }

  @Deprecated
  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLicenseBinding)inflateInternal(inflater, R.layout.fragment_license, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params from the XML are not
   * applied against a parent.
   */
  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached by the single-argument inflate with a null component.
    return (FragmentLicenseBinding)inflateInternal(inflater, R.layout.fragment_license, null, false, component);
  }
}

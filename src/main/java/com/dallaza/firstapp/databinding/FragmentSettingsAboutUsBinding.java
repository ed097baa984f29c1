/*
 * Exposes the views of the fragment_settings_about_us layout as typed final fields, together with
 * factory methods that inflate or bind that layout. A subclass supplies every view through the
 * constructor. The public fields are then ready to use, with no lookup by id. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, both keyed on R.layout.fragment_settings_about_us. The plain overloads
 * fill in null for the binding component.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallaza.firstapp.R;

public abstract class FragmentSettingsAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutAppTitle;

  @NonNull
  public final RelativeLayout aboutText;

  @NonNull
  public final ImageView aboutUsImg;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final LinearLayout expandTextView;

  @NonNull
  public final TextView expandableText;

  /**
   * The subclass fills this field from slot 0, the root of the mapped tree, so it is the same view
   * the binding treats as its root.
   */
  @NonNull
  public final LinearLayout settingsAboutContainer;

  @NonNull
  public final TextView settingsDoNotSellLink;

  @NonNull
  public final TextView settingsFeedbackLink;

  @NonNull
  public final TextView settingsInformationLabel;

  @NonNull
  public final TextView settingsLicenseLink;

  @NonNull
  public final TextView settingsLimitLink;

  @NonNull
  public final TextView settingsManagePrivacyLink;

  @NonNull
  public final TextView settingsPrivacyPolicyLink;

  @NonNull
  public final TextView settingsTosLink;

  public FragmentSettingsAboutUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aboutAppTitle, RelativeLayout aboutText, ImageView aboutUsImg,
      LinearLayout deliveryContainer, LinearLayout expandTextView, TextView expandableText,
      LinearLayout settingsAboutContainer, TextView settingsDoNotSellLink,
      TextView settingsFeedbackLink, TextView settingsInformationLabel, TextView settingsLicenseLink,
      TextView settingsLimitLink, TextView settingsManagePrivacyLink,
      TextView settingsPrivacyPolicyLink, TextView settingsTosLink) {
    // After super stores the root and local field count, each argument lands in the field of the
    // same name. The order of the parameter list is the contract the subclass casts against.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAppTitle = aboutAppTitle;
    this.aboutText = aboutText;
    this.aboutUsImg = aboutUsImg;
    this.deliveryContainer = deliveryContainer;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.settingsAboutContainer = settingsAboutContainer;
    this.settingsDoNotSellLink = settingsDoNotSellLink;
    this.settingsFeedbackLink = settingsFeedbackLink;
    this.settingsInformationLabel = settingsInformationLabel;
    this.settingsLicenseLink = settingsLicenseLink;
    this.settingsLimitLink = settingsLimitLink;
    this.settingsManagePrivacyLink = settingsManagePrivacyLink;
    this.settingsPrivacyPolicyLink = settingsPrivacyPolicyLink;
    this.settingsTosLink = settingsTosLink;
  }

  @NonNull
  public static FragmentSettingsAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // null picks the (LayoutInflater, Object) overload, giving an unattached, parentless inflate
    // with no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSettingsAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component. root is used for layout params, and the new tree is added to it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the about-us layout and returns the binding the library associates
    // with that layout id.
    return ViewDataBinding.<FragmentSettingsAboutUsBinding>inflateInternal(inflater, R.layout.fragment_settings_about_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsAboutUsBinding>inflateInternal(inflater, R.layout.fragment_settings_about_us, null, false, component);
  }

  public static FragmentSettingsAboutUsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this binds it with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSettingsAboutUsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to fragment_settings_about_us. Passing a view from another
    // layout yields a binding of a different class.
    return (FragmentSettingsAboutUsBinding)bind(component, view, R.layout.fragment_settings_about_us);
  }
}

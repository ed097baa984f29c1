/*
 * Holds typed references to every view in the fragment_settings_schedules layout that has an id,
 * and provides static factories that produce them. The inflate overloads build the view tree from
 * that layout and pass it to the data binding library. The bind overloads wrap a view tree that
 * already exists. The shorter form of each just fills in the library's default binding component
 * and delegates. The constructor is the only place the fields are set, so a concrete subclass must
 * resolve every view before calling it, and the fields then stay fixed for the life of the
 * binding.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dallaza.firstapp.R;

/**
 * Abstract so that a concrete subclass supplies the rebinding methods the library requires; the
 * fields here are fixed view handles and hold no other state.
 */
public abstract class FragmentSettingsSchedulesBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutAppTitle;

  @NonNull
  public final TextView changeThemeText;

  @NonNull
  public final LinearLayout darkTheme;

  @NonNull
  public final RelativeLayout darkThemeExplained;

  @NonNull
  public final LinearLayout darkThemeSection;

  @NonNull
  public final TextView darkThemeSetTo;

  @NonNull
  public final TextView darkThemeTitle;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final ConstraintLayout discoverbar2;

  @NonNull
  public final RelativeLayout discoverbarContent;

  @NonNull
  public final TextView discoverbarCustomizeLink;

  @NonNull
  public final ImageButton discoverbarLinkImg;

  @NonNull
  public final LinearLayout discoverbarSection;

  @NonNull
  public final SwitchMaterial discoverbarSwitch;

  @NonNull
  public final TextView discoverbarTitle;

  @NonNull
  public final ImageButton externalLinkImg;

  @NonNull
  public final ImageButton notificationStatus;

  @NonNull
  public final LinearLayout notifications;

  @NonNull
  public final RelativeLayout notifications2;

  @NonNull
  public final LinearLayout notificationsSection;

  @NonNull
  public final TextView notificationsSet;

  @NonNull
  public final TextView phoneSettingsText;

  /**
   * Only the RecyclerView handle is kept here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView scheduleCard;

  @NonNull
  public final View scheduleDivider;

  @NonNull
  public final TextView selectBelow;

  /**
   * The concrete subclass fills this from slot 0 of the mapped views, which holds the root view
   * passed to the library.
   */
  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final LinearLayout unlockMoment;

  @NonNull
  public final RelativeLayout unlockMoment2;

  @NonNull
  public final ImageButton unlockMomentImg;

  @NonNull
  public final LinearLayout unlockMomentSection;

  @NonNull
  public final View unlockMomentSectionDivider;

  @NonNull
  public final SwitchMaterial unlockMomentSwitch;

  @NonNull
  public final TextView unlockMomentTitle;

  /**
   * Arguments arrive in the same order as the fields are declared and are stored as given, with no
   * null check. _localFieldCount goes to the library as the number of observable fields this
   * binding tracks; the subclass passes 0.
   */
  public FragmentSettingsSchedulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutAppTitle, TextView changeThemeText, LinearLayout darkTheme,
      RelativeLayout darkThemeExplained, LinearLayout darkThemeSection, TextView darkThemeSetTo,
      TextView darkThemeTitle, LinearLayout deliveryContainer, ConstraintLayout discoverbar2,
      RelativeLayout discoverbarContent, TextView discoverbarCustomizeLink,
      ImageButton discoverbarLinkImg, LinearLayout discoverbarSection,
      SwitchMaterial discoverbarSwitch, TextView discoverbarTitle, ImageButton externalLinkImg,
      ImageButton notificationStatus, LinearLayout notifications, RelativeLayout notifications2,
      LinearLayout notificationsSection, TextView notificationsSet, TextView phoneSettingsText,
      RecyclerView scheduleCard, View scheduleDivider, TextView selectBelow,
      LinearLayout settingsContainer, LinearLayout unlockMoment, RelativeLayout unlockMoment2,
      ImageButton unlockMomentImg, LinearLayout unlockMomentSection,
      View unlockMomentSectionDivider, SwitchMaterial unlockMomentSwitch,
      TextView unlockMomentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAppTitle = aboutAppTitle;
    this.changeThemeText = changeThemeText;
    this.darkTheme = darkTheme;
    this.darkThemeExplained = darkThemeExplained;
    this.darkThemeSection = darkThemeSection;
    this.darkThemeSetTo = darkThemeSetTo;
    this.darkThemeTitle = darkThemeTitle;
    this.deliveryContainer = deliveryContainer;
    this.discoverbar2 = discoverbar2;
    this.discoverbarContent = discoverbarContent;
    this.discoverbarCustomizeLink = discoverbarCustomizeLink;
    this.discoverbarLinkImg = discoverbarLinkImg;
    this.discoverbarSection = discoverbarSection;
    this.discoverbarSwitch = discoverbarSwitch;
    this.discoverbarTitle = discoverbarTitle;
    this.externalLinkImg = externalLinkImg;
    this.notificationStatus = notificationStatus;
    this.notifications = notifications;
    this.notifications2 = notifications2;
    this.notificationsSection = notificationsSection;
    this.notificationsSet = notificationsSet;
    this.phoneSettingsText = phoneSettingsText;
    this.scheduleCard = scheduleCard;
    this.scheduleDivider = scheduleDivider;
    this.selectBelow = selectBelow;
    this.settingsContainer = settingsContainer;
    this.unlockMoment = unlockMoment;
    this.unlockMoment2 = unlockMoment2;
    this.unlockMomentImg = unlockMomentImg;
    this.unlockMomentSection = unlockMomentSection;
    this.unlockMomentSectionDivider = unlockMomentSectionDivider;
    this.unlockMomentSwitch = unlockMomentSwitch;
    this.unlockMomentTitle = unlockMomentTitle;
  }

  @NonNull
  public static FragmentSettingsSchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, so the new tree gets no
    // parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. Passing a non-null root with
    // attachToRoot false lets that parent supply layout params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the root's layout_ attributes are not turned
    // into layout params, because there is no parent to read them against.
    return ViewDataBinding.<FragmentSettingsSchedulesBinding>inflateInternal(inflater, R.layout.fragment_settings_schedules, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout for this id and returns its binding, typed as this class
    // through the generic argument.
    return ViewDataBinding.<FragmentSettingsSchedulesBinding>inflateInternal(inflater, R.layout.fragment_settings_schedules, root, attachToRoot, bindingComponent);
  }

  public static FragmentSettingsSchedulesBinding bind(@NonNull View view) {
    // Uses the default component, so it matches the deprecated two-argument form called with that
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsSchedulesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library looks up the binding for this layout id and builds it over the given view; the
    // cast relies on that id mapping to a subclass of this type.
    return (FragmentSettingsSchedulesBinding)bind(bindingComponent, view, R.layout.fragment_settings_schedules);
  }
}

/*
 * Binds the fragment_settings_schedule_card layout by finding eight child views under a root
 * ConstraintLayout and keeping them in final fields. The inflate overloads inflate the layout
 * detached, attach it by hand if asked, and then call bind. bind looks up each id in a fixed order
 * inside a labeled block. The first lookup that returns null leaves the block and ends in a
 * NullPointerException naming that id. On success, every field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dallaza.firstapp.R;

/**
 * getRoot returns the stored ConstraintLayout root.
 */
public final class FragmentSettingsScheduleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton scheduleCardImg;

  @NonNull
  public final RelativeLayout scheduleCardMoments;

  @NonNull
  public final TextView scheduleCardMomentsTitle;

  @NonNull
  public final LinearLayout scheduleCardSection;

  /**
   * A RelativeLayout with its own id, distinct from scheduleCardSection, which is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout scheduleCardSection1;

  /**
   * A Material switch, whose checked state is read and changed through this reference.
   */
  @NonNull
  public final SwitchMaterial scheduleCardSwitch;

  @NonNull
  public final TextView scheduleCardText;

  @NonNull
  public final TextView scheduleCardTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentSettingsScheduleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton scheduleCardImg, @NonNull RelativeLayout scheduleCardMoments,
      @NonNull TextView scheduleCardMomentsTitle, @NonNull LinearLayout scheduleCardSection,
      @NonNull RelativeLayout scheduleCardSection1, @NonNull SwitchMaterial scheduleCardSwitch,
      @NonNull TextView scheduleCardText, @NonNull TextView scheduleCardTitle) {
    this.rootView = rootView;
    this.scheduleCardImg = scheduleCardImg;
    this.scheduleCardMoments = scheduleCardMoments;
    this.scheduleCardMomentsTitle = scheduleCardMomentsTitle;
    this.scheduleCardSection = scheduleCardSection;
    this.scheduleCardSection1 = scheduleCardSection1;
    this.scheduleCardSwitch = scheduleCardSwitch;
    this.scheduleCardText = scheduleCardText;
    this.scheduleCardTitle = scheduleCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsScheduleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the views are left detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsScheduleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_settings_schedule_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsScheduleCardBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the error can name the one that was not found.
    int id;
    // A break from any check below jumps past the constructor call to the throw.
    missingId: {
      id = R.id.schedule_card_img;
      ImageButton scheduleCardImg = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCardImg == null) {
        break missingId;
      }

      id = R.id.schedule_card_moments;
      RelativeLayout scheduleCardMoments = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCardMoments == null) {
        break missingId;
      }

      id = R.id.schedule_card_moments_title;
      TextView scheduleCardMomentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCardMomentsTitle == null) {
        break missingId;
      }

      id = R.id.schedule_card_section;
      LinearLayout scheduleCardSection = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCardSection == null) {
        break missingId;
      }

      id = R.id.schedule_card_section1;
      // Looked up separately because its id differs from schedule_card_section.
      RelativeLayout scheduleCardSection1 = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCardSection1 == null) {
        break missingId;
      }

      id = R.id.schedule_card_switch;
      // If a view with this id exists but is not a SwitchMaterial, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      SwitchMaterial scheduleCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCardSwitch == null) {
        break missingId;
      }

      id = R.id.schedule_card_text;
      TextView scheduleCardText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCardText == null) {
        break missingId;
      }

      id = R.id.schedule_card_title;
      TextView scheduleCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCardTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentSettingsScheduleCardBinding((ConstraintLayout) rootView, scheduleCardImg,
          scheduleCardMoments, scheduleCardMomentsTitle, scheduleCardSection, scheduleCardSection1,
          scheduleCardSwitch, scheduleCardText, scheduleCardTitle);
    }
    // For example, if only schedule_card_text is absent, seven lookups have run and the message
    // names schedule_card_text's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_settings_location_card layout by looking up six child views by id and keeping
 * them with the root ConstraintLayout. It can inflate the layout itself or bind a view the caller
 * already has. Lookups run in a fixed order, and the first id that is not found stops binding and
 * causes a NullPointerException that names that id.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaza.firstapp.R;

/**
 * getRoot returns the stored root as the layout's root ConstraintLayout.
 */
public final class FragmentSettingsLocationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView locationCardIcon;

  @NonNull
  public final ImageButton locationCardImg;

  @NonNull
  public final TextView locationCardText;

  @NonNull
  public final TextView locationCardTitle;

  /**
   * Kept as a plain View because only its id and position in the layout matter here.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout weatherSection;

  private FragmentSettingsLocationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView locationCardIcon, @NonNull ImageButton locationCardImg,
      @NonNull TextView locationCardText, @NonNull TextView locationCardTitle,
      @NonNull View separator, @NonNull RelativeLayout weatherSection) {
    this.rootView = rootView;
    this.locationCardIcon = locationCardIcon;
    this.locationCardImg = locationCardImg;
    this.locationCardText = locationCardText;
    this.locationCardTitle = locationCardTitle;
    this.separator = separator;
    this.weatherSection = weatherSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsLocationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsLocationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_settings_location_card, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsLocationCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // Any break leaves this block, skips the remaining lookups and reaches the throw.
    missingId: {
      id = R.id.location_card_icon;
      ImageView locationCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationCardIcon == null) {
        break missingId;
      }

      id = R.id.location_card_img;
      ImageButton locationCardImg = ViewBindings.findChildViewById(rootView, id);
      if (locationCardImg == null) {
        break missingId;
      }

      id = R.id.location_card_text;
      TextView locationCardText = ViewBindings.findChildViewById(rootView, id);
      if (locationCardText == null) {
        break missingId;
      }

      id = R.id.location_card_title;
      TextView locationCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationCardTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.weather_section;
      RelativeLayout weatherSection = ViewBindings.findChildViewById(rootView, id);
      if (weatherSection == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentSettingsLocationCardBinding((ConstraintLayout) rootView, locationCardIcon,
          locationCardImg, locationCardText, locationCardTitle, separator, weatherSection);
    }
    // For example, if only separator is absent, the message ends with separator's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

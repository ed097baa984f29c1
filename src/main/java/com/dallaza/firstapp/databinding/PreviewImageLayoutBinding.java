/*
 * View binding for preview_image_layout, whose root is a LinearLayout. bind looks up fourteen
 * child views by id in a fixed order, stops at the first one missing and reports its resource
 * name. inflate creates the layout and then calls bind. The result exposes the settings, previous
 * and next controls, the image, the card and the headline text as public fields.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaza.firstapp.R;

public final class PreviewImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnOpenSettings;

  @NonNull
  public final ImageView btnOpenSettingsBackground;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView nextBackground;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final FrameLayout nextLayout;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final ImageView previousBackground;

  @NonNull
  public final ImageView previousIcon;

  @NonNull
  public final FrameLayout previousLayout;

  @NonNull
  public final FrameLayout settingsBtnLayout;

  @NonNull
  public final TextView widgetHeadlineText;

  /**
   * Private, so instances come only from bind, which has checked every child before calling this.
   */
  private PreviewImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnOpenSettings, @NonNull ImageView btnOpenSettingsBackground,
      @NonNull LinearLayout cardView, @NonNull ImageView imageView, @NonNull ImageView next,
      @NonNull ImageView nextBackground, @NonNull ImageView nextIcon,
      @NonNull FrameLayout nextLayout, @NonNull ImageView previous,
      @NonNull ImageView previousBackground, @NonNull ImageView previousIcon,
      @NonNull FrameLayout previousLayout, @NonNull FrameLayout settingsBtnLayout,
      @NonNull TextView widgetHeadlineText) {
    this.rootView = rootView;
    this.btnOpenSettings = btnOpenSettings;
    this.btnOpenSettingsBackground = btnOpenSettingsBackground;
    this.cardView = cardView;
    this.imageView = imageView;
    this.next = next;
    this.nextBackground = nextBackground;
    this.nextIcon = nextIcon;
    this.nextLayout = nextLayout;
    this.previous = previous;
    this.previousBackground = previousBackground;
    this.previousIcon = previousIcon;
    this.previousLayout = previousLayout;
    this.settingsBtnLayout = settingsBtnLayout;
    this.widgetHeadlineText = widgetHeadlineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the new LinearLayout rather than parent. When
    // attachToParent is true, parent must not be null, and the view is added afterwards.
    View root = inflater.inflate(R.layout.preview_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImageLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so a layout missing both next and previous reports next, the one
    // checked first.
    missingId: {
      id = R.id.btn_open_settings;
      // findChildViewById is generic and the ImageView type comes from the assignment. So a view
      // with this id but of another type fails with ClassCastException rather than a break.
      ImageView btnOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSettings == null) {
        break missingId;
      }

      id = R.id.btn_open_settings_background;
      ImageView btnOpenSettingsBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSettingsBackground == null) {
        break missingId;
      }

      id = R.id.card_view;
      // card_view must be a LinearLayout in the layout for this assignment to succeed.
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_background;
      ImageView nextBackground = ViewBindings.findChildViewById(rootView, id);
      if (nextBackground == null) {
        break missingId;
      }

      id = R.id.next_icon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.next_layout;
      // next_layout, previous_layout and settings_btn_layout are FrameLayouts. Apart from
      // card_view and the headline text, every other child is an ImageView.
      FrameLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.previous_background;
      ImageView previousBackground = ViewBindings.findChildViewById(rootView, id);
      if (previousBackground == null) {
        break missingId;
      }

      id = R.id.previous_icon;
      ImageView previousIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousIcon == null) {
        break missingId;
      }

      id = R.id.previous_layout;
      FrameLayout previousLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousLayout == null) {
        break missingId;
      }

      id = R.id.settings_btn_layout;
      FrameLayout settingsBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtnLayout == null) {
        break missingId;
      }

      id = R.id.widget_headline_text;
      TextView widgetHeadlineText = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeadlineText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast needs preview_image_layout to
      // have a LinearLayout root.
      return new PreviewImageLayoutBinding((LinearLayout) rootView, btnOpenSettings,
          btnOpenSettingsBackground, cardView, imageView, next, nextBackground, nextIcon,
          nextLayout, previous, previousBackground, previousIcon, previousLayout,
          settingsBtnLayout, widgetHeadlineText);
    }
    // getResourceName turns the int id into its full package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

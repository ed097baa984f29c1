/*
 * Holds typed references to the views of the activity_settings layout without a data binding
 * component. inflate creates the layout and hands its root to bind. bind looks up each required
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The root itself doubles as settingsRoot, so the layout's root must be a
 * ConstraintLayout.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaza.firstapp.R;

/**
 * The `ActivitySettingsBinding` Class contains 5 properties:
 *
 * `fragmentContainerView` : The FragmentContainerView of the Settings UI.
 *
 * `imageButtonClose` : The close image button.
 *
 * `settingsRoot` : The root view for the `Settings` Activity UI.
 *
 * `settingsTopbar` : The top bar view for the `Settings` Activity UI (of type `ConstraintLayout`).
 *
 * `textViewSettings` : The heading text view for the `Settings` Activity UI.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Same object as settingsRoot; this is the reference getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final ConstraintLayout settingsRoot;

  @NonNull
  public final ConstraintLayout settingsTopbar;

  @NonNull
  public final TextView textViewSettings;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ImageButton imageButtonClose, @NonNull ConstraintLayout settingsRoot,
      @NonNull ConstraintLayout settingsTopbar, @NonNull TextView textViewSettings) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.imageButtonClose = imageButtonClose;
    this.settingsRoot = settingsRoot;
    this.settingsTopbar = settingsTopbar;
    this.textViewSettings = textViewSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root still takes layout params from parent. Attaching is
    // done by the addView below, which needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor and falls through to the error path, with id
    // still holding the view that was not found. For example, if imageButtonClose is absent, the
    // fragmentContainerView check has already passed and the exception names the imageButtonClose
    // id.
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      // No lookup is needed here because the root is cast directly. If the root is not a
      // ConstraintLayout, this throws ClassCastException rather than the missing-view exception.
      ConstraintLayout settingsRoot = (ConstraintLayout) rootView;

      id = R.id.settings_topbar;
      ConstraintLayout settingsTopbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsTopbar == null) {
        break missingId;
      }

      id = R.id.textViewSettings;
      TextView textViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettings == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((ConstraintLayout) rootView, fragmentContainerView,
          imageButtonClose, settingsRoot, settingsTopbar, textViewSettings);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

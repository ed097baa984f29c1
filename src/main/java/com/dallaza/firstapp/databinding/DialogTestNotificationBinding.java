/*
 * Holds typed references to the views of the dialog_test_notification layout under a LinearLayout
 * root: two checkboxes, a channel dropdown, title and body inputs, and three text views. inflate
 * creates the layout and passes its root to bind. bind finds each required child by id in a fixed
 * order and builds the binding only when all eight are present. If any is absent, bind throws a
 * NullPointerException naming the first missing id, so later missing views are not reported.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.dallaza.firstapp.R;

/**
 * `DialogTestNotificationBinding` Class corresponds to the UI for the **Test Notification** dialog.
 */
public final class DialogTestNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so the layout's root must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkboxBigPicture;

  @NonNull
  public final MaterialCheckBox checkboxPinWidget;

  @NonNull
  public final AutoCompleteTextView dropdownChannelId;

  @NonNull
  public final TextInputEditText editTextBody;

  @NonNull
  public final TextInputEditText editTextTitle;

  @NonNull
  public final TextView textGroupKey;

  @NonNull
  public final TextView textGroupingType;

  @NonNull
  public final TextView textNotificationSummary;

  private DialogTestNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkboxBigPicture, @NonNull MaterialCheckBox checkboxPinWidget,
      @NonNull AutoCompleteTextView dropdownChannelId, @NonNull TextInputEditText editTextBody,
      @NonNull TextInputEditText editTextTitle, @NonNull TextView textGroupKey,
      @NonNull TextView textGroupingType, @NonNull TextView textNotificationSummary) {
    this.rootView = rootView;
    this.checkboxBigPicture = checkboxBigPicture;
    this.checkboxPinWidget = checkboxPinWidget;
    this.dropdownChannelId = dropdownChannelId;
    this.editTextBody = editTextBody;
    this.editTextTitle = editTextTitle;
    this.textGroupKey = textGroupKey;
    this.textGroupingType = textGroupingType;
    this.textNotificationSummary = textNotificationSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, though parent is still used for layout
    // params. The addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_test_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block to the error path, with id left at the view that
    // failed. For example, if the body input is absent, id holds R.id.edit_text_body and the three
    // views after it are never looked up.
    missingId: {
      id = R.id.checkbox_big_picture;
      MaterialCheckBox checkboxBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBigPicture == null) {
        break missingId;
      }

      id = R.id.checkbox_pin_widget;
      MaterialCheckBox checkboxPinWidget = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPinWidget == null) {
        break missingId;
      }

      id = R.id.dropdown_channel_id;
      AutoCompleteTextView dropdownChannelId = ViewBindings.findChildViewById(rootView, id);
      if (dropdownChannelId == null) {
        break missingId;
      }

      id = R.id.edit_text_body;
      TextInputEditText editTextBody = ViewBindings.findChildViewById(rootView, id);
      if (editTextBody == null) {
        break missingId;
      }

      id = R.id.edit_text_title;
      TextInputEditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.text_group_key;
      TextView textGroupKey = ViewBindings.findChildViewById(rootView, id);
      if (textGroupKey == null) {
        break missingId;
      }

      id = R.id.text_grouping_type;
      TextView textGroupingType = ViewBindings.findChildViewById(rootView, id);
      if (textGroupingType == null) {
        break missingId;
      }

      id = R.id.text_notification_summary;
      TextView textNotificationSummary = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationSummary == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogTestNotificationBinding((LinearLayout) rootView, checkboxBigPicture,
          checkboxPinWidget, dropdownChannelId, editTextBody, editTextTitle, textGroupKey,
          textGroupingType, textNotificationSummary);
    }
    // Resolves the id recorded at the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

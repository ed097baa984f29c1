/*
 * Data binding class for the fragment_settings_topics layout, holding one final reference for each
 * view with an id. The static inflate and bind methods all end in ViewDataBinding, passing it this
 * layout's resource id and getting a binding back. FragmentSettingsTopicsBindingImpl passes the
 * views up through the constructor, and callers then read them from the public fields.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.firstapp.R;

public abstract class FragmentSettingsTopicsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout customizeBlob;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageViewBlob;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final LinearLayout llWelcome;

  @NonNull
  public final ConstraintLayout phoneScreen;

  @NonNull
  public final RecyclerView recyclerViewNavBar;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  @NonNull
  public final TextView textViewCustomize;

  @NonNull
  public final TextView textViewHoldandDrag;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewWelcome;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored as given, so the argument order must match the subclass's super call.
   */
  public FragmentSettingsTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout customizeBlob, Guideline guideline2,
      ImageView imageViewBlob, ImageView imageViewLogo, LinearLayout llWelcome,
      ConstraintLayout phoneScreen, RecyclerView recyclerViewNavBar, RecyclerView recyclerViewOptions,
      TextView textViewCustomize, TextView textViewHoldandDrag, TextView textViewSubtitle,
      TextView textViewWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.customizeBlob = customizeBlob;
    this.guideline2 = guideline2;
    this.imageViewBlob = imageViewBlob;
    this.imageViewLogo = imageViewLogo;
    this.llWelcome = llWelcome;
    this.phoneScreen = phoneScreen;
    this.recyclerViewNavBar = recyclerViewNavBar;
    this.recyclerViewOptions = recyclerViewOptions;
    this.textViewCustomize = textViewCustomize;
    this.textViewHoldandDrag = textViewHoldandDrag;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewWelcome = textViewWelcome;
  }

  @NonNull
  public static FragmentSettingsTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments the null can only match the Object component overload. So this inflates
    // with no parent, does not attach, and uses no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSettingsTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null component makes the deprecated four-argument version the single path that
    // does the inflating.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_settings_topics, adding it to root when attachToRoot is true;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentSettingsTopicsBinding>inflateInternal(inflater, R.layout.fragment_settings_topics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentSettingsTopicsBinding>inflateInternal(inflater, R.layout.fragment_settings_topics, null, false, component);
  }

  public static FragmentSettingsTopicsBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, without a binding component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSettingsTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_settings_topics, since
    // ViewDataBinding.bind picks the binding by that layout id.
    return (FragmentSettingsTopicsBinding)bind(component, view, R.layout.fragment_settings_topics);
  }
}

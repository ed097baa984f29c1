/*
 * Holds typed references to the five views of the include_topbar layout: its ConstraintLayout
 * root, a title image, a settings label and two image buttons. The shorter inflate and bind
 * overloads fill in the default component and delegate to the deprecated ones, which call the
 * library with the layout id. The constructor sets the fields once.
 */
package com.dallaza.firstapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallaza.firstapp.R;

public abstract class IncludeTopbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final ImageButton imageButtonSettings;

  @NonNull
  public final ImageView imageViewTitle;

  /**
   * The subclass fills this from slot 0, so it is the root view of the layout, not a child.
   */
  @NonNull
  public final ConstraintLayout includeTopbar;

  @NonNull
  public final TextView textViewSettings;

  /**
   * Parameters follow field order and are stored without checks; the subclass must pass views of
   * the declared types.
   */
  public IncludeTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButtonClose, ImageButton imageButtonSettings, ImageView imageViewTitle,
      ConstraintLayout includeTopbar, TextView textViewSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonClose = imageButtonClose;
    this.imageButtonSettings = imageButtonSettings;
    this.imageViewTitle = imageViewTitle;
    this.includeTopbar = includeTopbar;
    this.textViewSettings = textViewSettings;
  }

  @NonNull
  public static IncludeTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and must be
    // added by the caller.
    return ViewDataBinding.<IncludeTopbarBinding>inflateInternal(inflater, R.layout.include_topbar, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static IncludeTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated view is added to that parent during
    // inflation.
    return ViewDataBinding.<IncludeTopbarBinding>inflateInternal(inflater, R.layout.include_topbar, root, attachToRoot, bindingComponent);
  }

  public static IncludeTopbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTopbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view tree; the cast relies on the library mapping this layout id to a
    // subclass of this type.
    return (IncludeTopbarBinding)bind(bindingComponent, view, R.layout.include_topbar);
  }
}

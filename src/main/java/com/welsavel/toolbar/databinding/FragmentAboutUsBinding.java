/*
 * Holds typed references to the views of R.layout.fragment_about_us and the AboutUsViewModel set
 * on them. The static inflate and bind methods go through ViewDataBinding with the default
 * DataBindingComponent and cast the result to this type. The protected constructor receives every
 * view already looked up and stores it. setViewModel is left to subclasses; the one in
 * FragmentAboutUsBindingImpl only stores the model.
 */
package com.welsavel.toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsavel.toolbar.R;
import com.welsavel.toolbar.presentation.home.aboutUs.AboutUsViewModel;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAboutUsCustomize;

  @NonNull
  public final Button btnSaveChanges;

  @NonNull
  public final EditText etAboutUsMessage;

  @NonNull
  public final ScrollView rootAboutUs;

  @NonNull
  public final FrameLayout rootAboutUsMessage;

  @NonNull
  public final TextView tvAboutUsDescription;

  @NonNull
  public final TextView tvAboutUsFeedbackMessageTitle;

  @NonNull
  public final TextView tvAboutUsFeedbackTitle;

  @NonNull
  public final TextView tvAboutUsTitle;

  @Bindable
  protected AboutUsViewModel mViewModel;

  /**
   * The views arrive already found, so no id checks happen here. _localFieldCount counts the
   * observable fields the binding tracks, and FragmentAboutUsBindingImpl passes 0.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAboutUsCustomize, Button btnSaveChanges, EditText etAboutUsMessage,
      ScrollView rootAboutUs, FrameLayout rootAboutUsMessage, TextView tvAboutUsDescription,
      TextView tvAboutUsFeedbackMessageTitle, TextView tvAboutUsFeedbackTitle,
      TextView tvAboutUsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAboutUsCustomize = btnAboutUsCustomize;
    this.btnSaveChanges = btnSaveChanges;
    this.etAboutUsMessage = etAboutUsMessage;
    this.rootAboutUs = rootAboutUs;
    this.rootAboutUsMessage = rootAboutUsMessage;
    this.tvAboutUsDescription = tvAboutUsDescription;
    this.tvAboutUsFeedbackMessageTitle = tvAboutUsFeedbackMessageTitle;
    this.tvAboutUsFeedbackTitle = tvAboutUsFeedbackTitle;
    this.tvAboutUsTitle = tvAboutUsTitle;
  }

  /**
   * FragmentAboutUsBindingImpl's setVariable calls this when the variable id is BR.viewModel.
   */
  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

  @Nullable
  public AboutUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. With a null root and false, as in the one-argument
    // overload, the view comes back detached.
    return (FragmentAboutUsBinding)inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return (FragmentAboutUsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_about_us);
  }
}

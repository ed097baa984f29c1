/*
 * Holds typed references to five views of R.layout.fragment_customization. The static inflate and
 * bind methods go through ViewDataBinding with the default DataBindingComponent and cast the
 * result to this type. The protected constructor only stores the views it is given.
 */
package com.welsavel.toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavel.toolbar.R;

public abstract class FragmentCustomizationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView additionalRecyclerView;

  @NonNull
  public final TextView bottomHeaderTextView;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final ConstraintLayout rootCategoryCustomiseContent;

  @NonNull
  public final TextView tvCustomizeError;

  /**
   * The views arrive already looked up, so nothing here checks for missing ids. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected FragmentCustomizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView additionalRecyclerView, TextView bottomHeaderTextView,
      RecyclerView mainRecyclerView, ConstraintLayout rootCategoryCustomiseContent,
      TextView tvCustomizeError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalRecyclerView = additionalRecyclerView;
    this.bottomHeaderTextView = bottomHeaderTextView;
    this.mainRecyclerView = mainRecyclerView;
    this.rootCategoryCustomiseContent = rootCategoryCustomiseContent;
    this.tvCustomizeError = tvCustomizeError;
  }

  @NonNull
  public static FragmentCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike FragmentContentBinding, this inflate leaves attaching to the root to inflateInternal.
    return (FragmentCustomizationBinding)inflateInternal(inflater, R.layout.fragment_customization, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false, so the inflated view is returned detached.
    return inflate(inflater, null, false);
  }

  public static FragmentCustomizationBinding bind(@NonNull View view) {
    return (FragmentCustomizationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_customization);
  }
}

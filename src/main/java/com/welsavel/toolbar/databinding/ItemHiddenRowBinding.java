/*
 * Binding base for R.layout.item_hidden_row, which exposes no named views or variables. inflate
 * and bind go through ViewDataBinding with the default DataBindingComponent and cast the result to
 * this type.
 */
package com.welsavel.toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsavel.toolbar.R;

public abstract class ItemHiddenRowBinding extends ViewDataBinding {
  protected ItemHiddenRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHiddenRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is returned without being added to root.
    return (ItemHiddenRowBinding)inflateInternal(inflater, R.layout.item_hidden_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHiddenRowBinding bind(@NonNull View view) {
    return (ItemHiddenRowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hidden_row);
  }
}

/*
 * Resolves a bound view to its binding class in two steps: the R.layout id picks a case through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the view's tag must equal that layout's tag string. getLayoutId
 * and convertBrIdToString answer the reverse lookups from a tag and from a BR id. The
 * base-adapters mapper is returned as a dependency, so it is consulted alongside this one.
 */
package com.welsavel.toolbar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsavel.toolbar.databinding.FragmentAboutUsBindingImpl;
import com.welsavel.toolbar.databinding.FragmentCustomizationBindingImpl;
import com.welsavel.toolbar.databinding.ItemHiddenRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the toolbar's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as not one of these layouts.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 1;

  private static final int LAYOUT_FRAGMENTCUSTOMIZATION = 2;

  private static final int LAYOUT_ITEMHIDDENROW = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customization, LAYOUT_FRAGMENTCUSTOMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hidden_row, LAYOUT_ITEMHIDDENROW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // E.g. R.layout.item_hidden_row maps to 3; a tag of "layout/item_hidden_row_0" then yields
    // ItemHiddenRowBindingImpl, and any other tag throws IllegalArgumentException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view of one of these layouts that has no tag is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTABOUTUS: {
          if("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMIZATION: {
          if("layout/fragment_customization_0".equals(tag)) {
            return new FragmentCustomizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customization is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHIDDENROW: {
          if("layout/item_hidden_row_0".equals(tag)) {
            return new ItemHiddenRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hidden_row is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids outside the lookup give null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every multi-view request returns null, whatever the layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // E.g. 1 gives "viewModel" and 0 gives "_all"; any other id gives null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call builds a fresh list holding a new base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each nested holder is filled in its static initializer on first use, so its map costs nothing
   * until it is asked for.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_customization_0", R.layout.fragment_customization);
      sKeys.put("layout/item_hidden_row_0", R.layout.item_hidden_row);
    }
  }
}

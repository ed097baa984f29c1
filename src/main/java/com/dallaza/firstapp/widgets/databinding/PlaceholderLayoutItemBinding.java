package com.dallaza.firstapp.widgets.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, so code can handle it like any other layout binding.
 */
public final class PlaceholderLayoutItemBinding implements ViewBinding {

}

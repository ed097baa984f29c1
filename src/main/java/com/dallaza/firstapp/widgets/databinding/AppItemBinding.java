package com.dallaza.firstapp.widgets.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding type for the app item layout; it declares no members of its own.
 */
@SuppressWarnings("unused")
public final class AppItemBinding implements ViewBinding {

}

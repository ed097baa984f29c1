package com.dallaza.firstapp.widgets.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding type for the app item text layout; it declares no members of its own.
 */
@SuppressWarnings("unused")
public final class AppItemTextBinding implements ViewBinding {

}

package com.dallaza.firstapp.widgets.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding type for the initial layout; it declares no members of its own.
 */
@SuppressWarnings("unused")
public final class InitialLayoutBinding implements ViewBinding {

}

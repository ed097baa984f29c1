package com.dallaza.firstapp.widgets.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding type for the preview image layout; it declares no members of its own.
 */
@SuppressWarnings("unused")
public final class PreviewImageLayoutBinding implements ViewBinding {

}

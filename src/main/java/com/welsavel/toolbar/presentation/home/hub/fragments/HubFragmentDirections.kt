/*
 * Builds navigation directions for the hub screen's two actions: a plain action to the
 * customization screen, and one to the modal bottom sheet that carries arguments. The outer
 * constructor is private, so these objects are obtained through the companion functions. The
 * bottom-sheet function forwards its parameters, with the same defaults, into the data class. That
 * class's arguments getter packs them into a fresh Bundle keyed by the property names.
 */
package com.welsavel.toolbar.presentation.home.hub.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.welsavel.toolbar.R
import com.welsavel.toolbar.presentation.home.BottomSheetItem
import com.welsavel.toolbar.presentation.home.BottomSheetLinks

import java.io.Serializable

class HubFragmentDirections private constructor() {
  data class ActionHubFragmentToModalBottomSheet(
    val currentSelection: BottomSheetItem,
    val showAboutUs: Boolean = false,
    val showCustomize: Boolean = false,
    val showSaved: Boolean = false,
    val hideHub: Boolean = false,
    val bottomSheetLinks: BottomSheetLinks? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_hubFragment_to_modalBottomSheet

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // Each read of arguments builds a new Bundle, and all four flags are always written, even
        // when false.
        val result = Bundle()
        result.putBoolean("showAboutUs", this.showAboutUs)
        result.putBoolean("showCustomize", this.showCustomize)
        result.putBoolean("showSaved", this.showSaved)
        result.putBoolean("hideHub", this.hideHub)
        // BottomSheetItem is checked at run time, with Parcelable preferred over Serializable.
        // Since currentSelection is required, a type that is neither makes this getter throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(BottomSheetItem::class.java)) {
          result.putParcelable("currentSelection", this.currentSelection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomSheetItem::class.java)) {
          result.putSerializable("currentSelection", this.currentSelection as Serializable)
        } else {
          throw UnsupportedOperationException(BottomSheetItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null bottomSheetLinks is still stored under its key as a null value. If
        // BottomSheetLinks is neither Parcelable nor Serializable, the key is left out rather than
        // throwing.
        if (Parcelable::class.java.isAssignableFrom(BottomSheetLinks::class.java)) {
          result.putParcelable("bottomSheetLinks", this.bottomSheetLinks as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BottomSheetLinks::class.java)) {
          result.putSerializable("bottomSheetLinks", this.bottomSheetLinks as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * This action has no arguments, so the action id alone is enough.
     */
    public fun actionHubFragmentToCustomizationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hubFragment_to_customizationFragment)

    public fun actionHubFragmentToModalBottomSheet(
      currentSelection: BottomSheetItem,
      showAboutUs: Boolean = false,
      showCustomize: Boolean = false,
      showSaved: Boolean = false,
      hideHub: Boolean = false,
      bottomSheetLinks: BottomSheetLinks? = null,
    ): NavDirections = ActionHubFragmentToModalBottomSheet(currentSelection = currentSelection,
        showAboutUs = showAboutUs, showCustomize = showCustomize, showSaved = showSaved,
        hideHub = hideHub, bottomSheetLinks = bottomSheetLinks)
  }
}

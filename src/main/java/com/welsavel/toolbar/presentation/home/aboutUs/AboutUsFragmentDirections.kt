/*
 * Builds the navigation actions that leave the about-us screen. One goes to the customization
 * screen and carries no arguments. The other opens the modal bottom sheet with a selection, four
 * flags and optional links. Callers get both from the companion factories, and the data class
 * turns its fields into a Bundle only when `arguments` is read.
 */
package com.welsavel.toolbar.presentation.home.aboutUs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welsavel.toolbar.R
import com.welsavel.toolbar.presentation.home.BottomSheetItem
import com.welsavel.toolbar.presentation.home.BottomSheetLinks
import java.io.Serializable

class AboutUsFragmentDirections private constructor() {
  data class ActionAboutUsFragmentToModalBottomSheet(
    public val currentSelection: BottomSheetItem,
    public val showAboutUs: Boolean = false,
    public val showCustomize: Boolean = false,
    public val showSaved: Boolean = false,
    public val hideHub: Boolean = false,
    public val bottomSheetLinks: BottomSheetLinks? = null,
  ) : NavDirections {
    /**
     * Destination action; the navigation component pairs this id with the Bundle from `arguments`.
     */
    override public val actionId: Int = R.id.action_aboutUsFragment_to_modalBottomSheet

    override public val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so it always reflects the current field values.
        val result = Bundle()
        // The string keys are how the receiving side finds each value, so renaming a key breaks
        // that lookup.
        result.putBoolean("showAboutUs", this.showAboutUs)
        result.putBoolean("showCustomize", this.showCustomize)
        result.putBoolean("showSaved", this.showSaved)
        result.putBoolean("hideHub", this.hideHub)
        // The type check runs on each read. If `BottomSheetItem` is neither Parcelable nor
        // Serializable, navigation fails here with an exception rather than at construction.
        if (Parcelable::class.java.isAssignableFrom(BottomSheetItem::class.java)) {
          result.putParcelable("currentSelection", this.currentSelection as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomSheetItem::class.java)) {
          result.putSerializable("currentSelection", this.currentSelection as Serializable)
        } else {
          throw UnsupportedOperationException(BottomSheetItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable cast lets a null `bottomSheetLinks` be stored under its key. If the type is
        // neither interface, no key is written at all.
        if (Parcelable::class.java.isAssignableFrom(BottomSheetLinks::class.java)) {
          result.putParcelable("bottomSheetLinks", this.bottomSheetLinks as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BottomSheetLinks::class.java)) {
          result.putSerializable("bottomSheetLinks", this.bottomSheetLinks as Serializable?)
        }
        return result
      }
  }

  companion object {
    public fun actionAboutUsFragmentToCustomizationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_aboutUsFragment_to_customizationFragment)

    /**
     * The defaults (false, null) mean a caller needs to pass only `currentSelection`.
     */
    public fun actionAboutUsFragmentToModalBottomSheet(
      currentSelection: BottomSheetItem,
      showAboutUs: Boolean = false,
      showCustomize: Boolean = false,
      showSaved: Boolean = false,
      hideHub: Boolean = false,
      bottomSheetLinks: BottomSheetLinks? = null,
    ): NavDirections = ActionAboutUsFragmentToModalBottomSheet(currentSelection, showAboutUs,
        showCustomize, showSaved, hideHub, bottomSheetLinks)
  }
}

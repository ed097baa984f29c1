/*
 * Decides whether night mode applies and whether a styling update requires recreating the screen.
 * isNightModeOn lets a stored uiMode override the device setting.
 * somethingHasChangedRequiringRecreate combines an equality check with somethingHasChanged, which
 * counts only a removed color or theme set and, unless fonts are ignored, a changed font.
 */
package com.welsavel.toolbar.common.util

import android.content.res.Configuration
import android.content.res.Resources

import com.welsavel.toolbar.common.model.config.styling.AppStyling

class StylingUtil {

    private fun isDeviceNightModeOn (
        resources: Resources
    ) : Boolean {
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Only UI_MODE_NIGHT_YES yields true; undefined or any other masked value is treated as
        // day.
        return when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_UNDEFINED -> false
            else -> false
        }
    }

    private fun somethingHasChanged(
        currentAppStyling : AppStyling?,
        newAppStyling: AppStyling?,
        ignoreFontCheck : Boolean
    ) : Boolean {
        return when {
            // Replacing one non-null color or theme set with another does not match here; only
            // removal counts. Example: font "A" changing to "B" returns true unless
            // ignoreFontCheck is set.
            currentAppStyling?.colorSet != null && newAppStyling?.colorSet == null -> true
            currentAppStyling?.themeSet != null && newAppStyling?.themeSet == null -> true
            ignoreFontCheck -> false
            currentAppStyling?.font != null && currentAppStyling.font != newAppStyling?.font -> true
            else -> false
        }
    }


    fun isNightModeOn(resources: Resources, uiMode: Int?): Boolean {
        // 2 forces night mode, 1 forces day mode, anything else follows the device
        return when (uiMode) {
            2 -> true
            1 -> false
            else -> isDeviceNightModeOn(resources)
        }
    }

    fun somethingHasChangedRequiringRecreate(
        currentAppStyling: AppStyling?,
        appStyling: AppStyling?,
        ignoreFontChange: Boolean
    ) : Boolean {
        return currentAppStyling != null &&
                !currentAppStyling.equals(appStyling) &&
                somethingHasChanged(currentAppStyling, appStyling, ignoreFontChange)
    }
}

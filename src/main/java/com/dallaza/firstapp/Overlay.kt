/*
 * Decides whether to prompt for the draw-over-other-apps permission. It requires a non-Go device,
 * no current overlay grant and an enabled config flag, plus at least one of six config moment
 * lists being scheduled.
 */
package com.dallaza.firstapp

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.PosseConfig

@StabilityInferred(parameters = 0)
object Overlay {
    @JvmStatic
    fun checkCanRequestOverlay(context: Context, device: CommonDevice): Boolean {
        // The && chain short-circuits left to right, so a Go device or an existing grant returns
        // false before any config lookup. getAndroidGo() returning null counts as not Go.
        val canRequestOverlay: Boolean = device.getAndroidGo() != true &&
                !android.provider.Settings.canDrawOverlays(context) &&
                PosseConfig.getBoolean("prompt_for_overlay_permissions") &&
                (Settings.Schedule.isMomentScheduled(PosseConfig.getListOfStrings("morning_moments")) ||
                        Settings.Schedule.isMomentScheduled(PosseConfig.getListOfStrings("late_morning")) ||
                        Settings.Schedule.isMomentScheduled(PosseConfig.getListOfStrings("afternoon")) ||
                        Settings.Schedule.isMomentScheduled(PosseConfig.getListOfStrings("early_evening")) ||
                        Settings.Schedule.isMomentScheduled(PosseConfig.getListOfStrings("late_evening")) ||
                        Settings.Schedule.isMomentScheduled(PosseConfig.getListOfStrings("night_time")))
        return canRequestOverlay
    }
}

/*
 * Keeps the PosseConfigHolder as a public property. The context argument is not stored, and the
 * companion object is empty.
 */
package com.dallaza.firstapp.fragment.settings.schedulePage

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.dallaza.firstapp.posseCommon.PosseConfigHolder

@StabilityInferred(parameters = 0)
class SettingsScheduleUtils(context: Context, val posseConfigHolder: PosseConfigHolder) {
    companion object
}

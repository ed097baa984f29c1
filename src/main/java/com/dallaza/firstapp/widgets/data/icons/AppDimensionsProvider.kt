/*
 * Declares per-device lookups for widget icon shape, icon size and the label line limits of two
 * widget kinds, each read from an optional config list. Device model, manufacturer and OS level
 * default to the running device's build values, so callers normally pass only the config while
 * tests can pass any device. executeCheck decides whether a single config entry applies to a given
 * device.
 */
package com.dallaza.firstapp.widgets.data.icons

import android.os.Build
import com.dallaza.firstapp.widgets.data.WidgetIconConfig
import com.dallaza.firstapp.widgets.data.WidgetIconConfigList

interface AppDimensionsProvider {
    fun getAppIconShape(
        config: WidgetIconConfigList?,
        deviceModel: String = Build.MODEL,
        manufacturer: String = Build.MANUFACTURER,
        os: Int = Build.VERSION.SDK_INT
    ): String

    fun getAppIconSize(
        config: WidgetIconConfigList?,
        deviceModel: String = Build.MODEL,
        manufacturer: String = Build.MANUFACTURER,
        os: Int = Build.VERSION.SDK_INT
    ): Double
    
    fun getEssentialsAppLabelMaxLines(
        config: WidgetIconConfigList?,
        deviceModel: String = Build.MODEL,
        manufacturer: String = Build.MANUFACTURER,
        os: Int = Build.VERSION.SDK_INT
    ): Int

    fun getFeaturedAppLabelMaxLines(
        config: WidgetIconConfigList?,
        deviceModel: String = Build.MODEL,
        manufacturer: String = Build.MANUFACTURER,
        os: Int = Build.VERSION.SDK_INT
    ): Int

    fun executeCheck(
        config: WidgetIconConfig,
        deviceModel: String,
        manufacturerParam: String,
        osParam: Int
    ): Boolean
}

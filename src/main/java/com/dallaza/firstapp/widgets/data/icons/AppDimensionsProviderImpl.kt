/*
 * Resolves widget icon and label settings for the current device from a config list. Each getter
 * walks the list in order and uses executeCheck to find the first entry that matches the device.
 * It then falls back from that entry's field to the config's default entry, and finally to a
 * hard-coded constant. Because the first match wins, list order decides which entry applies, not
 * how specific an entry is. The two label getters clamp their result to 0..2.
 */
package com.dallaza.firstapp.widgets.data.icons

import androidx.annotation.VisibleForTesting
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.widgets.data.WidgetIconConfig
import com.dallaza.firstapp.widgets.data.WidgetIconConfigList
import java.util.Locale
import javax.inject.Inject

class AppDimensionsProviderImpl @Inject constructor() : AppDimensionsProvider {

    /**
     * Last-resort values, used when neither the matched entry nor the default supplies the field.
     */
    companion object {
        @VisibleForTesting
        const val FALLBACK_VALUE = 48.0
        
        @VisibleForTesting
        const val FALLBACK_MAX_LINES_APPS = 2

        @VisibleForTesting
        const val FALLBACK_MAX_LINES_ESSENTIALS = 2
    }

    /**
     * Model and manufacturer comparisons ignore case under the root locale, so results do not
     * depend on the device language. A null config field never equals a device value. As a result,
     * an entry that names a model must also name both manufacturer and OS to match, and an entry
     * with every field null never matches.
     */
    override fun executeCheck(
        config: WidgetIconConfig,
        deviceModel: String,
        manufacturerParam: String,
        osParam: Int
    ): Boolean {
        // Specific match for model, manufacturer, and OS
        if (
            config.model?.lowercase(Locale.ROOT) == deviceModel.lowercase(Locale.ROOT) &&
            config.manufacturer?.lowercase(Locale.ROOT) == manufacturerParam.lowercase(Locale.ROOT) &&
            config.os == osParam
        ) {
            return true
        }

        // Manufacturer and OS match (model must be null in config)
        if (
            config.manufacturer?.lowercase(Locale.ROOT) == manufacturerParam.lowercase(Locale.ROOT) &&
            config.os == osParam &&
            config.model == null
        ) {
            return true
        }

        // Manufacturer-only or OS-only entry (the other fields are null in config)
        if (
            config.manufacturer?.lowercase(Locale.ROOT) == manufacturerParam.lowercase(Locale.ROOT) &&
            config.os == null &&
            config.model == null ||
            (config.os == osParam && config.manufacturer == null && config.model == null)
        ) {
            return true
        }

        return false
    }

    override fun getAppIconShape(
        config: WidgetIconConfigList?,
        deviceModel: String,
        manufacturer: String,
        os: Int
    ): String {
        // Example: a matched entry with no shape takes default.shape. With no matching entry, or a
        // null config or list, the default shape is used, and "square" when that is missing too.
        val shape = config?.list?.firstOrNull { executeCheck(it, deviceModel, manufacturer, os) } ?.let {
            val _shape = it.shape ?: config.default?.shape ?: "square"
            Log.debug("[Widget getAppIconShape] Device check found entry: $it")
            _shape
        } ?: config?.default?.shape ?: "square"
        Log.debug("[Widget] Icon Shape: $shape; Model: $deviceModel; Carrier: $manufacturer; OS: $os")
        return shape
    }

    override fun getAppIconSize(
        config: WidgetIconConfigList?,
        deviceModel: String,
        manufacturer: String,
        os: Int
    ): Double {
        val size = config?.list?.firstOrNull { executeCheck(it, deviceModel, manufacturer, os) }?.let {
            // Example: a matched entry {size null} with default {size 52.0} gives 52.0; with no
            // default size, it gives 48.0.
            val _size = it.size ?: config.default?.size ?: FALLBACK_VALUE
            Log.debug("[Widget getAppIconSize] Device check found entry: $it")
            _size
        } ?: config?.default?.size ?: FALLBACK_VALUE

        Log.debug("[Widget] Icon Size: $size; Model: $deviceModel; Carrier: $manufacturer; OS: $os; Config: $config")

        return size
    }

    override fun getEssentialsAppLabelMaxLines(
        config: WidgetIconConfigList?,
        deviceModel: String,
        manufacturer: String,
        os: Int
    ): Int {
        val maxLines = config?.list
            ?.firstOrNull { executeCheck(it, deviceModel, manufacturer, os) }
            ?.let {
                val _value = it.essentialsAppLabelMaxLines
                    ?: config.default?.essentialsAppLabelMaxLines
                    ?: FALLBACK_MAX_LINES_ESSENTIALS
                Log.debug("[Widget getAppLabelMaxLines] Device check found entry: $it")
                _value
            }
            ?: config?.default?.essentialsAppLabelMaxLines
            ?: FALLBACK_MAX_LINES_ESSENTIALS

        Log.debug("[Widget] getEssentialsAppLabelMaxLines - Max Lines: $maxLines; Model: $deviceModel; Carrier: $manufacturer; OS: $os")
        // Clamps whatever the config says, so a configured 5 becomes 2 and -1 becomes 0.
        return maxLines.coerceIn(0, 2)
    }

    override fun getFeaturedAppLabelMaxLines(
        config: WidgetIconConfigList?,
        deviceModel: String,
        manufacturer: String,
        os: Int
    ): Int {
        val maxLines = config?.list
            ?.firstOrNull { executeCheck(it, deviceModel, manufacturer, os) }
            ?.let {
                // Same fallback chain as the essentials getter, but it reads the featured-app
                // field and uses its own fallback constant.
                val _value = it.featuredAppLabelMaxLines
                    ?: config.default?.featuredAppLabelMaxLines
                    ?: FALLBACK_MAX_LINES_APPS
                Log.debug("[Widget] getFeaturedAppLabelMaxLines - Device check found entry: $it")
                _value
            }
            ?: config?.default?.featuredAppLabelMaxLines
            ?: FALLBACK_MAX_LINES_APPS

        Log.debug("[Widget] getFeaturedAppLabelMaxLines, Max Lines: $maxLines; Model: $deviceModel; Carrier: $manufacturer; OS: $os")
        // Clamped to the same 0..2 range, so an out-of-range config value never reaches the
        // widget.
        return maxLines.coerceIn(0, 2)
    }
}

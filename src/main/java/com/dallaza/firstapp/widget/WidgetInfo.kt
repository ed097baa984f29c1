/*
 * Holds a widget's minimum and maximum width and height, taken from the launcher's options Bundle,
 * and derives its current width, height and size class from them. Width and height choose between
 * the min and max values by the screen orientation, which is read from the application context on
 * every access. Size compares the height against two thresholds scaled by the font scale. The
 * class is Serializable because WidgetManifest reads instances back from a byte store.
 */
package com.dallaza.firstapp.widget

import android.appwidget.AppWidgetManager
import android.content.res.Configuration
import android.os.Bundle
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.widget.enums.WidgetSize
import java.io.Serializable
import kotlin.math.roundToInt

@ExcludeFromJacocoGeneratedReport
data class WidgetInfo(
    val id: Int,
    val minWidth: Int,
    val minHeight: Int,
    val maxWidth: Int,
    val maxHeight: Int
) : Serializable {

    /**
     * Converts a widget's options [Bundle] into an information object with computed height, size, etc.
     * @param appWidgetId The Id of the AppWidget
     * @param widgetOptions The options [Bundle] for the AppWidget
     */
    constructor(appWidgetId: Int, widgetOptions: Bundle) : this(
        appWidgetId,
        widgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH),
        widgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT),
        widgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH),
        widgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
    ) {
        // Logging width and height calls their getters, so the application context must already be
        // available when this constructor runs.
        Log.debug("[WIDGET] info: width=$width; height=$height; minWidth=$minWidth; minHeight=$minHeight; maxWidth=$maxWidth; maxHeight=$maxHeight")
    }

    companion object {
        /**
         * Thresholds are in dp before scaling: below 160 is SMALL, from 160 up to 242 is MEDIUM,
         * and 243 or more is LIST_VIEW.
         */
        private const val minHeightMedium = 160
        private const val minHeightFull = 243
    }

    private fun computeDisplayScale(dips: Int) = with(PosseApplication.applicationContext().resources.displayMetrics) {
        // Multiplies by the ratio scaledDensity/density, which is the font scale. For example,
        // density 2.0 and scaledDensity 2.6 turn 160 into 208. A zero density or equal values
        // leave dips unchanged.
        if (density > 0 && density != scaledDensity) (dips * scaledDensity / density).roundToInt() else dips
    }

    /**
     * Get a size [WidgetSize] based on height only.
     */
    private fun computeSize() = when {
        height < computeDisplayScale(minHeightMedium) -> WidgetSize.SMALL
        height < computeDisplayScale(minHeightFull) -> WidgetSize.MEDIUM
        else -> WidgetSize.LIST_VIEW
    }

    private val isLandscape: Boolean
        get() = orientation == Configuration.ORIENTATION_LANDSCAPE

    val orientation: Int
        get() = PosseApplication.applicationContext().resources.configuration.orientation

    /**
     * Recomputed on every read, so it follows orientation and font-scale changes without caching.
     */
    val size: WidgetSize
        get() = computeSize()
    /**
     * In landscape the height uses minHeight and the width uses maxWidth. In portrait it is the
     * reverse.
     */
    val height: Int
        get() = if (isLandscape) minHeight else maxHeight
    val width: Int
        get() = if (isLandscape) maxWidth else minWidth
}

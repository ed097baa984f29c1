/*
 * Classifies an app widget into a WidgetSize from its reported dimensions and stores the result
 * per widget id in SharedPreferences. calculateSize reads the widget's options from
 * AppWidgetManager. The Bundle overload of computeSize turns resource dimensions and configured
 * aspect ratios into dp thresholds, and the parameter overload compares the height against them
 * and caches the answer. getWidgetSize prefers the stored name and otherwise falls back to
 * calculateSize.
 */
package com.dallaza.firstapp.widgets.data

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.WidgetSize
import com.dallaza.firstapp.widgets.R
import com.dallaza.firstapp.widgets.domain.WidgetSizeSettings
import java.util.HashMap
import javax.inject.Inject
import timber.log.Timber

class WidgetSizeSharedPreferences @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val context: Application,
    private val posseConfigHolder: PosseConfigHolder
) : WidgetSizeSettings {

    /**
     * Cache keyed by appsOnly, height and thresholds: a hit is returned only for the same inputs,
     * until resetCache clears it.
     */
    private val previousResultsMap = HashMap<List<Any>, WidgetSize>()

    /**
     * getDimension returns pixels; dividing by density gives dp, the unit of the widget option
     * sizes.
     */
    private fun calculateAppRowHeightDp() =
        context.resources.getDimension(R.dimen.sti_apps_layout_height) / context.resources.displayMetrics.density

    /**
     * Height a marquee needs at this width-to-height ratio, for example 300 dp wide at 1.4 gives
     * about 214.3 dp.
     */
    private fun calculateMinimumMarqueeHeight(minimumWidth: Int, aspectRatio: Float) =
        minimumWidth / aspectRatio

    private fun calculateSmallImageHeightDp(): Float {
        val secondOption = context.resources.getDimension(R.dimen.small_article_height) +
                context.resources.getDimension(R.dimen.small_article_top_margin)

        return secondOption / context.resources.displayMetrics.density
    }

    private fun computeSize(options: Bundle, appsOnly: Boolean): WidgetSize {
        val appRowHeightDp = calculateAppRowHeightDp()
        // Apps-only widgets show no small article, so it adds nothing to the small threshold.
        val smallImageHeightDp = if (appsOnly) 0f else calculateSmallImageHeightDp()
        val marqueeAspectRatio = posseConfigHolder.getDouble(
            "widget_marquee_aspect_ratio",
            FALLBACK_MARQUEE_IMAGE_ASPECT_RATIO
        )
        val marqueeMinImageAspectRatio = posseConfigHolder.getDouble(
            "widget_marquee_min_aspect_ratio",
            FALLBACK_MARQUEE_MIN_IMAGE_ASPECT_RATIO
        )
        // The larger ratio gives the shorter minimum marquee; with the fallbacks 1.2 and 1.4 it is
        // 1.4.
        val computedAspectRatio = maxOf(marqueeAspectRatio.toFloat(), marqueeMinImageAspectRatio.toFloat())
        val minimumMarqueeHeightDp = calculateMinimumMarqueeHeight(
            minimumWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH),
            aspectRatio = computedAspectRatio
        )

        // Example: an 80 dp app row and a 214.3 dp marquee give thresholds 294.3 and 374.3, so a
        // 350 dp maximum height yields ONE_ROW.
        return computeSize(
            appsOnly = appsOnly,
            height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT),
            smallThreshold = appRowHeightDp + smallImageHeightDp,
            appsTwoRowsThreshold = appRowHeightDp * 2,
            oneRowThreshold = minimumMarqueeHeightDp + appRowHeightDp,
            twoRowsThreshold = minimumMarqueeHeightDp + (appRowHeightDp * 2)
        )
    }

    /**
     * Determine the widget size based on the height in DP.
     * @param height widget height in DP
     * @param appsOnly should consider only apps row when it is true
     * @return widget size.
     */
    @VisibleForTesting
    fun computeSize(
        appsOnly: Boolean,
        height: Int,
        smallThreshold: Float,
        appsTwoRowsThreshold: Float,
        oneRowThreshold: Float,
        twoRowsThreshold: Float
    ): WidgetSize {
        val cacheKey = listOf<Any>(
            appsOnly, height, smallThreshold, appsTwoRowsThreshold, oneRowThreshold, twoRowsThreshold
        )
        previousResultsMap[cacheKey]?.let { widgetSize ->
            Timber.v("[WIDGET] computeSize :: returning cached widgetSize=$widgetSize for height=$height")
            return widgetSize
        }

        // The largest size is tried first and comparisons are strict, so a height equal to a
        // threshold falls to the next smaller size.
        return when {
            height > twoRowsThreshold -> {
                WidgetSize.TWO_ROWS
            }

            height > oneRowThreshold -> {
                WidgetSize.ONE_ROW
            }

            // This and the next branch split on appsOnly: apps-only widgets never get SMALL, and
            // other widgets never get APPS_ONLY_TWO_ROWS.
            appsOnly && height > appsTwoRowsThreshold -> {
                WidgetSize.APPS_ONLY_TWO_ROWS
            }

            !appsOnly && height > smallThreshold -> {
                WidgetSize.SMALL
            }

            else -> {
                WidgetSize.APPS_ONLY
            }
        }.also {
            // Every result is cached, so repeats with the same six inputs skip the comparisons.
            previousResultsMap[cacheKey] = it
            Timber.v("[WIDGET] computeSize :: returning widgetSize=$it for height=$height")
        }
    }

    /**
     * Each call persists its result, which getWidgetSize then returns for this id instead of
     * recomputing.
     */
    override fun calculateSize(context: Context, appWidgetId: Int, appsOnly: Boolean): WidgetSize {
        val widgetManager = AppWidgetManager.getInstance(context)
        val options = widgetManager.getAppWidgetOptions(appWidgetId)

        return computeSize(options, appsOnly).also {
            commitWidgetSize(it, appWidgetId)
        }
    }

    fun commitWidgetSize(widgetSize: WidgetSize, appWidgetId: Int) {
        val editor = sharedPreferences.edit()
        val key = getKey(appWidgetId)
        editor.putString(key, widgetSize.name)
        editor.commit()
    }

    @VisibleForTesting
    fun getKey(appWidgetId: Int) = "${KEY_WIDGET_SIZE}_$appWidgetId"

    /**
     * A stored size wins over the widget's current options; only a missing entry triggers
     * calculation.
     */
    override fun getWidgetSize(appWidgetId: Int, appsOnly: Boolean): WidgetSize {
        val key = getKey(appWidgetId)
        val sizeName = sharedPreferences.getString(key, null)
        return if (sizeName != null) {
            // valueOf throws IllegalArgumentException if the stored name matches no WidgetSize
            // constant.
            WidgetSize.valueOf(sizeName)
        } else {
            calculateSize(context, appWidgetId, appsOnly)
        }
    }

    /**
     * Clears only the in-memory results; sizes stored in SharedPreferences stay.
     */
    fun resetCache() {
        previousResultsMap.clear()
    }

    companion object {
        @VisibleForTesting
        const val KEY_WIDGET_SIZE = "key_widget_size"

        const val FALLBACK_MARQUEE_IMAGE_ASPECT_RATIO = 1.2
        const val FALLBACK_MARQUEE_MIN_IMAGE_ASPECT_RATIO = 1.4
    }
}

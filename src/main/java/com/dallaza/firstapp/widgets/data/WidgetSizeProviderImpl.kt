package com.dallaza.firstapp.widgets.data

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.Size
import androidx.annotation.VisibleForTesting
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.WidgetSize
import com.dallaza.firstapp.widgets.R
import com.dallaza.firstapp.widgets.domain.Rectangle
import com.dallaza.firstapp.widgets.domain.SizeHolder
import com.dallaza.firstapp.widgets.domain.WidgetSizeProvider
import kotlin.math.min
import timber.log.Timber

class WidgetSizeProviderImpl(
    private val appWidgetManager: AppWidgetManager,
    private val posseConfigHolder: PosseConfigHolder
) : WidgetSizeProvider {

    override var doPartialLayoutUpdate: Boolean = true

    // Number of cells n whose size (70 * n - 30) still fits into the given size
    private fun getSizeInCells(size: Int) = generateSequence(2) { it + 1 }.first { 70 * it - 30 >= size } - 1

    /**
     * Once provided the widget size we calculate the size we want the content to render
     * as provided by the aspect ratio along with the apps size or margins and padding
     * on the container for the text etc.
     *
     * The algorithm is to match the width, but if this result in a height taller than allowed
     * then match the content height and have the width less than the whole width of the container
     * This makes the assumption that we have both width and height correct at the time of calling
     *
     * @param maxWidth the total width allotted to the widget
     * @param maxHeight the total height allotted to the widget
     * @param appsContainerHeight the size needed for the app container ex: action button etc.
     * @param sideMargin the spacing on the side of the content draw area (if the aspect ratio exactly matches
     * the image or video we do not have to worry about this margin)
     * @return the proper size for the content given the aspect ratio
     */
    @SuppressLint
    @VisibleForTesting
    fun computeContentSize(
        aspectRatio: Float,
        appsContainerHeight: Float,
        sideMargin: Float,
        maxWidth: Int,
        maxHeight: Int
    ): Pair<SizeHolder, Rectangle> {
        val availableWidth = maxWidth - sideMargin
        val availableHeight = maxHeight - appsContainerHeight

        // Full height is used only when that height times the ratio still fits the width. With
        // ratio 1.2 and width 300, a height of 200 stays 200 (240 < 300), while a height of 300
        // becomes 300 / 1.2 = 250.
        val doMatchHeight = aspectRatio * availableHeight < availableWidth
        val targetHeight = if (doMatchHeight) availableHeight else availableWidth / aspectRatio
        val targetWidth = if (doMatchHeight) aspectRatio * availableHeight else availableWidth
        Timber.tag("Widget").d(
            "sizeContent WidgetSize = $maxWidth,$maxHeight aspectRatio = $aspectRatio" + " useFullHeight = $doMatchHeight" + " availableWidth=$availableWidth height=$targetHeight"
        )

        // Half the side margin, truncated: a margin of 25 gives 12 on each side. The middle value
        // is the unused height, which is 0 when matching height.
        val spaceDelta = ((maxWidth - availableWidth) / 2.0).toInt()

        return Pair(
            SizeHolder(targetWidth.toInt(), targetHeight.toInt()),
            Rectangle(spaceDelta, (availableHeight - targetHeight).toInt(), spaceDelta)
        )
    }

    override fun getContentSize(
        context: Context, aspectRatio: Float, appWidgetId: Int, widgetSize: WidgetSize
    ): Pair<SizeHolder, Rectangle> {
        // Apps-only sizes have no content area, so a zero size and zero offsets are returned.
        if (arrayListOf(WidgetSize.APPS_ONLY, WidgetSize.APPS_ONLY_TWO_ROWS).contains(widgetSize))
            return Pair(SizeHolder(0, 0), Rectangle(0, 0, 0))

        val widgetMaxSize = getMaxWidgetSizeInPx(aspectRatio, appWidgetId)

        val appContainerHeight: Float = if (widgetSize.maxNumberOfRows() > 1) {
            context.resources.getDimension(R.dimen.widget_apps_container_height_double_row)
        } else {
            context.resources.getDimension(R.dimen.widget_apps_container_height_single_row)
        }

        val marginMargin = context.resources.getDimension(R.dimen.widget_banner_side_margin)

        // Small widgets take the ratio from dimension resources. Others use the configured ratio
        // capped by the second key, so the defaults give min(1.2, 1.4) = 1.2, and a configured 1.6
        // becomes 1.4.
        val aspectRatioValue = if (widgetSize == WidgetSize.SMALL) {
            context.resources.getDimension(R.dimen.widget_creative_width) / context.resources.getDimension(
                R.dimen.widget_small_creative_height
            )
        } else {
            val maxAspectRatio = posseConfigHolder.getDouble("widget_marquee_min_aspect_ratio", 1.4).toFloat()
            min(posseConfigHolder.getDouble("widget_marquee_aspect_ratio", 1.2).toFloat(), maxAspectRatio)
        }
        return computeContentSize(
            aspectRatioValue, appContainerHeight, marginMargin, widgetMaxSize.width, widgetMaxSize.height
        )
    }

    fun getMaxWidgetSizeInPx(aspectRatio: Float, appWidgetId: Int): SizeHolder {
        val widgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId)

        // Minimum width paired with maximum height gives the portrait widget size. Both values are
        // scaled by the aspectRatio argument, and missing options read as 0.
        val maxWidth =
            widgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        val maxHeight =
            widgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
        return SizeHolder((maxWidth * aspectRatio).toInt(), (maxHeight * aspectRatio).toInt())
    }

    fun getWidgetHeightInCells(appWidgetId: Int): Int {
        return getSizeInCells(getWidgetSize(appWidgetId).height)
    }

    override fun getWidgetSize(appWidgetId: Int): Size {
        val widgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId)

        Timber.tag("NewsPopWidgetProvider").d("WidgetOptions($appWidgetId)= $widgetOptions")
        val minWidth = widgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        val minHeight = widgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        return Size(minWidth, minHeight)
    }

    /**
     * The result is one less than the first n ≥ 2 with 70n − 30 ≥ width: 0 or 110 → 1, 111 → 2,
     * 181 → 3. It is never below 1.
     */
    override fun getWidgetWidthInCells(appWidgetId: Int): Int {
        return getSizeInCells(getWidgetSize(appWidgetId).width)
    }
}

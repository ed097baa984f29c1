/*
 * Turns a widget's DpSize into layout settings. It derives the marquee's minimum and maximum
 * height from the marquee width and the configured aspect ratios, and computes app row heights for
 * one-line and two-line labels. An ordered set of branches then picks the row count, marquee
 * visibility and compact mode. The marquee height and label line count are derived from that
 * choice, and the line count is finally capped by AppDimensionsProvider. No state is kept between
 * calls, so the singleton can be reused for every widget.
 */
package com.dallaza.firstapp.widgets.essentials

import android.content.Context
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.widgets.data.icons.AppDimensionsProvider
import com.dallaza.firstapp.widgets.essentials.info.EssentialsWidgetInfo
import com.dallaza.firstapp.widgets.essentials.ui.WidgetSizes
import com.dallaza.firstapp.widgets.utils.spToDp
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EssentialsWidgetSizerImpl @Inject constructor(
    private val context: Context,
    private val dimProvider: AppDimensionsProvider
) : EssentialsWidgetSizer {
    @Suppress("ReturnCount")
    override fun calculateWidgetSize(
        size: DpSize,
        info: EssentialsWidgetInfo,
        adjustedIconSize: Dp
    ): EssentialsWidgetSizeInfo {

        val widgetWidth = size.width
        val widgetHeight = size.height

        val marqueeHorizontalMargin = WidgetSizes.marqueeHorizontalMargin
        val marqueeWidth = widgetWidth - marqueeHorizontalMargin * 2
        // A ratio of 0 means no minimum and also avoids dividing by zero; e.g. a 280dp marquee
        // width with ratio 2f gives a 140dp minimum.
        val marqueeMinHeight = if (info.config.widgetMarqueeMinAspectRatio == 0f) 0.dp
        else marqueeWidth / info.config.widgetMarqueeMinAspectRatio
        // A ratio of 0 gives a 0dp maximum, which later clamps a visible marquee to 0dp through
        // minOf.
        val marqueeMaxHeight = if (info.config.widgetMarqueeAspectRatio == 0f) 0.dp
        else marqueeWidth / info.config.widgetMarqueeAspectRatio
        val appTextSize = WidgetSizes.appTextSize

        // Height of one app row for the given text size, icon size and number of label lines
        // (0 lines: icon only).
        fun calculateAppRowHeight(
            textSize: Dp,
            iconSize: Dp,
            lines: Int
        ): Dp {
            val textVerticalPadding = WidgetSizes.appTextVerticalPadding
            val imageVerticalPadding = WidgetSizes.appRowVerticalPadding
            // One label line is the text plus its padding plus one image padding; the icon takes
            // the icon size plus image padding above and below.
            val textLineHeight = textSize + textVerticalPadding + imageVerticalPadding
            val iconHeight = imageVerticalPadding * 2 + iconSize

            // With 12dp text, 2dp text padding, 4dp image padding and a 40dp icon: 0 lines gives
            // 48dp, 1 line gives 66dp, and 2 lines gives 84dp plus the extra row spacing.
            return when (lines) {
                0 -> iconHeight
                1 -> textLineHeight + iconHeight
                else -> textLineHeight * 2 + iconHeight + WidgetSizes.appRowSpacingFor1LineAppText
            }
        }

        // Both row heights use the sp text size converted with this context, so they follow the
        // device font scale.
        val oneLineAppRowHeight = calculateAppRowHeight(
            appTextSize.spToDp(context),
            adjustedIconSize,
            1
        )
        val twoLineAppRowHeight = calculateAppRowHeight(
            appTextSize.spToDp(context),
            adjustedIconSize,
            2
        )
        // Branch order matters: a fitting marquee wins over widgetShowTwoAppRows, which still
        // decides whether it gets a second app row, and the compact layout is tried only after both.
        val layoutParams =
            when {
                // marquee fits above at least one app row with two-line labels
                widgetHeight >= marqueeMinHeight + twoLineAppRowHeight ->
                    if (info.config.widgetShowTwoAppRows && widgetHeight >= marqueeMinHeight + twoLineAppRowHeight * 2) {
                        // Two rows sit under the marquee only if the config asks for them and two
                        // two-line rows fit below the minimum marquee height.
                        LayoutParams(
                            isSmallView = false,
                            numAppRows = 2,
                            marqueeVisible = true
                        )
                    } else {
                        LayoutParams(
                            isSmallView = false,
                            numAppRows = 1,
                            marqueeVisible = true
                        )
                    }

                // two app rows
                info.config.widgetShowTwoAppRows -> {
                    // Reached only when the marquee does not fit; both height checks give the same
                    // params because the label line count is chosen later from the height.
                    when {
                        // two rows with two-line labels fit
                        widgetHeight >= twoLineAppRowHeight * 2 ->
                            LayoutParams(
                                isSmallView = false,
                                numAppRows = 2,
                                marqueeVisible = false
                            )
                        // two rows with one-line labels fit
                        widgetHeight >= oneLineAppRowHeight * 2 ->
                            LayoutParams(
                                isSmallView = false,
                                numAppRows = 2,
                                marqueeVisible = false
                            )
                        else -> LayoutParams(
                            isSmallView = false,
                            numAppRows = 1,
                            marqueeVisible = false
                        )
                    }
                }

                // single app row with compact marquee
                widgetHeight >= twoLineAppRowHeight + WidgetSizes.compactMarqueeHeight ->
                    LayoutParams(
                        isSmallView = true,
                        numAppRows = 1,
                        marqueeVisible = false
                    )

                // single app row, no marquee
                else -> LayoutParams(
                    isSmallView = false,
                    numAppRows = 1,
                    marqueeVisible = false
                )
            }

        val numAppRows = layoutParams.numAppRows
        val marqueeVisible = layoutParams.marqueeVisible

        // isSmallView is tested first because the compact layout has marqueeVisible false but
        // still needs the fixed compact height.
        val marqueeHeight = when {
            layoutParams.isSmallView -> {
                WidgetSizes.compactMarqueeHeight
            }

            !marqueeVisible -> {
                0.dp
            }

            else -> {
                // The marquee gets what is left after the two-line rows, capped at the maximum;
                // e.g. 300dp height, one 100dp row and a 150dp cap give 150dp.
                minOf(
                    widgetHeight -
                            twoLineAppRowHeight * numAppRows,
                    marqueeMaxHeight
                )
            }
        }

        // Determine the desired number of lines for the apps area:
        val maxLines: Int
        // The marquee branches reserved two-line row heights, so both label lines always fit.
        if (marqueeVisible) {
            // 2 lines remain for apps
            maxLines = 2
        } else {
            // With two rows, the spacing is removed and the rest is split; e.g. 200dp with 8dp
            // spacing gives 96dp per row.
            val widgetHeightToUse = when (numAppRows) {
                2 -> {
                    (widgetHeight - WidgetSizes.appRowSpacingFor1LineAppText) / 2
                }

                1 -> {
                    widgetHeight
                }

                else -> 0.dp
            }

            // if possible, choose 2 lines
            val textSize = appTextSize.spToDp(context)
            // This per-app height leaves out the image padding used in calculateAppRowHeight; a
            // second label line needs one more text size on top.
            val appHeightWithVerticalPadding =
                textSize +
                        adjustedIconSize + WidgetSizes.appTextVerticalPadding * 2
            // With 12dp text, a 40dp icon and 2dp padding, the base is 56dp: 68dp or more gives 2
            // lines, 56dp gives 1, and less gives 0.
            if (widgetHeightToUse >= appHeightWithVerticalPadding + textSize) {
                maxLines = 2
            } else if (widgetHeightToUse >= appHeightWithVerticalPadding) {
                maxLines = 1
            } else {
                maxLines = 0
            }
        }

        // A positive value from the provider caps the lines; e.g. maxLines 2 with a value of 1
        // yields 1, while 0 or less leaves maxLines unchanged.
        val textToIconPixelRatio =
            dimProvider.getEssentialsAppLabelMaxLines(info.config.widgetIconConfig)
        val textMaxLines = if (textToIconPixelRatio > 0) {
            minOf(maxLines, textToIconPixelRatio)
        } else {
            maxLines
        }

        Log.debug("[essentialsWidget] calculateWidgetSize returning layoutParams=${layoutParams}, marqueeHeight=$marqueeHeight, maxLines=$textMaxLines")

        return EssentialsWidgetSizeInfo(
            isSmallView = layoutParams.isSmallView,
            numAppRows = layoutParams.numAppRows,
            marqueeVisible = layoutParams.marqueeVisible,
            marqueeHeight = marqueeHeight,
            maxLines = textMaxLines
        )
    }

    /**
     * Carries the branch decision before any heights are worked out from it.
     */
    private data class LayoutParams(
        val isSmallView: Boolean,
        val numAppRows: Int,
        val marqueeVisible: Boolean
    )

    private data class MarqueeHeightBounds(
        val minHeight: Dp = 0.dp,
        val maxHeight: Dp = 0.dp,
    )
}

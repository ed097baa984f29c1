/*
 * Many sizes here alias earlier ones instead of holding their own values, so changing a base value
 * moves every alias. Each alias refers only to a value declared above it, so it is already set
 * when read. For example, appHorizontalPadding at 4.dp also sets appRowVerticalPadding,
 * arrowsPadding and brandLogoPadding.
 */
package com.dallaza.firstapp.widgets.essentials.ui

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Shared widget dimensions and text sizes. */
object WidgetSizes {
    val appCornerRadiusSquare = 8.dp
    val appCornerRadiusFakeSquircle = 20.dp
    val appHorizontalPadding = 4.dp
    val appTextVerticalPadding = 2.dp
    val appRowVerticalPadding = appHorizontalPadding
    val appTextSize = 12.sp
    /**
     * Starts a chain that reaches compactMarqueeTextHorizontalMargin, marqueeHorizontalMargin and
     * marqueeTextMargin, so all of them are 8.dp.
     */
    val appRowSpacingFor1LineAppText = appCornerRadiusSquare
    val nextPreviousButtonSize = 48.dp
    val arrowsPadding = appRowVerticalPadding
    val marqueeCornerRadius = 16.dp
    val compactMarqueeHeight = 80.dp
    val compactMarqueeTextVerticalMargin = 1.dp
    val compactMarqueeFontSize = 14.sp
    val compactMarqueeTextHorizontalMargin = appRowSpacingFor1LineAppText

    val brandLogoHeight = 28.dp

    val brandLogoHeightLegacy = 24.dp
    val brandLogoPadding = arrowsPadding

    /**
     * Equals the compact marquee height, 80.dp, so the overlay starts just below that area.
     */
    val marqueeOverlayTopPadding = compactMarqueeHeight
    val marqueeHorizontalMargin = compactMarqueeTextHorizontalMargin
    val marqueeTextMargin = marqueeHorizontalMargin

    val marqueeFontSize = 16.sp
    val settingsButtonSize = nextPreviousButtonSize
    val settingsButtonPadding = marqueeCornerRadius
    val settingsBackgroundPadding = 12.dp
}

/*
 * Contract for deciding how many label lines fit in a featured-app widget of a given size and set
 * of paddings.
 */
package com.dallaza.firstapp.widgets.featuredapp

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

interface FeaturedAppLabelMaxLinesCalculator {

    fun calculateAppLabelMaxLines(
        size: DpSize,
        labelTopPadding: Dp,
        labelLineHeight: Dp,
        iconBottomPaddingInt: Dp
    ): Int
}

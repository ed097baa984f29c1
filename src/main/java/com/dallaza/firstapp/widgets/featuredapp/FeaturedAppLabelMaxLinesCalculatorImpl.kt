/*
 * Finds how many label lines (0, 1 or 2) fit in the widget's height. It first subtracts the bottom
 * padding the system adds on Android S and later, then compares the remaining height against the
 * height of one line and of two lines, each including the icon and top paddings.
 */
package com.dallaza.firstapp.widgets.featuredapp

import android.os.Build

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import javax.inject.Singleton

@StabilityInferred(parameters = 0)
@Singleton
class FeaturedAppLabelMaxLinesCalculatorImpl : FeaturedAppLabelMaxLinesCalculator {

    /** System manages the bottom padding on Android S+ */
    private val systemManagedBottomPadding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        16.dp
    } else {
        0.dp
    }

    override fun calculateAppLabelMaxLines(
        size: DpSize,
        labelTopPadding: Dp,
        labelLineHeight: Dp,
        iconBottomPaddingInt: Dp
    ): Int {
        val availableHeight = size.height - systemManagedBottomPadding

        val twoLineHeight = labelLineHeight * 2 + iconBottomPaddingInt + labelTopPadding

        return when {
            // Example on S+: a height of 60dp leaves 44dp. With a 20dp line, 8dp icon padding and
            // 4dp top padding, one line needs 32dp and two lines need 52dp, so the result is 1. A
            // height of 100dp leaves 84dp, so the result is 2.
            availableHeight <= labelLineHeight + iconBottomPaddingInt + labelTopPadding -> 0
            availableHeight <= twoLineHeight -> 1
            else -> 2
        }
    }
}

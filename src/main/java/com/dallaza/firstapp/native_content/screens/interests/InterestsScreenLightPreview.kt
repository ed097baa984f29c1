/*
 * Renders InterestsScreenContent for the preview pane with null lists, so the result is just the
 * two headers separated by spacers. The body matches the dark preview line for line. Its colors
 * are whatever LocalCustomColorsPalette and MaterialTheme hold in this composition, and the click
 * and drag callbacks are empty lambdas.
 */
package com.dallaza.firstapp.native_content.screens.interests

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.welsavel.softbox.data.util.InterestsLabelUtilsImpl
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette

@Preview
@Composable
fun InterestsScreenLightPreview() {
    // This label helper is required by the signature, but it goes unused while both lists are
    // null.
    val interestsLabelUtils = InterestsLabelUtilsImpl()
    val primaryTextColor = LocalCustomColorsPalette.current.text.surfacePrimary
    val firstBlockChartColors = LocalCustomColorsPalette.current.chartColors
    val secondBlockChartColors = LocalCustomColorsPalette.current.chartColors
    val backgroundColor = MaterialTheme.colorScheme.surface

    InterestsScreenContent(
        utils = interestsLabelUtils,
        firstInterests = null,
        secondInterests = null,
        primaryTextColor = primaryTextColor,
        topBarTextColor = firstBlockChartColors.topBarText,
        topBarProgressColor = firstBlockChartColors.topBarProgress,
        topBarBackgroundColor = firstBlockChartColors.topBarBackground,
        secondaryTextColor = secondBlockChartColors.secondaryText,
        secondaryProgressColor = secondBlockChartColors.secondaryProgress,
        secondaryBackgroundColor = secondBlockChartColors.secondaryBackground,
        backgroundColor = backgroundColor,
        showAnimation = true,
        onInterestClick = { },
        onManualWeightChange = { },
    )
}

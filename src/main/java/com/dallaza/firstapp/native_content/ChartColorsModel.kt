/*
 * Immutable color set for chart text, progress and background in top-bar and secondary styles;
 * every color defaults to Color.Unspecified.
 */
package com.dallaza.firstapp.native_content

import androidx.compose.ui.graphics.Color

import javax.annotation.concurrent.Immutable

@Immutable
data class ChartColorsModel(
    val topBarText: Color = Color.Unspecified,
    val topBarProgress: Color = Color.Unspecified,
    val topBarBackground: Color = Color.Unspecified,
    val secondaryText: Color = Color.Unspecified,
    val secondaryProgress: Color = Color.Unspecified,
    val secondaryBackground: Color = Color.Unspecified
)

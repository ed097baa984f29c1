/*
 * Immutable holder of six colors, named for a header, the bars' fill, text and background, and a
 * button and its text.
 */
package com.dallaza.firstapp.native_content.bar_chart

internal data class ReadBarsStyle(
    val headerColor: androidx.compose.ui.graphics.Color,
    val barColor: androidx.compose.ui.graphics.Color,
    val barTextColor: androidx.compose.ui.graphics.Color,
    val barBackgroundColor: androidx.compose.ui.graphics.Color,
    val buttonColor: androidx.compose.ui.graphics.Color,
    val buttonTextColor: androidx.compose.ui.graphics.Color,
)

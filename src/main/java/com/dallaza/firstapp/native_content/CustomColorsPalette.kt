/*
 * Bundles a divider color with the text, bar and chart color groups into one palette, each group
 * defaulting to its own all-default instance.
 */
package com.dallaza.firstapp.native_content

import androidx.compose.ui.graphics.Color
import javax.annotation.concurrent.Immutable

/**
 * Open and not a data class, so subclasses can extend it and equality is by identity.
 */
@Immutable
open class CustomColorsPalette (
    val dividerColor: Color = Color.Unspecified,
    val textColors: TextColors = TextColors(),
    val barColors: BarColors = BarColors(),
    val chartColors: ChartColors = ChartColors(),
)

package com.dallaza.firstapp.widgets.essentials

import androidx.compose.ui.unit.Dp

/**
 * Provides layout settings for the Essentials widget UI.
 */
data class EssentialsWidgetSizeInfo(
    val isSmallView: Boolean,
    /** Number of app rows of the two available slots (1 or 2). */
    val numAppRows: Int,
    /** Whether show marquee in the frame at the top. */
    val marqueeVisible: Boolean,
    /** Marquee height in Dp */
    val marqueeHeight: Dp,
    /** Max. number of lines for widget text (0 to 2). */
    val maxLines: Int,
)

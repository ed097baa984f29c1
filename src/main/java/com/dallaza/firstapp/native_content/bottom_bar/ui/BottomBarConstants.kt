/*
 * Holds fixed sizes and font-size bounds for the bottom bar's icons, item outline and labels.
 */
package com.dallaza.firstapp.native_content.bottom_bar.ui

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
object BottomBarConstants {

    val ICON_SIZE = 22.dp
    val CARD_BORDER_RADIUS = 8.dp

    // Padding from the outline of the selected navigation item
    val PADDING_OUTLINE_HORIZONTAL = 12.dp
    /**
     * Reuses the corner radius, so changing the radius also changes this padding.
     */
    val PADDING_OUTLINE_VERTICAL = CARD_BORDER_RADIUS

    val PADDING_LABEL = 1.dp

    val MAX_FONT_SIZE = 14.sp
    val MIN_FONT_SIZE = 8.sp
}

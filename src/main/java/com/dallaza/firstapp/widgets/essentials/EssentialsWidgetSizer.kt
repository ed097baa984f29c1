/*
 * Chooses the Essentials widget layout (app rows, marquee, label lines) from its size,
 * configuration and icon size.
 */
package com.dallaza.firstapp.widgets.essentials

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.dallaza.firstapp.widgets.essentials.info.EssentialsWidgetInfo

interface EssentialsWidgetSizer {

    fun calculateWidgetSize(
        size: DpSize,
        info: EssentialsWidgetInfo,
        adjustedIconSize: Dp
    ): EssentialsWidgetSizeInfo
}

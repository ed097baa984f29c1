/*
 * Groups the chart colors: a raw ARGB Int for progress and a Compose Color for the background.
 */
package com.dallaza.firstapp.native_content

import androidx.compose.ui.graphics.Color
import javax.annotation.concurrent.Immutable

@Immutable
data class ChartColors(
    // ARGB int; -1 is opaque white
    val chartProgressColor: Int = -1,
    val chartBackgroundColor: Color = Color.Unspecified
)

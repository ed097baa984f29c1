/*
 * Holds the bottom and top bar background colors, plus an outline color for the bottom bar.
 */
package com.dallaza.firstapp.native_content

import androidx.compose.ui.graphics.Color
import javax.annotation.concurrent.Immutable

/**
 * topBarBg takes bottomBarBg's value at construction, so BarColors(bottomBarBg = red) also has a
 * red top bar.
 */
@Immutable
data class BarColors(
    val bottomBarBg: Color = Color.Unspecified,
    val outlineBottomBarBg: Color = Color.Unspecified,
    // Defaults to the bottom bar background
    val topBarBg: Color = bottomBarBg
)

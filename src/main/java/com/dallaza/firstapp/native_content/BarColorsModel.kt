/*
 * Immutable set of Compose bar colors; every unset color is Color.Unspecified, except the status
 * bar, which defaults to bottomBarBackground.
 */
package com.dallaza.firstapp.native_content

import androidx.compose.ui.graphics.Color

import javax.annotation.concurrent.Immutable

@Immutable
data class BarColorsModel(
    val bottomBarBackground: Color = Color.Unspecified,
    val selectedBottomBarBackground: Color = Color.Unspecified,
    val statusBarBackground: Color = bottomBarBackground,
    val navigationIconCircle: Color = Color.Unspecified,
    val topAppBarContainer: Color = Color.Unspecified,
    val iconColor: Color = Color.Unspecified
)

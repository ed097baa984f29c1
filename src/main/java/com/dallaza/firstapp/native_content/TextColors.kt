/*
 * Holds text colors for the primary and secondary surfaces, the small and big play cards, and
 * buttons.
 */
package com.dallaza.firstapp.native_content

import androidx.compose.ui.graphics.Color
import javax.annotation.concurrent.Immutable

/**
 * As a data class, two instances with the same five colors compare equal, and copy() can change
 * one color.
 */
@Immutable
data class TextColors(
    val surfacePrimary: Color = Color.Unspecified,
    val surfaceSecondary: Color = Color.Unspecified,
    val smallPlayCardTextColor: Color = Color.Unspecified,
    val bigPlayCardTextColor: Color = Color.Unspecified,
    val buttonTextColor: Color = Color.Unspecified
)

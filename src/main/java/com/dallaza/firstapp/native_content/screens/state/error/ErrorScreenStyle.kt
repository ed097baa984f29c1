/*
 * Bundles the colors and text styles an error screen needs for its button, its button label, its
 * headline and its detail text.
 */
package com.dallaza.firstapp.native_content.screens.state.error

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class ErrorScreenStyle(
    val buttonColor: Color,
    val buttonTextColor: Color,
    val textColor: Color,
    val buttonLabelStyle: TextStyle,
    val headlineTextStyle: TextStyle,
    val detailTextStyle: TextStyle
)

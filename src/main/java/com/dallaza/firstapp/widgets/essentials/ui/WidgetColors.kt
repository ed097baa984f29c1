/*
 * Fixed widget colors: white app text over a mostly opaque black shadow.
 */
package com.dallaza.firstapp.widgets.essentials.ui

import androidx.compose.ui.graphics.Color

object WidgetColors {
    val cardBackground = Color(0xFF222222)
    val transparent = Color.Transparent
    val appText = Color.White
    val appTextShadow = Color(0xDD000000)
}

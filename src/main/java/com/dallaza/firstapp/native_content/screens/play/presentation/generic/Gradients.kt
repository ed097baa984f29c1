/*
 * Defines shared colors and three vertical gradient brushes, each fading from a fully transparent
 * top to its opaque end color at the bottom, with a matching solid button color.
 */
package com.dallaza.firstapp.native_content.screens.play.presentation.generic

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

val purpleEndColor = Color(0xFF4933CB)
val purpleBrush = Brush.verticalGradient(
        listOf(
                Color(0x0049_33CB),
                purpleEndColor
        )
)

val purpleButtonColor = Color(0xFF5C48D0)
val greenBrushEndColor = Color(0xFF115E80)
val greenBrush = Brush.verticalGradient(
        listOf(
                Color(0x00115E80),
                greenBrushEndColor
        )
)
val greenButtonColor = Color(0xFF296F8C)

val redBrushEndColor = Color(0xFF971EB5)
val redBrush = Brush.verticalGradient(
        listOf(
                Color(0x00971EB5),
                redBrushEndColor
        )
)

val redButtonColor = Color(0xFFA135BC)

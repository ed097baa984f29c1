/*
 * Defines the app's text styles, all built on one font family that maps light, medium, bold and
 * bold italic faces to bundled font resources. Compose picks the face in that family that matches
 * each style's weight and style.
 */
package com.dallaza.firstapp.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.dallaza.firstapp.R

object Typography {
    /**
     * Each Font pairs a resource with a weight, and only the bold weight also has an italic face
     * here.
     */
    private val AppFontFamily: FontFamily = FontFamily(
        Font(
            FONT_LIGHT,
            weight = FontWeight.Light,
        ),
        Font(
            FONT_MEDIUM,
            weight = FontWeight.Medium,
        ),
        Font(
            FONT_BOLD,
            weight = FontWeight.Bold,
        ),
        Font(
            FONT_BOLD_ITALIC,
            weight = FontWeight.Bold,
            style = FontStyle.Italic,
        ),
    )

    /**
     * These const values are inlined at compile time, so AppFontFamily above can use them even
     * though it is declared first.
     */
    private const val FONT_LIGHT = R.font.ibmplexsans_light
    private const val FONT_MEDIUM = R.font.ibmplexsans_medium
    private const val FONT_BOLD = R.font.ibmplexsans_bold
    private const val FONT_BOLD_ITALIC = R.font.ibmplexsans_bolditalic

    /**
     * H3 sets no line height, so the TextStyle default applies.
     */
    val H3: TextStyle = TextStyle(
        fontSize = 16.sp, fontWeight = FontWeight.Bold,
        fontFamily = AppFontFamily
    )

    val H2: TextStyle = TextStyle(
        fontSize = 20.sp, fontWeight = FontWeight.Bold,
        fontFamily = AppFontFamily, lineHeight = 24.sp
    )

    @Suppress("unused")
    val H1: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFontFamily,
        lineHeight = 31.sp
    )

    val S1: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = AppFontFamily,
        lineHeight = 18.sp
    )

    val S2: TextStyle = TextStyle(
        fontSize = 14.sp, fontWeight = FontWeight.Bold,
        fontFamily = AppFontFamily, lineHeight = 16.sp
    )
}

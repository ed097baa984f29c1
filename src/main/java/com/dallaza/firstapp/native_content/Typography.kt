/*
 * Defines the app's shared text styles in headline, paragraph, label and surface sizes, all built
 * on one IBM Plex Sans family loaded from font resources. The styles are plain vals in an object,
 * created once on first access. onSurfaceSecondary is derived from onSurfacePrimary, so
 * onSurfacePrimary must stay declared above it to be initialized first.
 */
package com.dallaza.firstapp.native_content

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.dallaza.firstapp.R
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
object Typography {

    /**
     * Compose picks among these files by the weight and style a TextStyle requests. The Medium
     * weight of the paragraph styles matches the W500 file exactly. Bold is the same weight as
     * W700, so the bold-italic file is used only when italic is asked for.
     */
    private val FontFamilyIbmPlexSans = FontFamily(
        Font(R.font.ibmplexsans_light, weight = FontWeight.W300),
        Font(R.font.ibmplexsans_medium, weight = FontWeight.W500),
        Font(R.font.ibmplexsans_bold, weight = FontWeight.W700),
        Font(R.font.ibmplexsans_bolditalic, weight = FontWeight.Bold, style = FontStyle.Italic),
    )

    /**
     * Headline sizes step 18, 20, 24 and 30 sp. S and M share a 24 sp line height, so M sets its
     * lines tighter relative to its size.
     */
    val headline_S = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamilyIbmPlexSans,
        lineHeight = 24.sp,
    )

    val headline_M = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamilyIbmPlexSans,
        lineHeight = 24.sp,
    )

    val headline_L = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamilyIbmPlexSans,
        lineHeight = 31.sp,
    )

    val headline_XL = TextStyle(
        fontSize = 30.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamilyIbmPlexSans,
        lineHeight = 36.sp,
    )

    val paragraph_XS = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamilyIbmPlexSans,
        lineHeight = 16.sp,
    )

    val paragraph_S = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamilyIbmPlexSans,
        lineHeight = 18.sp,
    )

    val paragraph_M = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamilyIbmPlexSans,
        lineHeight = 20.sp,
    )

    val label_S = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamilyIbmPlexSans,
        lineHeight = 16.sp,
    )

    /**
     * This is the only style without a lineHeight, so its line spacing stays unspecified and comes
     * from the font or from any style merged over it.
     */
    val onSurfacePrimary = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamilyIbmPlexSans,
    )

    /**
     * This style copies onSurfacePrimary, so size and family changes there carry over. Only the
     * weight differs.
     */
    val onSurfaceSecondary = onSurfacePrimary.copy(
        fontWeight = FontWeight.SemiBold,
    )
}

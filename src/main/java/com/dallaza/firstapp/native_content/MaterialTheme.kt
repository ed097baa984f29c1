package com.dallaza.firstapp.native_content

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.tokens.ColorDarkTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import com.dallaza.firstapp.R
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

/**
 * This is a static local, so providing a new palette recomposes the whole subtree below the
 * provider, not only its readers. Outside AppTheme, readers get a default
 * CustomColorsPaletteModel().
 */
@ExcludeFromJacocoGeneratedReport
val LocalCustomColorsPalette = staticCompositionLocalOf { CustomColorsPaletteModel() }

@ExcludeFromJacocoGeneratedReport
@Composable
fun AppTheme(
    darkTheme: Boolean,
    content: @Composable () -> Unit,
) {
    // Brand colors come from resources and feed both schemes unchanged. The dark scheme does not
    // darken them.
    val primary = colorResource(id = R.color.brand_primary_color)
    val secondary = colorResource(id = R.color.brand_secondary_color)
    val tertiary = colorResource(id = R.color.brand_tertiary_color)
    val white = Color.White
    val black = Color.Black

    // Containers equal their base colors, and on-colors are fixed rather than contrast-derived.
    // Brand primary must carry white content, and secondary and tertiary must carry black.
    val lightScheme = lightColorScheme(
        primary = primary,
        onPrimary = white,
        primaryContainer = primary,
        onPrimaryContainer = white,
        secondary = secondary,
        onSecondary = black,
        secondaryContainer = secondary,
        onSecondaryContainer = black,
        tertiary = tertiary,
        onTertiary = black,
        tertiaryContainer = tertiary,
        onTertiaryContainer = black,
        background = white,
        onBackground = black,
        surface = white,
        onSurface = black,
        surfaceVariant = Color(0xFFF5F5F5),
        onSurfaceVariant = black,
    )

    // Dark mode keeps the brand colors and only swaps background and surfaces for greys. The other
    // roles come from the Material 3 dark tokens.
    val primaryDark = primary
    val backgroundDarkColor = Color(0xFF222222)
    val surfaceDarkColor = Color(0xFF222222)
    val surfaceVariantDarkColor = Color(0xFF353535)
    val inversePrimaryDark = ColorDarkTokens.InversePrimary
    val secondaryDark = secondary
    val secondaryContainerDark = secondary
    val tertiaryContainerDark = tertiary
    val inverseSurface = ColorDarkTokens.InverseSurface
    val inverseOnSurface = ColorDarkTokens.InverseOnSurface
    val errorDark = ColorDarkTokens.Error
    val onErrorDark = ColorDarkTokens.OnError
    val errorContainerDark = ColorDarkTokens.ErrorContainer
    val onErrorContainerDark = ColorDarkTokens.OnErrorContainer
    val outline = ColorDarkTokens.Outline
    val outlineVariant = ColorDarkTokens.OutlineVariant
    val scrim = ColorDarkTokens.Scrim
    val surfaceBright = ColorDarkTokens.SurfaceBright
    val surfaceContainer = ColorDarkTokens.SurfaceContainer
    val surfaceContainerHigh = ColorDarkTokens.SurfaceContainerHigh
    val surfaceContainerHighest = ColorDarkTokens.SurfaceContainerHighest
    val surfaceContainerLow = ColorDarkTokens.SurfaceContainerLow
    val surfaceContainerLowest = ColorDarkTokens.SurfaceContainerLowest
    val surfaceDim = ColorDarkTokens.SurfaceDim

    // Arguments are positional, so their order must track the ColorScheme constructor. An added or
    // reordered library parameter shifts roles silently. The tertiary slot takes
    // tertiaryContainerDark, which is the same brand tertiary, and the primaryDark after
    // onSurfaceVariant fills the surface tint.
    val darkScheme = ColorScheme(
        primaryDark,
        white,
        primaryDark,
        white,
        inversePrimaryDark,
        secondaryDark,
        black,
        secondaryContainerDark,
        black,
        tertiaryContainerDark,
        black,
        tertiaryContainerDark,
        black,
        backgroundDarkColor,
        white,
        surfaceDarkColor,
        white,
        surfaceVariantDarkColor,
        white,
        primaryDark,
        inverseSurface,
        inverseOnSurface,
        errorDark,
        onErrorDark,
        errorContainerDark,
        onErrorContainerDark,
        outline,
        outlineVariant,
        scrim,
        surfaceBright,
        surfaceDim,
        surfaceContainer,
        surfaceContainerHigh,
        surfaceContainerHighest,
        surfaceContainerLow,
        surfaceContainerLowest,
    )

    // Both schemes are built on every composition, and only the selected one is used.
    val colors = if (darkTheme) darkScheme else lightScheme

    // The palette is picked by the same flag and takes the scheme just built, so switch tracks
    // follow the active primary.
    val customColorsPalette =
        if (darkTheme) darkCustomColorsPalette(darkScheme) else lightCustomColorsPalette(lightScheme)

    // MaterialTheme sits inside the provider so content sees both the scheme and the custom
    // palette.
    CompositionLocalProvider(
        LocalCustomColorsPalette provides customColorsPalette
    ) {
        MaterialTheme(
            colorScheme = colors,
            content = content,
        )
    }
}

/**
 * This is Composable because colorResource needs composition. Of the passed scheme, only primary
 * is read.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun darkCustomColorsPalette(
    darkTheme: ColorScheme
) = CustomColorsPaletteModel(
    accent = Color(0xFF222222),
    primaryVariant = Color(0xFF747474),
    ctaColor = colorResource(id = R.color.cta_color),
    switchColors = SwitchColorsModel(
        checkedThumbColor = Color(0xFFEDEDED),
        checkedTrackColor = darkTheme.primary,
        uncheckedThumbColor = Color(0xFFEDEDED),
        uncheckedTrackColor = Color(0xFF949494),
    ),
    textColors = TextColorsModel(
        primaryTextColor = Color.White,
        secondaryTextColor = Color(0xFFD3D3D3),
        ctaTextColor = Color.Black,
        inversePrimaryTextColor = Color(0xFFEDEDED),
        tertiaryTextColor = Color(0XFFFFFFFF),
        annotationTextColor = Color(0xFF82B6FF),
    ),
    barColors = BarColorsModel(
        progressTrackColor = Color(0xFF353535),
        progressTrackAccentColor = Color(0xFF222222),
        progressIndicatorColor = Color(0xFF353535),
        progressBufferColor = Color(0xFF454545),
        dividerColor = Color(0xFF353535),
        ctaSolidBarColor = Color(0xFFEDEDED),
    ),
    chartColors = ChartColorsModel(
        labelTextColor = Color.White,
        actualPrescriptionColor = colorResource(R.color.top_interest_bar_color),
        prescriptionLineColor = Color(0xFF454545),
        xAxisLineColor = Color.White,
        xAxisValuesLineColor = Color(0x1AFFFFFF),
        xAxisTitleColor = Color(0xFF353535),
    ),
    dialogColors = DialogColorsModel(
        dialogBackgroundColor = Color(0xFF353535),
        dialogHeaderTextColor = Color.White,
        dialogBodyTextColor = Color.White,
        dialogSubheadingColor = Color(0xFFD3D3D3),
        dialogLinkTextColor = Color.White,
        dialogButtonLinkTextColor = Color(0xFFD3D3D3),
        dialogInstructionsTextColor = Color(0xFFD3D3D3),
        dialogBulletColor = Color.White,
    ),
)

/**
 * Here both the checked switch track and the dialog bullet follow the scheme primary. The cta and
 * chart bar colors come from the same resources as in dark mode.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun lightCustomColorsPalette(
    lightTheme: ColorScheme
) = CustomColorsPaletteModel(
    accent = Color(0xFFEDEDED),
    primaryVariant = Color(0xFF747474),
    ctaColor = colorResource(id = R.color.cta_color),
    switchColors = SwitchColorsModel(
        checkedThumbColor = Color(0xFFEDEDED),
        checkedTrackColor = lightTheme.primary,
        uncheckedThumbColor = Color(0xFFEDEDED),
        uncheckedTrackColor = Color(0xFF747474),
    ),
    textColors = TextColorsModel(
        primaryTextColor = Color.Black,
        secondaryTextColor = Color(0xFF747474),
        ctaTextColor = Color.Black,
        inversePrimaryTextColor = Color(0xFFEDEDED),
        tertiaryTextColor = Color(0XFFFFFFFF),
        annotationTextColor = Color(0xFF326891),
    ),
    barColors = BarColorsModel(
        progressTrackColor = Color(0xFFF5F5F5),
        progressTrackAccentColor = Color.White,
        progressIndicatorColor = Color(0xFFF5F5F5),
        progressBufferColor = Color.White,
        dividerColor = Color(0xFFFFFFFF),
        ctaSolidBarColor = Color(0xFF949494),
    ),
    chartColors = ChartColorsModel(
        labelTextColor = Color.Black,
        actualPrescriptionColor = colorResource(R.color.top_interest_bar_color),
        prescriptionLineColor = Color(0xFFF5F5F5),
        xAxisLineColor = Color.Black,
        xAxisValuesLineColor = Color(0xFFE0E0E0),
        xAxisTitleColor = Color(0xFFF5F5F5),
    ),
    dialogColors = DialogColorsModel(
        dialogBackgroundColor = Color.White,
        dialogHeaderTextColor = Color(0xFF222222),
        dialogBodyTextColor = Color(0xFF222222),
        dialogSubheadingColor = Color(0xFF747474),
        dialogLinkTextColor = Color.White,
        dialogButtonLinkTextColor = Color(0xFF747474),
        dialogInstructionsTextColor = Color(0xFF747474),
        dialogBulletColor = lightTheme.primary,
    ),
)

/*
 * Builds the app theme from three brand color resources. AppTheme uses the darkTheme flag to pick
 * a light or dark Material 3 ColorScheme and a matching custom palette. It then provides the
 * palette through LocalCustomColorsPalette around MaterialTheme, so content can read both
 * MaterialTheme.colorScheme and LocalCustomColorsPalette.current. Everything here is composable
 * because colorResource can only be called during composition.
 */
package com.dallaza.firstapp.native_content

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import com.dallaza.firstapp.R
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

/**
 * Code that reads this outside an AppTheme gets a default CustomColorsPaletteModel() instead of
 * the themed palette; being static, a new provided value recomposes the whole provider content.
 */
@ExcludeFromJacocoGeneratedReport
val LocalCustomColorsPalette = staticCompositionLocalOf { CustomColorsPaletteModel() }

@ExcludeFromJacocoGeneratedReport
@Composable
fun AppTheme(
    darkTheme: Boolean,
    content: @Composable () -> Unit,
) {
    // These three resource colors feed both schemes and both custom palettes, so the brand colors
    // stay the same in light and dark mode.
    val primary = colorResource(id = R.color.brand_primary_color)
    val secondary = colorResource(id = R.color.brand_secondary_color)
    val tertiary = colorResource(id = R.color.brand_tertiary_color)
    val white = Color.White
    val black = Color.Black

    // Each container equals its base color, white is used on primary, and black is used on
    // secondary and tertiary; roles not named here, such as error and outline, keep the
    // lightColorScheme defaults.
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
    // roles come from the Material 3 dark defaults.
    val darkDefaults = darkColorScheme()
    // These locals are plain aliases of the brand colors, kept so the positional ColorScheme call
    // below reads by role.
    val primaryDark = primary
    val backgroundDarkColor = Color(0xFF222222)
    val surfaceDarkColor = Color(0xFF222222)
    val surfaceVariantDarkColor = Color(0xFF353535)
    // Taken from darkColorScheme() so the dark scheme still sets every role that it does not
    // override with a brand or grey color.
    val inversePrimaryDark = darkDefaults.inversePrimary
    val secondaryDark = secondary
    val secondaryContainerDark = secondary
    val tertiaryContainerDark = tertiary
    val inverseSurface = darkDefaults.inverseSurface
    val inverseOnSurface = darkDefaults.inverseOnSurface
    val errorDark = darkDefaults.error
    val onErrorDark = darkDefaults.onError
    val errorContainerDark = darkDefaults.errorContainer
    val onErrorContainerDark = darkDefaults.onErrorContainer
    val outline = darkDefaults.outline
    val outlineVariant = darkDefaults.outlineVariant
    val scrim = darkDefaults.scrim
    val surfaceBright = darkDefaults.surfaceBright
    val surfaceContainer = darkDefaults.surfaceContainer
    val surfaceContainerHigh = darkDefaults.surfaceContainerHigh
    val surfaceContainerHighest = darkDefaults.surfaceContainerHighest
    val surfaceContainerLow = darkDefaults.surfaceContainerLow
    val surfaceContainerLowest = darkDefaults.surfaceContainerLowest
    val surfaceDim = darkDefaults.surfaceDim

    // Arguments are positional, so their order must match the ColorScheme constructor exactly, or
    // roles would be silently swapped. tertiaryContainerDark fills both the tertiary and
    // tertiaryContainer slots, and since both equal the brand tertiary color, the two roles match.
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

    val colors = if (darkTheme) darkScheme else lightScheme

    // Each palette gets the scheme actually chosen, so palette entries derived from it, such as
    // the switch checked track, follow that scheme's primary.
    val customColorsPalette =
        if (darkTheme) darkCustomColorsPalette(darkScheme) else lightCustomColorsPalette(lightScheme)

    // The palette provider sits outside MaterialTheme, so content passed in sees both the color
    // scheme and the palette.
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
 * Mostly fixed greys for dark mode; ctaColor and chart topBarProgress come from resources, and
 * only the switch checked track reads the passed scheme. Text and dialog colors are light so they
 * stay readable on the 0xFF222222 and 0xFF353535 backgrounds.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun darkCustomColorsPalette(
    darkTheme: ColorScheme
) = CustomColorsPaletteModel(
    settingsDivider = Color(0xFF222222),
    divider = Color(0xFF747474),
    ctaColor = colorResource(id = R.color.cta_color),
    switch = SwitchColorsModel(
        checkedThumb = Color(0xFFEDEDED),
        checkedTrack = darkTheme.primary,
        uncheckedThumb = Color(0xFFEDEDED),
        uncheckedTrack = Color(0xFF949494),
    ),
    text = TextColorsModel(
        surfacePrimary = Color.White,
        surfaceSecondary = Color(0xFFD3D3D3),
        smallPlayCardText = Color.Black,
        bigPlayCardText = Color(0xFFEDEDED),
        buttonText = Color(0XFFFFFFFF),
        articleLink = Color(0xFF82B6FF),
    ),
    barColors = BarColorsModel(
        bottomBarBackground = Color(0xFF353535),
        topAppBarContainer = Color(0xFF222222),
        statusBarBackground = Color(0xFF353535),
        selectedBottomBarBackground = Color(0xFF454545),
        navigationIconCircle = Color(0xFF353535),
        iconColor = Color(0xFFEDEDED),
    ),
    chartColors = ChartColorsModel(
        topBarText = Color.White,
        topBarProgress = colorResource(R.color.top_interest_bar_color),
        topBarBackground = Color(0xFF454545),
        secondaryText = Color.White,
        secondaryProgress = Color(0x1AFFFFFF),
        secondaryBackground = Color(0xFF353535),
    ),
    dialogColors = DialogColorsModel(
        backgroundColor = Color(0xFF353535),
        titleTextColor = Color.White,
        bodyTextColor = Color.White,
        headerTextColor = Color(0xFFD3D3D3),
        buttonTextColor = Color.White,
        dismissTextColor = Color(0xFFD3D3D3),
        buttonDisabledTextColor = Color(0xFFD3D3D3),
        dismissOutlineColor = Color.White,
    ),
)

/**
 * Same structure as the dark palette, with dark text on light backgrounds. Here both the switch
 * checked track and the dialog dismiss outline use the scheme primary, while the dark palette
 * draws its dismiss outline in white.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun lightCustomColorsPalette(
    lightTheme: ColorScheme
) = CustomColorsPaletteModel(
    settingsDivider = Color(0xFFEDEDED),
    divider = Color(0xFF747474),
    ctaColor = colorResource(id = R.color.cta_color),
    switch = SwitchColorsModel(
        checkedThumb = Color(0xFFEDEDED),
        checkedTrack = lightTheme.primary,
        uncheckedThumb = Color(0xFFEDEDED),
        uncheckedTrack = Color(0xFF747474),
    ),
    text = TextColorsModel(
        surfacePrimary = Color.Black,
        surfaceSecondary = Color(0xFF747474),
        smallPlayCardText = Color.Black,
        bigPlayCardText = Color(0xFFEDEDED),
        buttonText = Color(0XFFFFFFFF),
        articleLink = Color(0xFF326891),
    ),
    barColors = BarColorsModel(
        bottomBarBackground = Color(0xFFF5F5F5),
        topAppBarContainer = Color.White,
        statusBarBackground = Color(0xFFF5F5F5),
        selectedBottomBarBackground = Color.White,
        navigationIconCircle = Color(0xFFFFFFFF),
        iconColor = Color(0xFF949494),
    ),
    chartColors = ChartColorsModel(
        topBarText = Color.Black,
        topBarProgress = colorResource(R.color.top_interest_bar_color),
        topBarBackground = Color(0xFFF5F5F5),
        secondaryText = Color.Black,
        secondaryProgress = Color(0xFFE0E0E0),
        secondaryBackground = Color(0xFFF5F5F5),
    ),
    dialogColors = DialogColorsModel(
        backgroundColor = Color.White,
        titleTextColor = Color(0xFF222222),
        bodyTextColor = Color(0xFF222222),
        headerTextColor = Color(0xFF747474),
        buttonTextColor = Color.White,
        dismissTextColor = Color(0xFF747474),
        buttonDisabledTextColor = Color(0xFF747474),
        dismissOutlineColor = lightTheme.primary,
    ),
)

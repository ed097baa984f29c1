/*
 * Draws an app name label for a Glance widget, either as plain text colored to suit the wallpaper
 * or as a two-layer shadowed fallback. EmbeddedText reads the system wallpaper colors once and
 * picks one into remembered state. A colors-changed listener rewrites that state after a delay,
 * and DisposableEffect pairs its registration with removal. The text color comes from a system
 * font setting on one manufacturer, else from the picked color's luminance; with neither,
 * ShadowedText is drawn instead.
 */
package com.dallaza.firstapp.widgets.essentials.ui

import android.app.WallpaperManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.unit.FixedColorProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * App name text: plain with a color picked from the wallpaper when one is available,
 * otherwise drawn with a shadow.
 */
@Composable
fun EmbeddedText(
    text: String,
    maxLines: Int,
    withBorder: Boolean
) {
    // The border variant skips the wallpaper lookup and listener entirely and always draws the
    // shadowed text.
    if (withBorder) {
        Box(modifier = GlanceModifier.padding(WidgetSizes.appTextVerticalPadding)) {
            ShadowedText(text, maxLines)
        }
        return
    }
    val context = LocalContext.current
    val wallpaperManager = WallpaperManager.getInstance(context)
    // Without a WallpaperManager there are no colors to read or listen to, so the shadowed
    // fallback is used.
    if (wallpaperManager == null) {
        Box(modifier = GlanceModifier.padding(WidgetSizes.appTextVerticalPadding)) {
            ShadowedText(text = text, maxLines = maxLines)
        }
        return
    }
    val wallpaperColors = wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
    // Takes the first non-null of tertiary, secondary, primary in that order; null wallpaper
    // colors or no set color give null.
    val dominantColorInit = wallpaperColors?.let {
        when {
            it.tertiaryColor != null -> it.tertiaryColor?.toArgb()
            it.secondaryColor != null -> it.secondaryColor?.toArgb()
            it.primaryColor != null -> it.primaryColor?.toArgb()
            else -> null
        }
    }
    // remember keeps only the first composition's value; later recompositions ignore a fresh
    // dominantColorInit, so only the listener updates this state.
    val dominantColor = remember {
        mutableStateOf(dominantColorInit)
    }
    // remember keeps one listener instance, so the same object is handed to
    // addOnColorsChangedListener and later to removeOnColorsChangedListener.
    val colorsChangedListener = remember {
        WallpaperManager.OnColorsChangedListener { colors, _ ->
            GlobalScope.launch(Dispatchers.Main) {
                // Wait before applying the new wallpaper colors.
                delay(2000L)
                // Same tertiary, secondary, primary order as the initial pick; a null colors
                // argument clears the state, which switches to the shadowed branch unless the
                // manufacturer branch applies.
                dominantColor.value = colors?.let {
                    when {
                        it.tertiaryColor != null -> it.tertiaryColor?.toArgb()
                        it.secondaryColor != null -> it.secondaryColor?.toArgb()
                        it.primaryColor != null -> it.primaryColor?.toArgb()
                        else -> null
                    }
                }
            }
        }
    }

    // Keyed on both objects, so the listener is removed and re-added only if either instance
    // changes; the callbacks run on the main looper.
    DisposableEffect(wallpaperManager, colorsChangedListener) {
        wallpaperManager.addOnColorsChangedListener(
            colorsChangedListener,
            Handler(Looper.getMainLooper())
        )
        onDispose {
            wallpaperManager.removeOnColorsChangedListener(colorsChangedListener)
        }
    }
    // Pairs the text color with a flag saying whether plain text is drawn (true) or the shadowed
    // fallback (false).
    val (textColorProvider, useOnWallpaper) = when {
        // Samsung: follow the system need_dark_font setting.
        Build.MANUFACTURER == "samsung" -> {
            // A missing setting defaults to 0, giving white text; any positive value gives black.
            // This branch wins even when a wallpaper color exists.
            val darkFont = Settings.System.getInt(
                context.contentResolver,
                "need_dark_font",
                0
            ) > 0
            FixedColorProvider(if (darkFont) Color.Black else Color.White) to true
        }
        dominantColor.value != null -> {
            // Dark text on a light wallpaper color, light text otherwise.
            val luminance = dominantColor.value?.let { android.graphics.Color.luminance(it) } ?: 0.6f
            FixedColorProvider(color = if (luminance > 0.6) Color.Black else Color.White) to true
        }
        else -> FixedColorProvider(WidgetColors.appText) to false
    }
    Box(modifier = GlanceModifier.padding(WidgetSizes.appTextVerticalPadding)) {
        when (useOnWallpaper) {
            true -> {
                val defaultStyle = StylesOfText.appNameTextStyle
                // copy keeps the centered alignment and condensed family of the app name style,
                // overriding only color and size.
                val bestStyle = defaultStyle.copy(color = textColorProvider, fontSize = WidgetSizes.appTextSize)
                Text(
                    modifier = GlanceModifier.fillMaxWidth(),
                    text = text,
                    style = bestStyle,
                    maxLines = maxLines
                )
            }
            false -> ShadowedText(text, maxLines)
        }
    }
}

/**
 * Draws the text twice, shadow layer first so the main layer paints over it; the opposite paddings
 * put the two copies one dp apart on each axis. The stacking relies on the caller's Box.
 */
@Composable
fun ShadowedText(text: String, maxLines: Int) {
    val bestStyle = StylesOfText.appNameShadowTextStyle.copy(fontSize = WidgetSizes.appTextSize)
    Text(
        modifier = GlanceModifier.padding(start = 1.dp, top = 0.dp, end = 0.dp, bottom = 1.dp),
        text = text,
        style = bestStyle,
        maxLines = maxLines
    )
    Text(
        modifier = GlanceModifier.padding(start = 0.dp, top = 1.dp, end = 1.dp, bottom = 0.dp),
        text = text,
        style = StylesOfText.appNameTextStyle,
        maxLines = maxLines
    )
}

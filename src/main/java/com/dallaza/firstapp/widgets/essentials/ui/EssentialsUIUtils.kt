/*
 * Stateless helpers that turn widget settings and content into Glance values: image providers,
 * tint filters, placeholder drawables, marquee click actions and icon corner radii.
 */
package com.dallaza.firstapp.widgets.essentials.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri

import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.ColorFilter
import androidx.glance.ImageProvider
import androidx.glance.action.ActionParameters
import androidx.glance.action.mutableActionParametersOf
import androidx.glance.appwidget.ImageProvider
import androidx.glance.appwidget.action.StartActivityIntentAction
import androidx.glance.unit.FixedColorProvider

import com.welsavel.softbox.data.content.WidgetContentEvent
import com.dallaza.firstapp.widgets.ClickProxyActivity
import com.dallaza.firstapp.widgets.R
import com.dallaza.firstapp.widgets.essentials.imageprovider.CachedImageProvider

object EssentialsUIUtils {
    /**
     * A null URL falls back to the placeholder resource; otherwise the URL is mapped to a local
     * URI through CachedImageProvider and the image is loaded from that URI.
     */
    fun getImageProvider(
        ctx: Context,
        placeholderResId: Int,
        imageUrl: String?
    ): ImageProvider {
        return imageUrl?.let {
            val uri = CachedImageProvider.getUriForUrl(ctx, it)
            ImageProvider(uri)
        } ?: AndroidResourceImageProvider(placeholderResId)
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse. Each 0 to 255
     * channel is scaled to 0..1, so an alpha of 0x80 becomes about 0.502, and the tint uses sRGB.
     */
    fun getColorFilter(hexString: String): ColorFilter {
        val parsedColor = Color.parseColor(hexString)
        val alpha = Color.alpha(parsedColor) / 255f
        val red = Color.red(parsedColor) / 255f
        val green = Color.green(parsedColor) / 255f
        val blue = Color.blue(parsedColor) / 255f

        val color = ComposeColor(
            red = red,
            green = green,
            blue = blue,
            alpha = alpha,
            colorSpace = ColorSpaces.Srgb
        )
        return ColorFilter.tint(FixedColorProvider(color))
    }

    /**
     * Any unrecognised shape name falls back to the square placeholder.
     */
    fun getAppPlaceHolderImage(iconShape: String) = when (iconShape) {
        "squircle" -> R.drawable.app_placeholder_image_squircle
        "square" -> R.drawable.app_placeholder_image_square
        "circle" -> R.drawable.app_placeholder_image_circle
        else -> R.drawable.app_placeholder_image_square
    }

    fun createMarqueeClickAction(
        context: Context,
        contentData: WidgetContentEvent,
        index: Int
    ): StartActivityIntentAction {
        // The content link becomes the intent data for ClickProxyActivity, while the event itself
        // and its index travel as action parameters under the keys "content_data" and
        // "content_index".
        val intent = Intent(context, ClickProxyActivity::class.java).apply {
            data = Uri.parse(contentData.link)
        }

        // Create action with the intent
        return StartActivityIntentAction(
            intent, mutableActionParametersOf(
                ActionParameters.Key<WidgetContentEvent>("content_data") to contentData,
                ActionParameters.Key<Int>("content_index") to index
            ), null
        )
    }

    fun getCornerRadiusFromCropShape(
        widgetIconCropShape: String,
        widgetIconSize: Dp
    ): Dp {
        // A numeric shape string is read as a radius in dp, kept only if positive and at most half
        // the icon size; with a 48.dp icon, "12" gives 12.dp, while "30" or "0" falls through to
        // the named shapes, whose else branch yields the square radius.
        val radiusFromCropNumber = widgetIconCropShape.toIntOrNull()
            ?.takeIf { it > 0 && it.dp <= widgetIconSize / 2 }
            ?.dp
        return radiusFromCropNumber ?: when (widgetIconCropShape) {
            "square" -> WidgetSizes.appCornerRadiusSquare
            "circle" -> widgetIconSize / 2
            "squircle" -> WidgetSizes.appCornerRadiusFakeSquircle
            else -> WidgetSizes.appCornerRadiusSquare
        }
    }
}

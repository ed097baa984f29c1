package com.welsavel.toolbar.common.util.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF

import com.welsavel.toolbar.common.model.config.ToolbarConfigModel
import com.welsavel.toolbar.common.model.config.notificationButtons.ButtonConfigModel

import java.util.Locale

/**
 * Multi-responsibility helper which is used as a provider of icons for some buttons
 */
class PickIconHelper(
    private var loadedIcons: Map<String, Bitmap>?,
    private var currentLocale: Locale,
    var iconsToLoad: MutableList<String>
) {

    /**
     * Returns a copy of the bitmap with its left corners rounded, cutting off the
     * parts outside the rounded shape.
     */
    fun getRoundedCornerBitmap(bitmap: Bitmap, roundPixelSize: Int): Bitmap {
        // ARGB_8888 is used whatever the source config is, so the cut-off corners can stay
        // transparent.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)

        val pixelSize: Float = roundPixelSize.toFloat()
        paint.isAntiAlias = true
        // Radii come in (x, y) pairs for top-left, top-right, bottom-right and bottom-left. With
        // roundPixelSize 8, only the two left corners get an 8 px radius.
        val cornersRadius = floatArrayOf(pixelSize, pixelSize, 0f, 0f, 0f, 0f, pixelSize, pixelSize)
        val path = Path()
        path.addRoundRect(rectF, cornersRadius, Path.Direction.CW)
        // The path is drawn first, with no transfer mode, as the mask. SRC_IN then keeps bitmap
        // pixels only where the mask was drawn, so these steps must stay in this order.
        canvas.drawPath(path, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }

    fun pickButtonIcon(
        context: Context,
        toolbarConfig: ToolbarConfigModel?,
        iconLink: String?,
        assetFileName: String?,
        buttonToShow: ButtonConfigModel,
    ): Bitmap? {
        // This is computed on every call, even when the asset or a loaded icon is used instead.
        val defaultBitmap = buttonToShow.getIconResBitmap(context, currentLocale, toolbarConfig?.fallbackLocale)
        // Any failure while reading the asset leaves it out
        val assetBitmap = assetFileName?.let {
            try {
                // decodeStream may return null for data it cannot decode. The icon then falls
                // through to the loaded or default bitmap.
                context.assets.open(it).use { inputStream -> BitmapFactory.decodeStream(inputStream) }
            } catch (e: Throwable) {
                null
            }
        }
        return pickIcon(iconLink, assetBitmap, defaultBitmap)
    }

    fun pickIcon(
        iconLink: String?,
        assetBitmap: Bitmap? = null,
        defaultIconBitmap: Bitmap? = null,
    ): Bitmap? {
        // Order of precedence is asset, then loaded icon, then default. When an asset exists, the
        // link is never queued.
        return assetBitmap ?: run {
            val loadedBitmap = loadedIcons?.get(iconLink)
            val loadedBitmapConfig = loadedBitmap?.config
            // A recycled bitmap cannot be copied, and a null config leaves nothing to copy with.
            // Both cases fall to the queue-and-default branch.
            if (loadedBitmap?.isRecycled == false && loadedBitmapConfig != null) {
                // Hand out a copy of the loaded bitmap
                loadedBitmap.copy(loadedBitmapConfig, true)
            } else {
                // Not loaded yet: queue its link for loading
                if (iconLink?.isNotEmpty() == true && !iconsToLoad.contains(iconLink)) {
                    iconsToLoad.add(iconLink)
                }

                // Fall back to the default bitmap meanwhile
                defaultIconBitmap
            }
        }
    }
}

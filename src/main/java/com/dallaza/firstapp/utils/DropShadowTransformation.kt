/*
 * A Picasso transformation that returns a copy of the image, padded by size pixels on every side,
 * with a blurred shadow of the image's shape in color behind it. transform builds the new bitmap
 * through addShadow and then recycles the source. key ties cached results to both settings.
 */
package com.dallaza.firstapp.utils

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.squareup.picasso.Transformation

class DropShadowTransformation(val size: Int, val color: Int = Color.GRAY) :
    Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val shadowed = addShadow(source, size, color)
        // Picasso expects the input to be recycled when a different bitmap is returned; addShadow
        // always returns a new one.
        if (shadowed != source) {
            source.recycle()
        }
        return shadowed
    }

    // Draws a blurred silhouette of src in shadowColor and overlays src on top of it.
    private fun addShadow(src: Bitmap, shadowSize: Int, shadowColor: Int): Bitmap {
        // For example, a 100x50 source with shadowSize 10 gives a 120x70 canvas, leaving room for
        // the blur.
        val dstWidth = src.width + shadowSize * 2
        val dstHeight = src.height + shadowSize * 2

        // ALPHA_8 keeps only alpha, so drawing src here leaves just its silhouette, offset by
        // shadowSize.
        val mask = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ALPHA_8)
        val maskCanvas = Canvas(mask)

        val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        maskCanvas.drawBitmap(src, shadowSize.toFloat(), shadowSize.toFloat(), shadowPaint)

        shadowPaint.reset()
        shadowPaint.isAntiAlias = true
        shadowPaint.color = shadowColor
        shadowPaint.maskFilter = BlurMaskFilter(shadowSize.toFloat(), BlurMaskFilter.Blur.NORMAL)
        shadowPaint.isFilterBitmap = true

        val dest = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)

        val destCanvas = Canvas(dest)
        // The mask's alpha is painted in shadowColor, blurred by a radius of shadowSize.
        destCanvas.drawBitmap(mask, 0f, 0f, shadowPaint)
        destCanvas.drawBitmap(src, 1f, 1f, null)
        mask.recycle()
        return dest
    }

    /**
     * Size and color both appear in the key, so results cached with different settings never
     * collide.
     */
    override fun key(): String {
        return "dropShadow(size=$size, color=$color)"
    }
}

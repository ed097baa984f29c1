/*
 * Draws the source through a bitmap shader onto a pooled bitmap of the same size, in the shape of
 * a rounded rectangle, and squares the right side again for LEFT. Radius and corner type feed the
 * disk cache key, equals and hashCode alike, so transformations with equal settings are
 * interchangeable.
 */
package com.dallaza.firstapp.widgets.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.security.MessageDigest

/**
 * Rounds the corners of a bitmap by [radius] pixels: all four, or only the left two.
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val type: CornerType,
) : BitmapTransformation() {

    enum class CornerType { ALL, LEFT }

    override fun transform(pool: BitmapPool, toTransform: Bitmap): Bitmap {
        val width = toTransform.width.toFloat()
        val height = toTransform.height.toFloat()
        // The output matches the source size in ARGB_8888, so pixels outside the rounded shape can
        // stay transparent.
        val bitmap = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // With a canvas of the same size, the shader maps source pixels 1:1, so each shape
            // drawn with this paint shows the source inside it.
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val canvas = Canvas(bitmap)
        canvas.drawRoundRect(RectF(0f, 0f, width, height), radius.toFloat(), radius.toFloat(), paint)
        // Only the left corners stay round: the right half is drawn square over them.
        if (type == CornerType.LEFT) {
            // E.g. a 200x100 bitmap at radius 16: x from 100 to 200 is redrawn square, so rounding
            // survives only on the corners at x=0.
            canvas.drawRect(RectF(width / 2, 0f, width, height), paint)
        }
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundedCornersTransformation($radius,$type)".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransformation && other.radius == radius && other.type == type

    /**
     * Enum hashCode is identity-based, so this value is stable only within one process.
     */
    override fun hashCode(): Int = 31 * radius + type.hashCode()
}

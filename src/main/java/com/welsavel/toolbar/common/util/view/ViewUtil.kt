/*
 * Helpers for pixel-to-dp conversion, for enlarging a child's touch area through its parent's
 * TouchDelegate, and for window transparency.
 */
package com.welsavel.toolbar.common.util.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.annotation.FloatRange

/**
 * Common view helper methods.
 */
internal object ViewUtil {

    /**
     * The result truncates toward zero: 10 px at density 3.0 gives 3.33, which is returned as 3.
     */
    fun pxToDp(context: Context, @FloatRange px: Float) = (px / context.resources.displayMetrics.density).toInt()

    fun applyTouchOffsets(root: ViewGroup, child: View,
                          leftOffset: Int = 0, topOffset: Int = 0, rightOffset: Int = 0, bottomOffset: Int = 0) {
        // Posted so that the hit rect is measured after layout; positive offsets grow the rect
        // outward, and the new delegate replaces any earlier one on root.
        root.post {
            val bounds = Rect()
            child.getHitRect(bounds)

            bounds.top -= topOffset
            bounds.left -= leftOffset
            bounds.bottom += bottomOffset
            bounds.right += rightOffset

            root.touchDelegate = TouchDelegate(bounds, child)
        }
    }

    fun makeWindowTransparent(window: Window) {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
    }
}

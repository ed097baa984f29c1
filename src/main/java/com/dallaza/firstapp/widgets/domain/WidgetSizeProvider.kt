/*
 * Declares size lookups by app-widget id: a SizeHolder and Rectangle pair for content at an aspect
 * ratio, the widget's Size, its width in cells, and a settable doPartialLayoutUpdate flag.
 */
package com.dallaza.firstapp.widgets.domain

import android.content.Context
import android.util.Size
import com.dallaza.firstapp.posseCommon.WidgetSize

interface WidgetSizeProvider {
    var doPartialLayoutUpdate: Boolean
    fun getContentSize(
        context: Context,
        aspectRatio: Float,
        appWidgetId: Int,
        widgetSize: WidgetSize,
    ): Pair<SizeHolder, Rectangle>
    fun getWidgetSize(appWidgetId: Int): Size
    fun getWidgetWidthInCells(appWidgetId: Int): Int
}

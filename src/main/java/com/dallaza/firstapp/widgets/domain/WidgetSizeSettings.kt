/*
 * Yields a WidgetSize for an app-widget id, either calculated with a Context or just fetched, both
 * taking an appsOnly flag.
 */
package com.dallaza.firstapp.widgets.domain

import android.content.Context
import com.dallaza.firstapp.posseCommon.WidgetSize

interface WidgetSizeSettings {
    fun calculateSize(context: Context, appWidgetId: Int, appsOnly: Boolean): WidgetSize
    fun getWidgetSize(appWidgetId: Int, appsOnly: Boolean): WidgetSize
}

/*
 * Declares the widget reporting contract: read small widgets' stored positions, flatten id maps
 * into one comma-joined string, and build the final ReporterDto.
 */
package com.dallaza.firstapp.widgets.data.data.analytics.widgets_reporting

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager

interface WidgetsReporter {
    suspend fun getSmallWidgetsInternalIds(ids: List<Int>): List<Int>

    fun getGlanceWidgetManager(context: Context): GlanceAppWidgetManager
    fun concatenateStringForReporting(
        bigWidgetMap: Map<String, List<Int>>,
        featuredWidgetMap: Map<String, List<Int>>
    ): String
    suspend fun getWidgetsStringForReporting(): ReporterDto
}

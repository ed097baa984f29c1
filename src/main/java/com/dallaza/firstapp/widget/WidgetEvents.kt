/*
 * Sends an analytics event when a widget is tapped. The public open-app entry passes a fixed event
 * name to a shared helper. That helper looks up the widget's stored info in WidgetManifest, turns
 * its size into a readable label and sends both through the injected EventUtils.
 */
package com.dallaza.firstapp.widget

import androidx.annotation.VisibleForTesting
import com.google.gson.JsonObject
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.widget.enums.WidgetSize
import javax.inject.Inject

class WidgetEvents @Inject constructor(
    private val eventUtils: EventUtils,
) {

    /**
     * articleKey defaults to null, so the open-app event carries a null "source". A widget missing
     * from the manifest reports size "Unknown".
     */
    private fun widgetClicked(appWidgetId: Int, eventName: String, articleKey: String? = null) {
        val widgetInfo = WidgetManifest.getWidgetInfo(appWidgetId)
        val params = JsonObject().apply {
            addProperty("size", widgetSizeDescription(widgetInfo?.size))
            addProperty("source", articleKey)
        }
        eventUtils.sendEvent(eventName, params)
    }

    fun widgetClickedOpenApp(appWidgetId: Int) = widgetClicked(appWidgetId, "widget_open")

    @VisibleForTesting
    fun widgetSizeDescription(size: WidgetSize?) = when (size) {
        WidgetSize.SMALL -> "Small"
        WidgetSize.MEDIUM -> "Medium"
        WidgetSize.LIST_VIEW -> "ListView"
        else -> "Unknown"
    }
}

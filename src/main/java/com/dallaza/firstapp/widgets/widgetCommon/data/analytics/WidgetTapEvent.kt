/*
 * Base analytics event for widget taps that stores the tap details and turns them into key-value
 * pairs for the AnalyticsEvent payload.
 */
package com.dallaza.firstapp.widgets.widgetCommon.data.analytics

import com.dallaza.firstapp.posseCommon.MonetizationType
import com.dallaza.firstapp.posseCommon.WidgetType

open class WidgetTapEvent(
    private val monetizationType: MonetizationType,
    private val widgetType: WidgetType,
    private val position: Int,
    private val label: String,
    private val url: String,
    eventName: String,
) : AnalyticsEvent(eventName) {

    /**
     * Builds six pairs in a fixed order; open_from is always widget, and position is sent as a
     * decimal string, so 3 becomes "3".
     */
    override fun getPayload(): Array<Pair<String, String>> = arrayOf(
        "monetization_type" to monetizationType.type,
        "type" to widgetType.type,
        "open_from" to "widget",
        "position" to position.toString(),
        "label" to label,
        "link" to url,
    )

    private companion object {
    }
}

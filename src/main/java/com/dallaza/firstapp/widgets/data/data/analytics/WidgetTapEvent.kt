/*
 * Base for widget tap analytics events: subclasses pass the event name and the shared tap fields,
 * then extend the payload this class builds.
 */
package com.dallaza.firstapp.widgets.data.data.analytics

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.MonetizationType
import com.dallaza.firstapp.posseCommon.WidgetType

@ExcludeFromJacocoGeneratedReport
internal open class WidgetTapEvent(
    private val monetizationType: MonetizationType,
    private val widgetType: WidgetType,
    private val position: Int,
    private val title: String,
    private val link: String,
    eventName: String,
) : AnalyticsEvent(eventName) {

    /**
     * Six pairs, rebuilt on each read so subclasses can copy and extend them; open_from is always
     * "widget" and position becomes decimal text, e.g. 3 becomes "3".
     */
    override val payload: Array<Pair<String, String>>?
        get() = arrayOf(
            Pair(KEY_MONETIZATION_TYPE, monetizationType.type),
            Pair(KEY_WIDGET_TYPE, widgetType.type),
            Pair(KEY_OPEN_FROM, OpenFrom.WIDGET.place),
            Pair(KEY_POSITION, position.toString()),
            Pair(KEY_TITLE, title),
            Pair(KEY_LINK, link),
        )

    private companion object {
        const val KEY_LINK = "link"
        const val KEY_MONETIZATION_TYPE = "monetization_type"
        const val KEY_OPEN_FROM = "open_from"
        const val KEY_POSITION = "position"
        const val KEY_TITLE = "title"
        // The widget type goes under the plain key type.
        const val KEY_WIDGET_TYPE = "type"
    }
}

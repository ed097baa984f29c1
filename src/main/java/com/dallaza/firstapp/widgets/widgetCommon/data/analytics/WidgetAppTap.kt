/*
 * Widget tap event that forwards all six arguments unchanged to WidgetTapEvent, so its payload is
 * exactly the base tap payload.
 */
package com.dallaza.firstapp.widgets.widgetCommon.data.analytics

import com.dallaza.firstapp.posseCommon.MonetizationType
import com.dallaza.firstapp.posseCommon.WidgetType

class WidgetAppTap(
    monetizationType: MonetizationType,
    widgetType: WidgetType,
    position: Int,
    title: String,
    url: String,
    eventName: String
) : WidgetTapEvent(monetizationType, widgetType, position, title, url, eventName)

/*
 * Left-arrow click event that passes its app id and event name to WidgetEvent.
 */
package com.dallaza.firstapp.widgets.widgetCommon.data.analytics

class WidgetClickedArrowLeftEvent(
    appId: String, eventName: String
) : WidgetEvent(appId, eventName)

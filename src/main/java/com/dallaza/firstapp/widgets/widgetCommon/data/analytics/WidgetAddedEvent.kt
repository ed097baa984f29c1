/*
 * Widget-added analytics event that passes its app id and event name straight to WidgetEvent.
 */
package com.dallaza.firstapp.widgets.widgetCommon.data.analytics

class WidgetAddedEvent(appId: String, eventName: String) : WidgetEvent(appId, eventName)

package com.dallaza.firstapp.widget

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Creates a [WidgetRemoteViewsFactory] for the widget ID given in the intent's data URI.
 */
class WidgetRemoteViewsService: RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        // The widget ID comes from the data URI's scheme-specific part; an intent without data
        // yields 0.
        return WidgetRemoteViewsFactory(intent.data?.schemeSpecificPart?.toInt() ?: 0)
    }
}

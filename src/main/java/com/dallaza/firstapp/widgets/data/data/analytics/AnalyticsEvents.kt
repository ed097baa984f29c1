/*
 * String constants naming an analytics property and the app tap event.
 */
package com.dallaza.firstapp.widgets.data.data.analytics

internal const val MOMENT_ENABLED_PROPERTY = "news_icon_enabled"
private const val EVENT_APP_TAP = "app_tap"

/*
 * Reports which campaigns are hidden and which widgets are installed, as the widget_heartbeat
 * event.
 */
package com.dallaza.firstapp.widgets.data.data.analytics

import androidx.annotation.VisibleForTesting

internal class WidgetHeartbeatEvent(
    @VisibleForTesting val campaigns: List<String>,
    @VisibleForTesting val widgets: String,
) : AnalyticsEvent(name = "widget_heartbeat") {

    /**
     * Always two pairs, rebuilt on each read; campaigns uses the list's toString, e.g. [a, b], or
     * [] when empty.
     */
    override val payload: Array<Pair<String, String>>
        get() = arrayOf(
            Pair(HIDDEN_CAMPAIGNS, campaigns.toString()),
            Pair(INSTALLED_WIDGETS, widgets),
        )

    companion object {
        private const val HIDDEN_CAMPAIGNS = "hidden_campaigns"
        private const val INSTALLED_WIDGETS = "installed_widgets"
    }
}

/*
 * Notification channel IDs used by `NotificationChannelManagerImpl`, plus older channel IDs that
 * it deletes before creating the current channels.
 */
package com.dallaza.firstapp.notifications

object ChannelConstants {
    const val BRIEFS_CHANNEL_ID: String = "dallaza-124322"
    const val PUSH_CHANNEL_ID: String = "welsavel-alerts"
    const val NETWORK_ALERT_CHANNEL_ID: String = "networkAlerts"
    const val WIDGET_SERVICE_CHANNEL_ID: String = "carrierCommunication"
    const val FULLSCREEN_CHANNEL_ID: String = "welsavel-fullscreen-100"

    /**
     * `initializeChannels` deletes every ID in this list on each run.
     */
    val legacyChannels = listOf(
        "mp_fsd_channel",
        "mp_service_fsd_channel",
        "mp_metrics_channel",
        "NewsHub",
        "WidgetService",
        "discover_bar_service"
    )
}

package com.dallaza.firstapp.notifications.data

/**
 * How a channel group's notifications are grouped ("grouping_type" in notification_grouping_config):
 * GROUPED gets a separate summary notification, STACKED makes each notification its own summary.
 */
enum class GroupingType {
    NONE, GROUPED, STACKED
}

/*
 * Supplies IDs for posting notifications.
 */
package com.dallaza.firstapp.notifications

interface NotificationIdProvider {
    fun generateRandomNotificationId(): Int
}

/*
 * Contract for building a complete Android Notification from a Context.
 */
package com.welsavel.toolbar.common.uncategorized.notificationBuilder

import android.app.Notification
import android.content.Context

interface NotificationCreator {
    fun createNotification(context: Context): Notification
}

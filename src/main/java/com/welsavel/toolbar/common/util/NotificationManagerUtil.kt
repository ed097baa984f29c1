/*
 * Wraps the platform and compat notification managers to create, delete and check the
 * discover_bar_default channel and to inspect the notification tray. The SDK level is passed in
 * rather than read, so every channel operation is skipped below Oreo, where channels don't exist.
 * On Oreo and later, createNotificationChannels must have run before
 * areNotificationChannelsCreated or areNotificationsEnabled can report true.
 */
package com.welsavel.toolbar.common.util

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.service.notification.StatusBarNotification

import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import androidx.core.app.NotificationManagerCompat

import com.welsavel.toolbar.R
import com.dallaza.firstapp.posseCommon.Log

class NotificationManagerUtil(
  private val notificationMgrCompat: NotificationManagerCompat,
  private val notificationMgr: NotificationManager,
  private val sdkInt: Int
) {
  @WorkerThread
  fun activeNotifications(): Array<StatusBarNotification> {
    // Any exception from the system service yields an empty array, so callers see an empty tray
    // instead of a failure.
    return try {
      notificationMgr.activeNotifications
    } catch (e: Exception) {
      emptyArray()
    }
  }

  @SuppressLint
  fun areNotificationChannelsCreated(): Boolean {
    // notification channels on and after Oreo
    return sdkInt < Build.VERSION_CODES.O ||
      notificationMgrCompat.getNotificationChannel("discover_bar_default") != null
  }

  @AnyThread
  @SuppressLint
  fun areNotificationsEnabled(): Boolean {
    val enabled = notificationMgrCompat.areNotificationsEnabled()
    // On Oreo and later a missing channel counts as disabled, as does one whose importance the
    // user set to none.
    val channelEnabled = if (sdkInt >= Build.VERSION_CODES.O) {
      notificationMgrCompat.getNotificationChannel(
        "discover_bar_default"
      )?.let {
        it.importance != NotificationManager.IMPORTANCE_NONE
      } ?: false
    } else {
      // Channels aren't enabled so we return that value (true)
      true
    }
    return (enabled && channelEnabled).also {
      Log.debug("areNotificationsEnabled :: returnValue = $it, enabled = $enabled, channelEnabled = $channelEnabled")
    }
  }

  @SuppressLint
  @VisibleForTesting
  fun createMainChannel(context: Context, suppressHeadsUpNotification: Boolean): NotificationChannel? {
    // Below Oreo no channel is built and null is returned, which createNotificationChannels then
    // skips.
    return if (sdkInt >= Build.VERSION_CODES.O) {
      NotificationChannel(
        "discover_bar_default",
        context.getString(R.string.toolbar_main_notification_channel_name),
        if (suppressHeadsUpNotification) NotificationManager.IMPORTANCE_DEFAULT else NotificationManager.IMPORTANCE_HIGH
      ).apply {
        enableLights(false)
        enableVibration(false)
        vibrationPattern = null
        setShowBadge(false)
        setSound(null, null)
        lockscreenVisibility = Notification.VISIBILITY_PUBLIC
      }
    } else {
      null
    }
  }

  @SuppressLint
  fun createNotificationChannels(context: Context) {
    val suppressHeadsUpNotification = true // channel importance set is IMPORTANCE_DEFAULT.

    Log.debug("createNotificationChannel :: suppressHeadsUpNotification = $suppressHeadsUpNotification")

    createMainChannel(context, suppressHeadsUpNotification)?.let {
      notificationMgrCompat.createNotificationChannel(it)
    }
  }

  fun deleteLegacyNotificationChannels() {
    // Channels exist only from Oreo on, so older versions have nothing to delete.
    if (sdkInt < Build.VERSION_CODES.O) return

    // Delete the old notification channel so users are migrated.
    notificationMgrCompat.deleteNotificationChannel("discover_bar_service")
  }


  @WorkerThread
  fun isNotificationInTray(notificationId: Int): Boolean {
    // Runs a system query, so it shares the worker-thread requirement; a failed query reports
    // false.
    val notifications = activeNotifications()
    notifications.forEach {
      if (it.id == notificationId) return true
    }
    return false
  }
}

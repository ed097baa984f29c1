/*
 * Declares the notification work the app needs: creating channels, building notifications from a
 * title, body and optional thumbnail, posting them under an id, big-picture and full-screen
 * variants, and cancelling particular earlier notifications.
 */
package com.dallaza.firstapp.utils

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

interface NotificationUtils {

    fun init()

    fun createNotificationChannels(context: Context)

    /**
     * Declared suspend, so callers need a coroutine, and the builder is nullable, so callers must
     * handle null; priority defaults to maximum.
     */
    @Suppress("LongParameterList")
    suspend fun createNotification(
        context: Context,
        title: String?,
        body: String?,
        thumbnail: String?,
        pendingIntent: PendingIntent,
        priority: Int = NotificationCompat.PRIORITY_MAX,
        channelId: String = "dallaza-124322",
    ): NotificationCompat.Builder?

    @Suppress("LongParameterList")
    fun notifyCustomBigPictureLayout(
        context: Context,
        id: Int,
        title: String?,
        body: String?,
        intent: Intent,
        aBitmap: Bitmap,
        priority: Int,
    )

    /**
     * Takes a plain Intent and an id, unlike createNotification, which needs a PendingIntent; both
     * default to the same channel id.
     */
    @Suppress("LongParameterList")
    fun notify(
        context: Context,
        id: Int,
        title: String?,
        body: String?,
        thumbnail: String?,
        intent: Intent,
        priority: Int,
        channelId: String = "dallaza-124322",
    )

    fun buildSimpleNotification(
        context: Context,
        title: String?,
        body: String?,
    ): Notification

    fun generateRandomNotificationId(): Int

    fun sendFullScreenNotification(
        context: Context,
        intent: Intent,
        title: String?,
        desc: String?,
    )

    fun cancelOldOverlayAndFullScreenNotifications(context: Context)

    fun cancelTosCampaignNotification(context: Context)
}

/*
 * Contract for posting and cancelling the app's notifications: standard, custom big-picture, and
 * full-screen ones.
 */
package com.dallaza.firstapp.notifications

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

interface Notifier {
    /**
     * `priority` has a default but `channel` does not and comes after it, so a caller that skips
     * `priority` must pass `channel` by name.
     */
    fun notify(
        context: Context,
        id: Int,
        title: String?,
        body: String?,
        thumbnail: String?,
        intent: Intent,
        priority: Int = NotificationCompat.PRIORITY_DEFAULT,
        channel: String
    )

    /**
     * Takes an already decoded `Bitmap` instead of a thumbnail string and has the same `priority`
     * and `channel` argument rule as `notify`.
     */
    fun notifyCustomBigPictureLayout(
        context: Context,
        id: Int,
        title: String?,
        body: String?,
        intent: Intent,
        bitmap: Bitmap,
        priority: Int = NotificationCompat.PRIORITY_DEFAULT,
        channel: String
    )

    fun notifyFullScreen(context: Context, intent: Intent, title: String?, desc: String?)

    fun cancelOverlayAndFullScreenNotifications()

    fun cancelTOSNotification()
}

/*
 * Posts app notifications from coroutines and cancels the ones that use fixed ids. notify and
 * notifyCustomBigPictureLayout check the text and then launch on receiverScope. There,
 * buildAndPostNotification checks the permission, builds a base builder with a tap PendingIntent,
 * runs the caller's lambda to fill in content, applies the channel's grouping and passes the
 * result to postNotification, which may also post a group summary. notifyFullScreen creates its
 * own high-importance channel and posts straight through the injected NotificationManager. The
 * cancel methods remove notifications by the constants in the companion object.
 */
package com.dallaza.firstapp.notifications

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dallaza.firstapp.di.DefaultDispatcher
import com.dallaza.firstapp.notifications.data.GroupingType
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.Log
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements Notifier on top of NotificationManager, NotificationManagerCompat and the per-channel
 * grouping settings read from notificationChannelManager.
 */
internal class NotifierImpl @Inject constructor(
    private val notificationManager: NotificationManager,
    private val device: CommonDevice,
    @DefaultDispatcher internal val defaultDispatcher: CoroutineDispatcher,
    private val notificationChannelManager: NotificationChannelManager,
) : Notifier {

    /**
     * Parent of every coroutine launched by the notify methods, so cancelling it stops any builds
     * or image downloads still pending.
     */
    private val parentJob = Job()
    /**
     * Because work runs on this scope, notify returns before anything is posted, and the posting
     * order of quick successive calls is not fixed.
     */
    private val receiverScope = CoroutineScope(Dispatchers.Default + parentJob)

    override fun notify(
        context: Context,
        id: Int,
        title: String?,
        body: String?,
        thumbnail: String?,
        intent: Intent,
        priority: Int,
        channelId: String
    ) {
        // Either field alone is enough: a title of "Hi" with a null body still posts. Only when
        // both are null or empty is the call dropped.
        if ((title.isNullOrEmpty() && body.isNullOrEmpty())) {
            Log.error("[$TAG] notify - skipped - title and body are missing.")
            return
        }

        Log.debug("[$TAG] notify - title=$title, body=$body, channelId=$channelId, priority=$priority")
        // Launched so the thumbnail download, which can take up to DOWNLOAD_IMAGE_TIMEOUT_SECONDS,
        // never blocks the caller.
        receiverScope.launch {
            buildAndPostNotification(
                context = context, id = id, priority = priority, channelId = channelId,
                intent = intent
            ) {
                it.setContentTitle(title)
                it.setContentText(body)

                // Only null selects the bundled icon. An empty string still goes through
                // downloadImage and, if that fails, ends with no large icon.
                if (thumbnail == null) {
                    // default icon as a large icon
                    val largeIcon =
                        BitmapFactory.decodeResource(
                            context.resources,
                            com.dallaza.firstapp.R.drawable.partner_icon_app
                        )
                    // BitmapFactory.decodeResource returns null when the resource cannot be
                    // decoded as a bitmap, so the icon is set only on success.
                    if (largeIcon != null) {
                        it.setLargeIcon(largeIcon)
                    }
                    // Leaves only the lambda: buildAndPostNotification still applies grouping and
                    // posts the notification.
                    return@buildAndPostNotification
                }

                Log.debug("[$TAG] notify - downloading image, url=$thumbnail")
                // A failed or timed-out download yields null, so the notification is still posted
                // as plain text without a picture.
                downloadImage(
                    context = context,
                    url = thumbnail,
                    dispatcher = defaultDispatcher,
                    timeoutSeconds = DOWNLOAD_IMAGE_TIMEOUT_SECONDS
                )?.let { image ->
                    it.setLargeIcon(image)
                    // Passing null to bigLargeIcon hides the large icon while expanded so the
                    // image is not shown twice. The cast selects the Bitmap overload.
                    it.setStyle(
                        NotificationCompat.BigPictureStyle().bigPicture(image).bigLargeIcon(null as Bitmap?)
                    )
                }
            }
        }
    }

    /**
     * Same flow as notify, but the expanded view is a custom RemoteViews layout built around a
     * caller-supplied bitmap, with no download step.
     */
    override fun notifyCustomBigPictureLayout(
        context: Context,
        id: Int,
        title: String?,
        body: String?,
        intent: Intent,
        bitmap: Bitmap,
        priority: Int,
        channelId: String
    ) {
        if (title.isNullOrEmpty() && body.isNullOrEmpty()) {
            Log.error("[$TAG] notifyCustomBigPictureLayout - skipped - title and body are missing.")
            return
        }

        Log.debug("[$TAG] notifyCustomBigPictureLayout - title=$title, body=$body, channelId=$channelId, priority=$priority")
        receiverScope.launch {
            buildAndPostNotification(
                context = context, id = id, priority = priority, channelId = channelId,
                intent = intent
            ) {
                val remoteViews = RemoteViews(
                    context.packageName,
                    com.dallaza.firstapp.R.layout.layout_notification_large_image
                )
                remoteViews.setTextViewText(com.dallaza.firstapp.R.id.textViewTitle, title)
                remoteViews.setImageViewBitmap(com.dallaza.firstapp.R.id.imageViewPicture, bitmap)
                // The description view is shown only for a non-empty body and set to GONE
                // otherwise, so the layout has no blank line under the title.
                if (!body.isNullOrEmpty()) {
                    remoteViews.setViewVisibility(
                        com.dallaza.firstapp.R.id.textViewDescription,
                        View.VISIBLE
                    )
                    remoteViews.setTextViewText(
                        com.dallaza.firstapp.R.id.textViewDescription,
                        body
                    )
                } else {
                    remoteViews.setViewVisibility(
                        com.dallaza.firstapp.R.id.textViewDescription,
                        View.GONE
                    )
                }
                // The title and text still fill the collapsed view, since the custom layout is
                // used only as the big content view.
                it.setContentTitle(title)
                it.setContentText(body)
                // DecoratedCustomViewStyle keeps the system header and actions around the custom
                // big view.
                it.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                it.setCustomBigContentView(remoteViews)
            }
        }
    }

    /**
     * Reads the channel's grouping config on every call, so a config change affects the next
     * notification without any restart.
     */
    private fun applyGroupingConfiguration(
        builder: NotificationCompat.Builder,
        channelId: String
    ) {
        val groupConfig = notificationChannelManager.getChannelGroupConfig(channelId)
        when (groupConfig.groupingType) {
            // Both types put the notification into groupConfig.groupKey. For GROUPED, the separate
            // summary is posted later by postNotification.
            GroupingType.GROUPED, GroupingType.STACKED -> {
                Log.debug("[$TAG] applyGroupingConfiguration - groupKey: ${groupConfig.groupKey}, type ${groupConfig.groupingType}")
                builder.setGroup(groupConfig.groupKey)

                // IMPORTANT: For STACKED type, this notification itself becomes the summary (visually grouped)
                if (groupConfig.groupingType == GroupingType.STACKED) {
                    // With STACKED, every notification in the group is flagged as a summary
                    // itself, so no extra summary is ever posted.
                    builder.setGroupSummary(true)
                }
            }
            else -> {
                Log.debug("[$TAG] applyGroupingConfiguration - no grouping for channel $channelId")
            }
        }
    }

    /**
     * Single path shared by both notify variants. Defaults come first, then builderConfig, then
     * grouping, so grouping settings override anything the lambda set.
     */
    private suspend fun buildAndPostNotification(
        context: Context,
        id: Int,
        channelId: String,
        priority: Int,
        intent: Intent,
        builderConfig: suspend (NotificationCompat.Builder) -> Unit
    ) {
        // Runtime notification permission exists only from API 33, so older versions always go on
        // to post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.warn("[$TAG] buildAndPostNotification :: skipped - permission not granted.")
            return
        }

        // Using id as the request code keeps PendingIntents for different ids apart.
        // FLAG_UPDATE_CURRENT replaces the extras when the same id is reused, and FLAG_IMMUTABLE
        // stops the target from changing them.
        val pendingIntent = PendingIntent.getActivity(
            context,
            id,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationBuilder = NotificationCompat.Builder(
            context,
            channelId
        )
            .setSmallIcon(com.dallaza.firstapp.R.mipmap.icon_alpha) // resource from the app module
            .setColor(ContextCompat.getColor(context, com.dallaza.firstapp.R.color.brand_icon_color))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSound(null)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(priority)

        // A suspend lambda, so it can await the image download before the notification is built.
        builderConfig.invoke(notificationBuilder)

        applyGroupingConfiguration(notificationBuilder, channelId)

        val notification = notificationBuilder.build()

        postNotification(
            context = context,
            id = id,
            channelId = channelId,
            notification = notification,
            pendingIntent = pendingIntent,
        )
    }

    /**
     * Builds the group summary: app name as title, the same channel and group key, and the child's
     * tap PendingIntent.
     */
    private fun createSummaryNotification(
        context: Context,
        channelId: String,
        groupKey: String,
        pendingIntent: PendingIntent
    ): Notification {
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(com.dallaza.firstapp.R.mipmap.icon_alpha)
            .setContentTitle(context.getString(com.dallaza.firstapp.R.string.app_name))
            .setColor(ContextCompat.getColor(context, com.dallaza.firstapp.R.color.brand_icon_color))
            .setGroup(groupKey)
            .setGroupSummary(true)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
    }

    /**
     * Posts the built notification and, for GROUPED channels with a summary id configured, a
     * summary notification as well.
     */
    private fun postNotification(
        context: Context,
        id: Int,
        channelId: String,
        notification: Notification,
        pendingIntent: PendingIntent,
    ) {
        // From API 33, nothing is posted here, summary included, unless POST_NOTIFICATIONS is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        Log.debug("[$TAG] postNotification - id=$id, channelId=$channelId")
        // Posting again with an id already shown replaces that notification instead of adding a
        // second one.
        NotificationManagerCompat.from(context).notify(id, notification)

        val config = notificationChannelManager.getChannelGroupConfig(channelId)
        // A summaryNotificationId of 0 means no summary. Otherwise the summary is posted again
        // after every child under the same id, so only one summary is shown and it carries the
        // latest child's intent.
        if (config.groupingType == GroupingType.GROUPED && config.summaryNotificationId != 0) {
            val summaryNotification = createSummaryNotification(
                context = context,
                channelId = channelId,
                groupKey = config.groupKey,
                pendingIntent = pendingIntent
            )
            NotificationManagerCompat.from(context)
                .notify(config.summaryNotificationId, summaryNotification)
        }
    }

    @Suppress("MagicNumber")
    override fun notifyFullScreen(context: Context, intent: Intent, title: String?, desc: String?) {
        // Cancelled first so that posting under the same id alerts again and fires the full-screen
        // intent again, instead of quietly updating.
        notificationManager.cancel(FULLSCREEN_NOTIFICATION_ID)

        // The request code is the fixed FULLSCREEN_NOTIFICATION_ID, so each call replaces the
        // previous full-screen intent's extras.
        val pendingIntent = PendingIntent.getActivity(
            context,
            FULLSCREEN_NOTIFICATION_ID,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = "welsavel-fullscreen-100"
        // Created on every call. Recreating an existing channel updates only its name and
        // description, so the importance, sound and vibration settings here take effect only the
        // first time.
        val channel = NotificationChannel(
            channelId,
            context.getString(
                com.dallaza.firstapp.R.string.channel_name_fullscreen
            ),
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.description =
            context.getString(com.dallaza.firstapp.R.string.channel_description)

        channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
        channel.enableVibration(false)
        channel.setSound(null, null)
        notificationManager.createNotificationChannel(channel)

        // CATEGORY_ALARM with a full-screen intent lets the system launch the activity directly
        // when the device is locked, and show a heads-up otherwise.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(com.dallaza.firstapp.R.mipmap.icon_alpha)
            .setAutoCancel(true)
            .setColor(
                ContextCompat.getColor(
                    context,
                    com.dallaza.firstapp.R.color.brand_icon_color
                )
            )
            .setContentTitle(title)
            .setContentText(desc)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setGroup(channelId)
            .setFullScreenIntent(pendingIntent, true)
            .build()
        notificationManager.notify(FULLSCREEN_NOTIFICATION_ID, notification)
    }

    override fun cancelOverlayAndFullScreenNotifications() {
        // The FSD notification is cancelled only when the screen is on and the keyguard is
        // unlocked. The fullscreen notification is always cancelled.
        val launchFromLockscreen = device.isScreenOn && !device.isKeyguardLocked
        if (launchFromLockscreen) {
            Log.debug("[$TAG] cancelling FSD notification")
            notificationManager.cancel(FSD_NOTIFICATION_ID)
        }
        Log.debug("[$TAG] cancelling fullscreen notification")
        notificationManager.cancel(FULLSCREEN_NOTIFICATION_ID)
    }

    override fun cancelTOSNotification() {
        Log.debug("[$TAG] cancelling TOS notification")
        notificationManager.cancel(TOS_NOTIFICATION_ID)
    }

    /**
     * Returns the bitmap, or null when loading fails or exceeds timeoutSeconds. With the default
     * of 10, a slow server gives up after 10 seconds.
     */
    @Suppress("TooGenericExceptionCaught")
    private suspend fun downloadImage(
        context: Context,
        url: String,
        dispatcher: CoroutineDispatcher,
        timeoutSeconds: Long = DOWNLOAD_IMAGE_TIMEOUT_SECONDS,
    ) = withContext(dispatcher) {
        try {
            // submit().get blocks the dispatcher's thread until the image is ready, which is why
            // it runs inside withContext instead of on the caller's thread.
            Glide.with(context)
                .asBitmap()
                .load(url)
                .submit()
                .get(timeoutSeconds, TimeUnit.SECONDS)
        } catch (ex: Exception) {
            // Every exception, including the timeout from get, becomes null, so the caller posts
            // the notification without the image.
            null
        }
    }

    companion object {

        /**
         * Prefix used in every log line from this class.
         */
        const val TAG = "Notifier"

        /**
         * Cancel at [notifyFullScreen], [cancelOverlayAndFullScreenNotifications]
         */
        const val FULLSCREEN_NOTIFICATION_ID = 2314456

        /**
         * Cancel at [cancelOverlayAndFullScreenNotifications]
         */
        const val FSD_NOTIFICATION_ID = 188231868

        /**
         * Cancel at [cancelTOSNotification]
         */
        const val TOS_NOTIFICATION_ID = 244231869

        const val ADD_WIDGET_NOTIFICATION_ID = 2004996

        /**
         * Limit on how long each thumbnail download may block before notify posts the notification
         * without it.
         */
        const val DOWNLOAD_IMAGE_TIMEOUT_SECONDS = 10L

        const val NOTIFICATION_GROUPING_CONFIG = "notification_grouping_config"
    }
}

/*
 * Builds, posts and cancels the app's notifications and keeps its notification channels in place.
 * init deletes a fixed list of older channels and then creates the current ones, which later posts
 * refer to by id. notify checks that there is some text and that POST_NOTIFICATIONS is granted,
 * then builds the notification in a background coroutine, where an optional thumbnail is fetched
 * with Glide before posting. The custom big-picture and full-screen paths build and post on the
 * caller's thread. Fixed notification ids in the companion let the cancel methods remove those
 * specific notifications later.
 */
package com.dallaza.firstapp.utils

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import com.dallaza.firstapp.MainActivity
import com.dallaza.firstapp.R
import com.dallaza.firstapp.di.DefaultDispatcher
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationUtilsImpl @Inject constructor(
    private val notificationManager: NotificationManager,
    private val device: CommonDevice,
    @ApplicationContext private val context: Context,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    private val posseConfigHolder: PosseConfigHolder
) : NotificationUtils {
    companion object {
        /**
         * Fixed ids let one notification of each kind be replaced or cancelled by id, unlike the
         * random ids from generateRandomNotificationId.
         */
        const val TOS_NOTIFICATION_ID = 244231869
        const val BRIEFS_CHANNEL_ID = "dallaza-124322"
        const val PUSH_CHANNEL_ID = "welsavel-alerts"
        const val NETWORK_ALERT_CHANNEL_ID = "networkAlerts"
        const val DOWNLOAD_IMAGE_TIMEOUT = 10L

        const val FSD_NOTIFICATION_ID = 188231868

        const val ADD_WIDGET_NOTIFICATION_ID = 2004996

        const val FULLSCREEN_CHANNEL_ID = "welsavel-fullscreen-100"
        const val FULLSCREEN_NOTIFICATION_ID = 2314456

        /**
         * Config key read through posseConfigHolder; its value (GROUPED, STACKED or anything else)
         * decides grouping in createNotification.
         */
        const val FSD_SEPARATION_TYPE = "fsd_notification_separation_type"
        const val FSD_GROUP = "fsd-group"
        const val GROUPED = "grouped"
        const val STACKED = "stacked"

        /**
         * Channel ids that init deletes before creating the current channels; deleting an id that
         * does not exist has no effect.
         */
        @VisibleForTesting
        val legacyChannels: Array<String> = arrayOf(
            "mp_fsd_channel",
            "mp_service_fsd_channel",
            "mp_metrics_channel",
            "NewsHub",
            "WidgetService",
            "discover_bar_service"
        )
    }

    /**
     * Parent of every coroutine launched by notify, so they can all be cancelled together through
     * this job.
     */
    private val parentJob: CompletableJob = Job()
    private val receiverScope = CoroutineScope(Dispatchers.Default + parentJob)

    /**
     * Deletion runs before creation, so the device ends up with only the channels created by
     * createNotificationChannels plus any not listed here.
     */
    override fun init() {
        deleteNotificationChannels(*legacyChannels)
        createNotificationChannels(context)
    }

    /**
     * Wraps a plain Intent in a PendingIntent and hands it to the public overload; Kotlin picks
     * the overload by the Intent versus PendingIntent parameter type.
     */
    private suspend fun createNotification(
        context: Context,
        title: String?,
        body: String?,
        imageUrl: String?,
        onTapIntent: Intent,
        priority: Int,
        channelId: String = BRIEFS_CHANNEL_ID
    ): NotificationCompat.Builder {
        // A random request code gives each notification its own PendingIntent, so intents that
        // differ only in their extras keep their own extras on notifications already shown.
        val pendingIntent = PendingIntent.getActivity(
            context,
            generateRandomNotificationId(),
            onTapIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        )!!
        // The named argument imageUrl here becomes the thumbnail parameter of the overload.
        return createNotification(
            context,
            title,
            body,
            imageUrl,
            pendingIntent,
            priority,
            channelId
        )
    }

    private fun deleteNotificationChannels(vararg channelIds: String) {
        channelIds.forEach { notificationManager.deleteNotificationChannel(it) }
    }

    /**
     * Applies shared styling, optional grouping and a large icon, then returns the unbuilt builder
     * so the caller decides the id and when to post. This suspends while a thumbnail downloads.
     */
    override suspend fun createNotification(
        context: Context,
        title: String?,
        body: String?,
        thumbnail: String?,
        pendingIntent: PendingIntent,
        priority: Int,
        channelId: String
    ): NotificationCompat.Builder {
        Log.debug("[createNotification] title=$title, channelId=$channelId, priority=$priority")
        val builder = NotificationCompat.Builder(context, channelId)
        builder.setSmallIcon(R.mipmap.icon_alpha)
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.color = ContextCompat.getColor(context, R.color.brand_icon_color)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        // A null sound stops this notification from playing its own sound; channel settings still
        // apply on newer Android versions.
        builder.setSound(null)
        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true)
        builder.priority = priority

        // Grouping applies only to the full-screen and briefs channels. For example, config value
        // "stacked" on BRIEFS_CHANNEL_ID sets group FSD_GROUP and marks the notification as group
        // summary, "grouped" sets only the group, and null or any other value leaves it ungrouped.
        when (channelId) {
            FULLSCREEN_CHANNEL_ID, BRIEFS_CHANNEL_ID -> {
                val fsdNotificationSeparationType = posseConfigHolder
                    .getString(FSD_SEPARATION_TYPE)
                when (fsdNotificationSeparationType) {
                    GROUPED, STACKED -> {
                        Log.debug("[createNotification] - setting notification group to $channelId")
                        builder.setGroup(FSD_GROUP)

                        if (fsdNotificationSeparationType == STACKED) {
                            Log.debug("[createNotification] - setting notification group summary")
                            builder.setGroupSummary(true)
                        }
                    }

                    else -> {
                        Log.debug("[createNotification] - no grouping [$fsdNotificationSeparationType]")
                    }
                }
            }

            else -> {
                Log.debug("[createNotification] - no grouping for $channelId")
            }
        }

        // With no thumbnail a bundled drawable becomes the large icon. If a thumbnail is given but
        // the download fails, no large icon and no big-picture style are set at all.
        if (thumbnail == null) {
            val defaultImg =
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.partner_icon_app
                )
            builder.setLargeIcon(defaultImg)
        } else {
            Log.debug("[createNotification] Downloading image, url $thumbnail")
            val bitmap = downloadImage(
                context,
                thumbnail,
                defaultDispatcher
            )
            if (bitmap != null) {
                builder.setLargeIcon(bitmap)
                // bigLargeIcon(null) hides the large icon in the expanded view, so the same bitmap
                // is not shown twice next to the big picture.
                builder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap).bigLargeIcon(null as Bitmap?)
                )
            }
        }

        return builder
    }

    /**
     * Blocks a thread of the given dispatcher on Glide's future for at most timeout seconds (10 by
     * default). A timeout, a load error or any other exception turns into null rather than
     * propagating.
     */
    private suspend fun downloadImage(
        context: Context,
        imageUrl: String,
        dispatcher: CoroutineDispatcher,
        timeout: Long = DOWNLOAD_IMAGE_TIMEOUT
    ): Bitmap? = withContext(dispatcher) {
        try {
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .submit()
                .get(timeout, TimeUnit.SECONDS)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Creates the channels first so BRIEFS_CHANNEL_ID exists, then returns a built but unposted
     * notification that opens MainActivity; the caller posts it.
     */
    override fun buildSimpleNotification(
        context: Context,
        title: String?,
        text: String?
    ): Notification {
        createNotificationChannels(context)
        val notificationBuilder = NotificationCompat.Builder(
            context,
            BRIEFS_CHANNEL_ID
        )
            .setSmallIcon(R.mipmap.icon_alpha)
            .setContentTitle(title)
            .setContentText(text)
            .setColor(ContextCompat.getColor(context, R.color.brand_icon_color))
            .setAutoCancel(true)
            .setGroup(BRIEFS_CHANNEL_ID)
        val intent = Intent(context, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK makes a tap start MainActivity in a fresh task, replacing
        // whatever that task held.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls, which is
        // harmless here because the intent carries no extras.
        val pendingIntent: PendingIntent? = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        )
        notificationBuilder.setContentIntent(pendingIntent)
        return notificationBuilder.build()
    }

    @VisibleForTesting
    fun cancelFsdNotification() {
        notificationManager.cancel(FSD_NOTIFICATION_ID)
    }

    /**
     * The overlay notification is cancelled only while the screen is on and the keyguard is
     * unlocked, so a locked or dark device keeps it. The full-screen notification is cancelled in
     * every case.
     */
    override fun cancelOldOverlayAndFullScreenNotifications(context: Context) {
        if (device.isScreenOn() && !device.isKeyguardLocked()) {
            Log.debug("[NOTF] cancel old fsd (overlay) notification")
            cancelFsdNotification()
        }
        Log.debug("[NOTF] cancel fullscreen notification")
        cancelNotification(FULLSCREEN_NOTIFICATION_ID)
    }

    override fun cancelTosCampaignNotification(context: Context) {
        Log.debug("[NOTF] cancel TOS notification")
        cancelNotification(TOS_NOTIFICATION_ID)
    }

    /** Cancel the notification if exists **/
    @VisibleForTesting
    fun cancelNotification(notificationId: Int) {
        notificationManager.cancel(notificationId)
    }

    /**
     * Creating a channel whose id already exists updates its name and description instead of
     * duplicating it, so the repeated calls from init and buildSimpleNotification are allowed;
     * importance is not raised after the first creation.
     */
    override fun createNotificationChannels(context: Context) {
        var channelName = context.getString(R.string.channel_name)
        var description = context.getString(R.string.channel_description)
        var importance = NotificationManager.IMPORTANCE_LOW
        val hnBriefsChannel =
            NotificationChannel(BRIEFS_CHANNEL_ID, channelName, importance)
        hnBriefsChannel.description = description

        notificationManager.createNotificationChannel(hnBriefsChannel)

        channelName = context.getString(R.string.channel_name_push)
        description = context.getString(R.string.channel_description_push)
        importance = NotificationManager.IMPORTANCE_DEFAULT
        val hnPushMsgChannel =
            NotificationChannel(PUSH_CHANNEL_ID, channelName, importance)
        hnPushMsgChannel.description = description

        notificationManager.createNotificationChannel(hnPushMsgChannel)

        // create a channel for network alerts
        channelName = context.getString(R.string.network_alert_channel_name)
        description = context.getString(R.string.network_alert_channel_description)
        importance = NotificationManager.IMPORTANCE_DEFAULT
        val networkAlertsChannel =
            NotificationChannel(NETWORK_ALERT_CHANNEL_ID, channelName, importance)
        networkAlertsChannel.description = description
        notificationManager.createNotificationChannel(networkAlertsChannel)

        // The widget channel takes its id from a string resource rather than a constant, and no
        // description is set on it.
        val widgetServiceChannel = context.getString(R.string.widget_service_channel)
        channelName = context.getString(R.string.widget_service_channel_name)
        importance = NotificationManager.IMPORTANCE_DEFAULT
        val widgetServiceChannelNotification =
            NotificationChannel(widgetServiceChannel, channelName, importance)
        notificationManager.createNotificationChannel(widgetServiceChannelNotification)
    }

    /**
     * The upper bound is exclusive, so ids range from 1 to Integer.MAX_VALUE - 1 and are never 0
     * or negative. Uniqueness is not checked, so two calls can return the same id.
     */
    override fun generateRandomNotificationId(): Int =
        Random.nextInt(1, Integer.MAX_VALUE)

    /**
     * Returns before the notification is posted: the checks run on the caller's thread, while
     * building, the image download and posting happen later in receiverScope. Posting with an id
     * already on screen replaces that notification.
     */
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
        // A notification is skipped only when both texts are null or empty; one of them is enough.
        if (title.isNullOrEmpty() && body.isNullOrEmpty()) {
            Log.error("[NOTF] notify :: skipped - title and body are missing.")
            return
        }
        if (ContextCompat.checkSelfPermission(context, POST_NOTIFICATIONS) != PERMISSION_GRANTED) {
            Log.debug("[NOTF] notify :: skipped - permission not granted.")
            return
        }
        Log.debug("[NOTF] notify")

        receiverScope.launch {
            val builder = createNotification(
                context,
                title,
                body,
                thumbnail,
                intent,
                priority,
                channelId
            )
            // NotificationManagerCompat posts to the same system service as notificationManager;
            // the id comes from the caller, not from generateRandomNotificationId.
            NotificationManagerCompat.from(context)
                .notify(id, builder.build())
        }
    }

    /**
     * Posts synchronously with a caller-supplied bitmap, so no download happens. The expanded view
     * is a custom RemoteViews layout, while the collapsed view uses the standard title and text.
     */
    override fun notifyCustomBigPictureLayout(
        context: Context,
        id: Int,
        title: String?,
        body: String?,
        intent: Intent,
        aBitmap: Bitmap,
        priority: Int
    ) {
        if (title.isNullOrEmpty() && body.isNullOrEmpty()) {
            Log.error("[NOTF] notifyCustomBigPictureLayout :: skipped - title and body are missing.")
            return
        }
        if (ContextCompat.checkSelfPermission(context, POST_NOTIFICATIONS) != PERMISSION_GRANTED) {
            Log.error("[NOTF] notifyCustomBigPictureLayout :: skipped - permission not granted.")
            return
        }
        Log.debug("[NOTF] notifyCustomBigPictureLayout, title=$title, body=$body")

        val contentView = RemoteViews(
            context.packageName,
            R.layout.layout_notification_large_image
        )

        // An empty title leaves the layout's title view as it is, whereas an empty body hides the
        // description view below.
        title?.takeIf { it.isNotEmpty() }?.let { contentView.setTextViewText(R.id.textViewTitle, it) }

        if (!body.isNullOrEmpty()) {
            contentView.setTextViewText(R.id.textViewDescription, body)
        } else {
            contentView.setViewVisibility(R.id.textViewDescription, View.GONE)
        }

        contentView.setImageViewBitmap(R.id.imageViewPicture, aBitmap)

        // Using the notification id as request code gives each id its own PendingIntent; posting
        // again with the same id updates that intent's extras through FLAG_UPDATE_CURRENT.
        val pendingIntent: PendingIntent? = PendingIntent.getActivity(
            context, id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        )

        val notificationBuilder = NotificationCompat.Builder(context, BRIEFS_CHANNEL_ID)
            .setSmallIcon(R.mipmap.icon_alpha)
            .setColor(ContextCompat.getColor(context, R.color.brand_icon_color))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSound(null)
            .setContentTitle(title)
            .setContentText(body)
            .setLargeIcon(aBitmap)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(priority)
            .setStyle(NotificationCompat.BigPictureStyle())
            .setCustomBigContentView(contentView)
            .build()
        NotificationManagerCompat.from(context).notify(id, notificationBuilder)
    }

    /**
     * Cancels the previous full-screen notification, makes sure its high-importance channel
     * exists, then posts a new one under the fixed id with a full-screen intent, with no
     * permission or text checks.
     */
    override fun sendFullScreenNotification(
        context: Context,
        intent: Intent,
        title: String?,
        desc: String?
    ) {
        // Cancelling before posting makes the system show the notification again instead of
        // silently updating one still on screen.
        notificationManager.cancel(FULLSCREEN_NOTIFICATION_ID)

        val pendingIntent = PendingIntent.getActivity(
            context, 0,
            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val name = context.getString(R.string.channel_name_fullscreen)
        val description = context.getString(R.string.channel_description)
        // IMPORTANCE_HIGH is set here because full-screen intents need a high-importance channel,
        // and this channel is created only here, not in createNotificationChannels.
        val importance = NotificationManager.IMPORTANCE_HIGH
        val fullscreenChannel =
            NotificationChannel(FULLSCREEN_CHANNEL_ID, name, importance)
        fullscreenChannel.description = description
        fullscreenChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
        // Vibration and sound are switched off on the channel, so this alert-style notification
        // stays silent unless the user changes the channel settings.
        fullscreenChannel.enableVibration(false)
        fullscreenChannel.setSound(null, null)
        notificationManager.createNotificationChannel(fullscreenChannel)

        val builder = NotificationCompat.Builder(context, FULLSCREEN_CHANNEL_ID)
        builder
            .setSmallIcon(R.mipmap.icon_alpha)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(context, R.color.brand_icon_color))
            .setContentTitle(title)
            .setContentText(desc)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setGroup(FULLSCREEN_CHANNEL_ID)
            .setFullScreenIntent(pendingIntent, true)

        notificationManager.notify(FULLSCREEN_NOTIFICATION_ID, builder.build())
    }
}

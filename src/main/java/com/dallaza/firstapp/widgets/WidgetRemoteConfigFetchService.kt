/*
 * Runs a remote config fetch inside a foreground service and acts on the outcome through three
 * callbacks handed to RemoteConfigManager. onCreate posts the foreground notification before any
 * start command arrives, and onStartCommand starts the fetch. One callback tears the service down,
 * one enqueues a WorkManager job that sends the widget update broadcast, and one sets an alarm
 * that restarts this same service five seconds later. The extra keys kept in ExtraKeysStorage
 * decide which boolean flags the enqueued worker receives.
 */
package com.dallaza.firstapp.widgets

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.welsavel.android.apps.widget_presentation.NewsPopWidgetProvider
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dallaza.firstapp.widgets.R
import com.dallaza.firstapp.widgets.domain.RemoteConfigManager
import com.dallaza.firstapp.widgets.domain.storage.ExtraKeysStorage
import com.dallaza.firstapp.widgets.utils.setWithTryCatch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class WidgetRemoteConfigFetchService : Hilt_WidgetRemoteConfigFetchService() {

    @Inject
    lateinit var alarmManager: AlarmManager

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var extraKeysStorage: ExtraKeysStorage

    private companion object {
        /**
         * Notification id passed to startForeground; it must not be zero.
         */
        const val ID = 9876
        /**
         * Request code for the retry PendingIntent, so that repeated retries resolve to the same
         * intent.
         */
        const val REQUEST_CODE = 12345
        /**
         * Retry delay in milliseconds, added to the wall clock time in setRetryAlarm.
         */
        const val REQUEST_TIME = 5000
    }

    override fun onCreate() {
        super.onCreate()
        // The notification is posted once per service instance, so a start command on a service
        // that is already running does not post it again.
        generateForegroundNotification()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * The intent may be null because START_STICKY lets the system restart the service without one;
     * the fetch does not read the intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        remoteConfigManager.fetchRemoteConfigNew(
            {
                Timber.tag("NewsPopWidgetProvider").d("stopForeground")
                // Removes the notification before stopSelf, so it does not stay visible after the
                // service ends.
                stopForeground(true)
                stopSelf()
            },
            {
                scheduleSendUpdateBroadcastWorkRequest()
            },
            {
                setRetryAlarm()
            }
        )
        return START_STICKY
    }

    private fun generateForegroundNotification() {
        val channelName = getString(R.string.widget_service_channel)
        val notificationManager = getNotificationManager()

        // The same string serves as channel id, channel name, notification channel and group key.
        val notificationChannel = NotificationChannelCompat.Builder(
            channelName,
            NotificationManagerCompat.IMPORTANCE_LOW,
        )
            .setName(channelName)
            .setDescription(null)
            .setLightsEnabled(false)
            .setVibrationEnabled(false)
            .setSound(null, null)
            .build()

        notificationManager.createNotificationChannel(notificationChannel)

        val notificationBuilderCompat = NotificationCompat.Builder(this, channelName)
            .apply {
                // The immediate behaviour flag only exists from Android 12 on, so older versions
                // skip it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                }
            }
            .setContentTitle(getString(R.string.remote_config_service_initializing))
            .setContentText("")
            .setSmallIcon(R.mipmap.icon)
            .setGroup(channelName)

        Timber.tag("NewsPopWidgetProvider").d("startForeground")
        // If startForeground throws, the error is recorded and logged, and the service keeps
        // running without a foreground notification.
        try {
            startForeground(ID, notificationBuilderCompat.build())
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            Timber.tag("NewsPopWidgetProvider").e(e)
        }
    }

    private fun getNotificationManager(): NotificationManagerCompat {
        return NotificationManagerCompat.from(this)
    }

    private fun scheduleSendUpdateBroadcastWorkRequest() {
        // Adds the provider's fixed keys first, so the stored set read below includes them along
        // with any keys stored earlier.
        NewsPopWidgetProvider.EXTRAS.forEach {
            extraKeysStorage.addExtraKey(it)
        }
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresStorageNotLow(true)
            .build()
        val extraKeys = extraKeysStorage.getExtraKeys()
        Timber.tag("NewsPopWidgetProvider")
            .d("Schedule send update broadcast request extraKeys $extraKeys")
        // Each key becomes a pair set to true. For example, stored keys a and b give the input
        // data the class name plus a=true and b=true.
        val extrasBooleans = extraKeys.map { it to true }.toTypedArray()
        val sendUpdate = OneTimeWorkRequestBuilder<SendUpdateBroadcastWorker>()
            .addTag(
                "update_broadcast_tag"
            )
            .setInputData(
                workDataOf(
                    "EXTRA_CLASS_NAME" to NewsPopWidgetProvider::class.java.name,
                    *extrasBooleans
                )
            )
            .setConstraints(constraints)
            .build()
        // Each call enqueues a new request; the tag lets the requests be found or cancelled
        // together.
        WorkManager.getInstance(this).enqueue(sendUpdate)
    }

    private fun setRetryAlarm() {
        Timber.tag("NewsPopWidgetProvider").d("Retry Remote Config Fetch")
        val pendingIntent =
            Intent(this, WidgetRemoteConfigFetchService::class.java).let { intent ->
                PendingIntent.getService(
                    this,
                    REQUEST_CODE,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        // The alarm fires at the current time plus 5000 ms and starts this service again, which
        // repeats the fetch.
        alarmManager.setWithTryCatch(
            System.currentTimeMillis() + REQUEST_TIME,
            pendingIntent
        )
    }
}

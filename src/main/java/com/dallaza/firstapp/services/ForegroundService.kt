package com.dallaza.firstapp.services

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.IBinder
import android.os.Parcelable
import androidx.annotation.CallSuper
import com.dallaza.firstapp.R
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfig
import com.dallaza.firstapp.utils.DefaultScope
import com.dallaza.firstapp.utils.NotificationUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The ForegroundService provides a foundation for any service that needs to be running when
 * the caller goes away.  For each implementation, a Notification will be displayed to the user.
 * This ensures that the task will be visible to the user before the operation commences.
 */
@AndroidEntryPoint
abstract class ForegroundService : Service() {

    @Inject
    lateinit var notificationUtils: NotificationUtils

    companion object {
        private const val SERVICE_NOTIFICATION_ID = 234472690
    }

    private var running = false

    private var wifiLock: WifiManager.WifiLock? = null

    /** Job used to stop the service */
    private var stopServiceJob: Job = Job()

    private val scope = DefaultScope()

    open fun doWork(intent: Intent, startId: Int) {}
    open fun onReset() {}

    @CallSuper
    override fun onCreate() {
        super.onCreate()
        running = true
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        running = false
        // Cancels the pending stop timer and releases the Wi-Fi lock held by the last start.
        reset()
    }

    @CallSuper
    @Synchronized
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {

        // Clears any earlier run before starting a new one: cancels the old stop timer so it
        // cannot end this run early, and releases the previous Wi-Fi lock before a new one
        // replaces it in the field.
        reset()

        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "fsd-wifi-lock")
        wifiLock?.acquire()

        notificationUtils.createNotificationChannel(this)
        // Callers must put a PendingIntent under "pendingNotificationIntent"; if the extra is
        // missing or another type, the cast throws.
        val notification = notificationUtils.createNotification(
            this,
            resources.getString(R.string.app_name),
            resources.getString(R.string.refreshing_content),
            intent.getParcelableExtra<Parcelable>("pendingNotificationIntent") as PendingIntent
        )

        // Shown before doWork() so the user sees the notification before the work starts.
        startForeground(SERVICE_NOTIFICATION_ID, notification.build())
        Log.info("ForegroundService: notification posted")

        doWork(intent, startId)

        // Add a timer so the service doesn't run forever in the background.
        stopServiceJob = stopAfterDelay()

        // Not restarted after being killed, so onStartCommand never gets the null intent its
        // non-null parameter would reject.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Reset the service so it can be run again.
     */
    @Synchronized
    private fun reset() {
        stopServiceJob.cancel()
        wifiLock?.release()
        onReset()
    }

    /**
     * Stop the service after a set amount of time.
     */
    private fun stopAfterDelay(): Job {
        Log.info("ForegroundService: stopAfterDelay started")
        return scope.launch {
            // Stop the service after the predefined amount of time
            val forceStopServiceAt = PosseConfig.getString("foreground-service-timeout").toInt() * 1000L
            delay(forceStopServiceAt)
            stopSelf()
            Log.info("ForegroundService: stopSelf() called")
        }
    }
}

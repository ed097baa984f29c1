/*
 * Schedules a periodic WorkManager job that runs PingStatusWork, and performs that job's work.
 * Each run logs one analytics event with the notification's tray visibility and whether
 * notifications are enabled. It then logs a one-time event carrying the timestamp of when the
 * notification was first added. A flag in PreferencesProvider keeps that second event from being
 * sent more than once. Launch and stop use the same unique work name, so they act on the same
 * scheduled job.
 */
package com.welsavel.toolbar.background.work

import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.util.NotificationManagerUtil
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.dallaza.firstapp.posseCommon.Log

import java.util.concurrent.TimeUnit

class PingStatusHelper {
    /**
     * Sends nothing if the event was already sent, or if no first-added timestamp has been stored
     * yet (zero). The sent flag is set only after logEvent returns, so an exception there leaves
     * the flag unset and the next run tries again.
     */
    private fun doFirstTimeNotificationShownWork(
        context: Context,
        preferencesProvider: PreferencesProvider,
        analyticsInteractor: AnalyticsInteractor
    ) {
        if (preferencesProvider.hasNotificationFirstAddedBeenSent(context)) {
            Log.debug("doFirstTimeNotificationShownWork :: event already sent")
            return
        }

        val timestamp = preferencesProvider.getNotificationFirstAddedTimestamp(context)
        if (timestamp == 0L) {
            Log.debug("doFirstTimeNotificationShownWork :: notification not shown yet")
            return
        }

        val props = mapOf(
            "timestamp" to timestamp
        )

        analyticsInteractor.logEvent(context, AnalyticsEvent("onDBFirstAdded", props))
        Log.debug("doFirstTimeNotificationShownWork :: event was sent")
        preferencesProvider.setNotificationFirstAddedWasSent(context)
    }

    /**
     * Runs on every ping. Both booleans are sent as strings in the event's properties.
     */
    private fun doNotificationsShowInTrayWork(
        context: Context,
        notificationManagerUtil: NotificationManagerUtil,
        analyticsInteractor: AnalyticsInteractor
    ) {
        val notificationInTray =
            notificationManagerUtil.isNotificationInTray(ToolbarAppHelper.TOOLBAR_NOTIFICATION_ID)

        val notificationsEnabled =
            notificationManagerUtil.areNotificationsEnabled()

        val props = mapOf(
            "VisibleOnDefaultTray" to notificationInTray.toString(),
            "NotificationsEnabled" to notificationsEnabled.toString()
        )
        analyticsInteractor.logEvent(context, AnalyticsEvent("onDBTrayStatus", props))
        Log.debug("doNotificationsShowInTrayWork :: notificationShownInTray = $notificationInTray")
    }

    /**
     * Tray status is logged first, then the one-time event. The method returns success unless one
     * of these calls throws.
     */
    fun doWork(
        context: Context,
        analyticsInteractor: AnalyticsInteractor,
        notificationManagerUtil: NotificationManagerUtil,
        preferencesProvider: PreferencesProvider
    ): ListenableWorker.Result {
        doNotificationsShowInTrayWork(context, notificationManagerUtil, analyticsInteractor)
        doFirstTimeNotificationShownWork(context, preferencesProvider, analyticsInteractor)
        return ListenableWorker.Result.success()
    }

    /**
     * With KEEP, an existing job of the same name is left as it is. Calling this again therefore
     * neither duplicates the job nor restarts its schedule. The first run comes after about one
     * minute, and later runs about once a day.
     */
    fun launchPingStatusWork(workManager: WorkManager) {
        workManager.enqueueUniquePeriodicWork(
            PING_STATUS_WORK_NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(
                PingStatusWork::class.java,
                RUN_INTERVAL,
                RUN_INTERVAL_TIME_UNIT
            )
                .setInitialDelay(
                    INITIAL_DELAY,
                    INITIAL_DELAY_TIME_UNIT
                )
                .build()
        )
    }

    /**
     * Cancels the job by the same name that launchPingStatusWork used.
     */
    fun stopPingStatusWork(workManager: WorkManager) {
        workManager.cancelUniqueWork(PING_STATUS_WORK_NAME)
    }

    companion object {
        @VisibleForTesting
        const val PING_STATUS_WORK_NAME = "Ping Status"

        /**
         * Together with the time unit, this gives a period of one day.
         */
        @VisibleForTesting
        const val RUN_INTERVAL = 1L

        @VisibleForTesting
        val RUN_INTERVAL_TIME_UNIT = TimeUnit.DAYS

        /**
         * Together with the time unit, this gives a first run about one minute after scheduling.
         */
        @VisibleForTesting
        const val INITIAL_DELAY = 1L

        @VisibleForTesting
        val INITIAL_DELAY_TIME_UNIT = TimeUnit.MINUTES
    }
}

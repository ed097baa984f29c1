package com.dallaza.firstapp.widgets.data

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.welsavel.android.apps.widget_presentation.WidgetUpdateWorker
import com.dallaza.firstapp.widgets.domain.UpdateScheduler
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Schedules widget refreshes, either by a one-shot alarm broadcast to the provider or by one
 * periodic WorkManager job.
 */
class UpdateSchedulerImpl(
    private val context: Context,
    private val alarmManager: AlarmManager
) : UpdateScheduler {

    /**
     * An explicit intent to the provider class with the standard update action, so the provider's
     * update callback receives these ids.
     */
    private fun getIntent(clazz: Class<out AppWidgetProvider>, appWidgetIds: IntArray): Intent {
        return Intent(context, clazz).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
        }
    }

    /**
     * Cancels the alarm that would trigger an update of the given widgets.
     *
     * @param clazz the passed in AppWidgetProvider's class that would be triggered when the alarm fires.
     */
    override fun cancelAlarm(clazz: Class<out AppWidgetProvider>, appWidgetIds: IntArray) {
        alarmManager.cancel(getPendingIntent(clazz, appWidgetIds))
    }

    /**
     * Create the PendingIntent used to initiate the Alarm Manager requests.
     * Visible for testing
     *
     * @param clazz the passed in AppWidgetProvider's class that will be triggered when the alarm fires.
     */
    @VisibleForTesting
    fun getPendingIntent(clazz: Class<out AppWidgetProvider>, appWidgetIds: IntArray): PendingIntent {
        val intent = getIntent(clazz, appWidgetIds)
        // Extras are not part of PendingIntent identity, so each provider class with this fixed
        // request code maps to one PendingIntent. FLAG_CANCEL_CURRENT replaces it so the newest
        // ids are carried.
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)
    }

    /**
     * Creates an alarm that when fired sends a request to update this widget.
     *
     * @param interval          the delay in milliseconds, counted from [System.currentTimeMillis], after which
     * this alarm should be fired.
     * @param clazz             the passed in AppWidgetProvider's class that will be triggered when the alarm fires.
     */
    @Deprecated("Alarm-based scheduling is deprecated")
    fun scheduleAlarm(clazz: Class<out AppWidgetProvider>, interval: Long, appWidgetIds: IntArray) {
        Timber.tag("NewsPopWidgetProvider").d("schedule Alarm manager interval $interval")
        val calendar = System.currentTimeMillis() + interval
        // RTC does not wake the device, and set() may be delivered late. An interval of 60000
        // fires no sooner than about a minute from now.
        alarmManager.set(AlarmManager.RTC, calendar, getPendingIntent(clazz, appWidgetIds))
    }

    /**
     * Create periodic worker to keep widget updated
     *
     * @param clazz the passed in AppWidgetProvider's class that will be triggered when the worker fires.
     * @param appWidgetIds widget Ids manage with this worker.
     **/
    override fun schedulePeriodicUpdates(clazz: Class<out AppWidgetProvider>, appWidgetIds: IntArray) {
        val workRequestPeriodic =
            PeriodicWorkRequest.Builder(
                WidgetUpdateWorker::class.java,
                PERIODIC_UPDATE_INTERVAL_MIN, TimeUnit.MINUTES
            ).setInputData(workDataOf("EXTRA_CLASS_NAME" to clazz.name))
                .build()

        // The unique name is shared by every provider class, so all widgets use one periodic job,
        // and its input holds only the class name.
        WorkManager.getInstance(context.applicationContext).enqueueUniquePeriodicWork(
            PERIODIC_WORKER_TAG, ExistingPeriodicWorkPolicy.KEEP, workRequestPeriodic
        )
    }

    private companion object {
        const val REQUEST_CODE = 7777

        const val PERIODIC_WORKER_TAG = "periodic_worker_tag"

        /** 15 minutes minimum to update is a WorkManger limitation **/
        const val PERIODIC_UPDATE_INTERVAL_MIN = 15L
    }
}

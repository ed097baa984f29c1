/*
 * Runs as a WorkManager job that turns its input data into a widget update broadcast. It needs the
 * provider's class name under "EXTRA_CLASS_NAME" and copies three update flags from the input. It
 * then hands them to UpdateBroadcastSender with the connection-restored flag always set to true.
 */
package com.dallaza.firstapp.widgets

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.dallaza.firstapp.widgets.UpdateBroadcastSender.Companion.EXTRA_IS_CONNECTION_RESTORED
import com.dallaza.firstapp.widgets.UpdateBroadcastSender.Companion.EXTRA_UPDATE_APPS
import com.dallaza.firstapp.widgets.UpdateBroadcastSender.Companion.EXTRA_UPDATE_CONTENT
import com.dallaza.firstapp.widgets.UpdateBroadcastSender.Companion.EXTRA_UPDATE_INSTALLED_APPS

import timber.log.Timber

class SendUpdateBroadcastWorker(
    val context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {

        // Without a class name there is no provider to address, so the job reports failure.
        val className = this.inputData.getString("EXTRA_CLASS_NAME") ?: return Result.failure()

        // Missing flags default to false. A job queued with only a class name still broadcasts
        // connection_restored as true and all three update flags as false.
        val isUpdateContent = this.inputData.getBoolean(EXTRA_UPDATE_CONTENT, false)
        val isUpdateApps = this.inputData.getBoolean(EXTRA_UPDATE_APPS, false)
        val isUpdateInstalledApps = this.inputData.getBoolean(EXTRA_UPDATE_INSTALLED_APPS, false)
        val booleanExtrasMap: Map<String, Boolean> = mapOf(
            EXTRA_IS_CONNECTION_RESTORED to true,
            EXTRA_UPDATE_CONTENT to isUpdateContent,
            EXTRA_UPDATE_APPS to isUpdateApps,
            EXTRA_UPDATE_INSTALLED_APPS to isUpdateInstalledApps,
        )

        Timber.tag("NewsPopWidgetProvider")
            .d("className $className")
        Timber.tag("NewsPopWidgetProvider")
            .d("booleanExtrasMap $booleanExtrasMap")

        Timber.tag("NewsPopWidgetProvider")
            .d("UpdateBroadcastSender from SendUpdateBroadcastWorker")
        UpdateBroadcastSender(context.applicationContext).sendUpdateBroadcast(
            className,
            map = booleanExtrasMap
        )
        // Success is returned even when no widget of that class is placed, because the sender then
        // sends nothing.
        return Result.success()
    }
}

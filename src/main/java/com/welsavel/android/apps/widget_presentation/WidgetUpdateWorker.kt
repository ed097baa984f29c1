/*
 * Runs as a WorkManager job that reads a class name from its input data and hands it to
 * UpdateBroadcastSender, failing the job when no name was supplied.
 */
package com.welsavel.android.apps.widget_presentation

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dallaza.firstapp.widgets.UpdateBroadcastSender
import timber.log.Timber

class WidgetUpdateWorker(
    val context: Context,
    params: WorkerParameters,
) : Worker(context, params) {
    override fun doWork(): Result {
        val className = inputData.getString("EXTRA_CLASS_NAME")
        // A missing key gives null, so the job ends as failed without sending any broadcast.
        if (className == null) {
            return Result.failure()
        }

        Timber.tag(TAG).d("Widget Update Worker, className $className")

        Timber.tag(TAG).d("UpdateBroadcastSender from WidgetUpdateWorker")

        UpdateBroadcastSender(context.applicationContext).sendUpdateBroadcast(className)

        return Result.success()
    }

    companion object {
        private const val TAG = "NewsPopWidgetProvider"
    }
}

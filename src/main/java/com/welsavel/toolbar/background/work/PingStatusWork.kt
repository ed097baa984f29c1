/*
 * Is the worker that WorkManager runs for the ping status job. It moves onto the IO dispatcher and
 * builds a NotificationManagerUtil from the worker's context. It takes analytics and preferences
 * from ToolbarAppHelper and delegates to PingStatusHelper.doWork, whose result becomes the
 * worker's result.
 */
package com.welsavel.toolbar.background.work

import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.common.util.NotificationManagerUtil
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@ExcludeFromJacocoGeneratedReport
class PingStatusWork(private val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    /**
     * Whatever PingStatusHelper.doWork returns is the worker's result, so a run reports success
     * unless the helper throws.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        Log.debug("doWork :: start ping status work")
        // A new helper and a new NotificationManagerUtil are built on every run, so nothing is
        // carried over between runs except what the preferences store.
        PingStatusHelper().doWork(
            context,
            ToolbarAppHelper.analyticsInteractor,
            NotificationManagerUtil(
                NotificationManagerCompat.from(context),
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
                ToolbarAppHelper.sdkInt
            ),
            ToolbarAppHelper.preferencesProvider
        )
    }
}

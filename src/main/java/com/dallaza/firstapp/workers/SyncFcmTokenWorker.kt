/*
 * Runs as a Hilt-injected WorkManager coroutine worker that fetches the current Firebase Cloud
 * Messaging registration token and compares it with the copy saved in device preferences under
 * "fcm_token". When the token is new or different, it saves it and reports it through the event
 * utilities. start enqueues the worker as unique periodic work with a connected-network
 * constraint, and after a handled token doWork calls cancel on that same unique name. A failed
 * token task ends as failure, while no network, interruption or timeout ask WorkManager to retry.
 */
package com.dallaza.firstapp.workers

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.dallaza.firstapp.di.DevicePreferences
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.utils.FirebaseEventUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class SyncFcmTokenWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    @DevicePreferences private val devicePreferences: PossePreferences,
    private val eventUtils: FirebaseEventUtils,
    private val connectivityManager: NetworkConnectivityManager,
    private val firebaseCrashlytics: FirebaseCrashlytics,
) : CoroutineWorker(context.applicationContext, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        Log.debug("[$TAG] Job started")

        // Checked even though the request already requires a connection, so an offline run returns
        // retry before calling Firebase at all.
        if (!connectivityManager.isNetworkConnected()) {
            Log.warn("[$TAG] No network available. Retrying later.")
            return@withContext Result.retry()
        }

        return@withContext try {
            val token = fetchFcmToken()
            handleFcmTokenReceived(token)
            // Cancelling the unique periodic work after success means later periods do not run
            // until start enqueues the work again.
            cancel(context)
            Result.success()
        } catch (ex: ExecutionException) {
            // Tasks.await wraps a failed token task in ExecutionException, which is treated as
            // permanent failure rather than retried.
            Log.error("[$TAG] Failed to fetch FCM registration token", ex)
            firebaseCrashlytics.recordException(ex)
            Result.failure()
        } catch (ex: InterruptedException) {
            Log.warn("[$TAG] Fetching FCM registration token was interrupted")
            Result.retry()
        } catch (ex: TimeoutException) {
            Log.warn("[$TAG] Fetching FCM registration token timed out")
            Result.retry()
        } catch (ex: Exception) {
            // Unexpected error; treat as failure and log
            Log.error("[$TAG] An unexpected error occurred", ex)
            firebaseCrashlytics.recordException(ex)
            Result.failure()
        }
    }

    /**
     * Suspend wrapper around FirebaseMessaging.getToken() that awaits the Task with a timeout.
     */
    private suspend fun fetchFcmToken(): String = withContext(Dispatchers.IO) {
        val task = FirebaseMessaging.getInstance().token
        val timeoutSeconds = FCM_TOKEN_TIMEOUT_SECONDS
        // Tasks.await throws if the task fails or times out
        try {
            // Blocks this IO thread for up to 120 seconds and yields the token string as the
            // block's result; running out of time throws TimeoutException, which doWork turns into
            // a retry.
            Tasks.await(task, timeoutSeconds, TimeUnit.SECONDS)
        } catch (ex: Exception) {
            Log.error("[$TAG] Error fetching FCM token", ex)
            // Rethrown unchanged so the typed catches in doWork still choose between retry and
            // failure.
            throw ex
        }
    }

    @VisibleForTesting
    fun handleFcmTokenReceived(newToken: String) {
        // A null or empty stored value counts as no token yet. Example: stored "a" and new "b"
        // takes the second branch and saves "b"; stored "b" and new "b" stores and reports
        // nothing.
        val oldToken = devicePreferences.get<String>("fcm_token")
        when {
            oldToken.isNullOrEmpty() -> {
                Log.debug("[$TAG] New FCM token received: $newToken")
                storeAndNotifyTokenChange(newToken)
            }
            newToken != oldToken -> {
                Log.debug("[$TAG] FCM token changed from $oldToken to $newToken")
                storeAndNotifyTokenChange(newToken)
            }
            else -> {
                Log.debug("[$TAG] FCM token unchanged [$oldToken]")
            }
        }
    }

    private fun storeAndNotifyTokenChange(token: String) {
        // The token is saved before the change is reported; apply commits the edit asynchronously.
        devicePreferences.edit().put("fcm_token", token).apply()
        eventUtils.tokenChanged(token)
    }

    companion object {
        private const val TAG = "SyncFcmTokenWorker"
        private const val SYNC_FCM_TOKEN_WORK_NAME = "sync_fcm_token_work"
        /**
         * Twenty minutes is above WorkManager's fifteen-minute minimum for periodic work, so the
         * interval is used as given.
         */
        private const val INTERVAL_MINUTES = 20L
        private const val FCM_TOKEN_TIMEOUT_SECONDS: Long = 120L

        /**
         * Uses the same unique name as start, so it removes exactly the work that start enqueued.
         */
        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(SYNC_FCM_TOKEN_WORK_NAME)
        }

        fun start(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val work = PeriodicWorkRequestBuilder<SyncFcmTokenWorker>(
                INTERVAL_MINUTES,
                TimeUnit.MINUTES,
            )
                .setConstraints(constraints)
                .build()

            // With KEEP, calling start while this work is already enqueued leaves the existing
            // schedule in place instead of replacing it.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                SYNC_FCM_TOKEN_WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                work,
            )
        }
    }
}

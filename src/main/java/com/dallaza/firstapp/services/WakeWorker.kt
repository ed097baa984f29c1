/*
 * Background work that fetches the Firebase Cloud Messaging token, waiting up to 120 seconds, and
 * saves it under "fcm_token" in the device preferences file. An interrupted or timed-out fetch
 * asks WorkManager to retry, and a failed token task ends the work as failed.
 */
package com.dallaza.firstapp.services

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.storage.PreferencesFiles

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class WakeWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        Log.debug("[WAKEWORKER] Job start")
        try {
            // Blocks the worker's thread until the token task completes or 120 seconds pass; a
            // timeout throws TimeoutException, handled below.
            val fcmToken: String? = Tasks.await(
                FirebaseMessaging.getInstance().token,
                120,
                TimeUnit.SECONDS,
            )
            PossePreferences.open(
                applicationContext,
                PreferencesFiles.DEVICE.file,
            ).edit().put(
                "fcm_token",
                fcmToken,
            ).commit()
            Log.debug("[WAKEWORKER] Obtained FCM token")
        } catch (e: InterruptedException) {
            Log.warn("[WAKEWORKER] Fetching FCM registration token failed: ${e.message}")
            return Result.retry()
        } catch (e: ExecutionException) {
            Log.warn("[WAKEWORKER] Fetching FCM registration token failed: ${e.message}")
            return Result.failure()
        } catch (e: TimeoutException) {
            return Result.retry()
        }

        return Result.success()
    }
}

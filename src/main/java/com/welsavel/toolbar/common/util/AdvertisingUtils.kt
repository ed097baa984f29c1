/*
 * Fetches the advertising ID off the main thread and returns null if the lookup throws; that
 * failure is only logged locally, with a fixed message.
 */
package com.welsavel.toolbar.common.util

import android.content.Context

import androidx.annotation.WorkerThread

import com.google.android.gms.ads.identifier.AdvertisingIdClient

object AdvertisingUtils {
    @WorkerThread
    fun getAndroidAdvertisingID(context: Context): String? {
        return ConsistencyUtil.safelyPerformStringOperation(false, "Failed to get Advertising id") {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
        }
    }
}

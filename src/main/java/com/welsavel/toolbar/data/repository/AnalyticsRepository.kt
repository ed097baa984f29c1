/*
 * Declares the analytics operations. Default params may be set from any thread, while data
 * collection, event logging and user properties are marked to run on worker threads.
 */
package com.welsavel.toolbar.data.repository

import android.content.Context
import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread
import com.welsavel.toolbar.data.analytics.AnalyticsEvent

interface AnalyticsRepository {
    @AnyThread
    fun setDefaultParams(context: Context)

    @WorkerThread
    fun setDataCollectionEnabled(context: Context)

    @WorkerThread
    fun logEvent(
        context: Context,
        event: AnalyticsEvent
    )

    @WorkerThread
    fun setUserProperty(
        context: Context,
        key: String,
        value: String
    )
}

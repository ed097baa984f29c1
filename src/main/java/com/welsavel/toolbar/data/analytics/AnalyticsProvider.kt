/*
 * Contract for an analytics backend: log events, set user properties, enable collection and set
 * default params, each given a Context; only setDefaultParams may run on any thread.
 */
package com.welsavel.toolbar.data.analytics

import android.content.Context
import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread

interface AnalyticsProvider {
    @WorkerThread
    fun logEvent(context: Context, event: AnalyticsEvent)

    @WorkerThread
    fun setUserProperty(context: Context, key: String, value: String)

    @WorkerThread
    fun setDataCollectionEnabled(context: Context)

    @AnyThread
    fun setDefaultParams(context: Context)
}

/*
 * Forwards each AnalyticsRepository call, with the same arguments, to the AnalyticsProvider given
 * to the constructor and returns its result. All behaviour and failure handling therefore come
 * from that provider.
 */
package com.welsavel.toolbar.data.repository.impl

import android.content.Context
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.data.analytics.AnalyticsProvider
import com.welsavel.toolbar.data.repository.AnalyticsRepository

class AnalyticsRepositoryImpl(
    private val toolbarAnalyticsProvider: AnalyticsProvider
) : AnalyticsRepository {

    /**
     * Each override uses an expression body, so its return type is whatever the provider method
     * returns.
     */
    override fun setDefaultParams(context: Context) =
        toolbarAnalyticsProvider.setDefaultParams(context)

    override fun setDataCollectionEnabled(context: Context) =
        toolbarAnalyticsProvider.setDataCollectionEnabled(context)

    override fun logEvent(context: Context, event: AnalyticsEvent) =
        toolbarAnalyticsProvider.logEvent(context, event)

    override fun setUserProperty(context: Context, key: String, value: String) =
        toolbarAnalyticsProvider.setUserProperty(context, key, value)
}

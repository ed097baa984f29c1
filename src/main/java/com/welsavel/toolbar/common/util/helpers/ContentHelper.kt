/*
 * Opens a content item's link with campaign tags added and logs the click. The tagged Uri is built
 * inside ConsistencyUtil.safelyPerformGenericOperation, and only a non-null result is opened and
 * logged.
 */
package com.welsavel.toolbar.common.util.helpers

import android.content.Context
import android.net.Uri

import androidx.annotation.WorkerThread

import com.welsavel.toolbar.common.util.ConsistencyUtil
import com.welsavel.toolbar.common.util.StartComponentsUtil
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider

class ContentHelper(
    private val analyticsInteractor: AnalyticsInteractor,
    private val startComponentsUtil: StartComponentsUtil
) {
    /**
     * Handle click on content item
     */
    @WorkerThread
    fun handleContentItemClicked(
        context: Context,
        launchSourceDataProvider: LaunchSourceDataProvider,
        link: String?,
        utmCampaign: String?,
        utmSource: String?,
        useTrustedWebActivity: Boolean,
        analyticsEventName: String
    ) {
        // A null result from this call skips both opening the Uri and logging the event.
        ConsistencyUtil.safelyPerformGenericOperation(false) {
            // Each tag is appended only when its value is non-null, so utmCampaign "a" with
            // utmSource null adds just utm_campaign=a.
            Uri.parse(link).buildUpon()
                .apply { utmCampaign?.let { appendQueryParameter("utm_campaign", it) } }
                .apply { utmSource?.let { appendQueryParameter("utm_source", it) } }
                .build()
        }?.let {
            startComponentsUtil.openUri(
                context = context,
                launchSourceDataProvider = launchSourceDataProvider,
                useTrustedWebActivity = useTrustedWebActivity,
                uriToOpen = it
            )
            // The event records the link as passed in, without the utm parameters added above.
            analyticsInteractor.logEvent(
                context,
                AnalyticsEvent(
                    name = analyticsEventName,
                    mapOf("url" to link)
                )
            )
        }
    }
}

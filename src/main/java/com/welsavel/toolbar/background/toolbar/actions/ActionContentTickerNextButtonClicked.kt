/*
 * Handles the ticker's next button. It bumps the stored ticker counter, asks the service to
 * rebuild the notification and then logs an analytics event. Unlike the content-click action it
 * makes no network check and opens nothing.
 */
package com.welsavel.toolbar.background.toolbar.actions

import android.content.Context
import android.content.Intent

import androidx.annotation.WorkerThread

import com.welsavel.toolbar.background.toolbar.IToolbarServiceCallback
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log

internal class ActionContentTickerNextButtonClicked(
    intent: Intent,
    analyticsInteractor: AnalyticsInteractor,
    iToolbarServiceCallback: IToolbarServiceCallback,
    preferencesProvider: PreferencesProvider,
    toolbarConfigProvider: ToolbarConfigProvider,
    launchSourceDataProvider: LaunchSourceDataProvider
) : ToolbarServiceAction(
    intent,
    analyticsInteractor,
    iToolbarServiceCallback,
    preferencesProvider,
    toolbarConfigProvider,
    launchSourceDataProvider
) {

    @WorkerThread
    override fun perform(context: Context) {
        Log.debug("ActionContentTickerNextButtonClicked")

        // Incremented before the update request so that the redrawn notification shows the next
        // item.
        preferencesProvider.incrementContentTickerItemSelected(context)

        iToolbarServiceCallback.sendUpdateToolbarNotificationMessage()

        // Uses plain logEvent, not the installation-id variant that the customize and
        // package-replaced actions use.
        analyticsInteractor.logEvent(context, AnalyticsEvent("onTickerContentNext"))
    }
}

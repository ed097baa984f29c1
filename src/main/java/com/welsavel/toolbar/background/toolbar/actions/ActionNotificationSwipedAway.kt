/*
 * Reacts to the toolbar notification being swiped away. It stores the current wall-clock time in
 * preferences, then logs an analytics event with the installation id. Unlike the night-mode,
 * screen-state and UI-mode actions, it does not first check whether the toolbar configuration is
 * initialized.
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

class ActionNotificationSwipedAway(
    intent: Intent,
    analyticsInteractor: AnalyticsInteractor,
    iToolbarServiceCallback: IToolbarServiceCallback,
    preferencesProvider: PreferencesProvider,
    toolbarConfigProvider: ToolbarConfigProvider,
    launchSourceDataProvider: LaunchSourceDataProvider
) : ToolbarServiceAction(intent, analyticsInteractor, iToolbarServiceCallback, preferencesProvider, toolbarConfigProvider, launchSourceDataProvider) {

    @WorkerThread
    override fun perform(context: Context) {
        Log.debug("ActionNotificationSwipedAway")
        // The value is System.currentTimeMillis(), in milliseconds since the Unix epoch. It is
        // written before the analytics call, so the timestamp is already stored even if logging
        // throws.
        preferencesProvider.setNotificationSwipedAwayTime(context, System.currentTimeMillis())
        analyticsInteractor.logEventWithInstallationId(context, AnalyticsEvent("onNotificationSwipedAway"))
    }
}

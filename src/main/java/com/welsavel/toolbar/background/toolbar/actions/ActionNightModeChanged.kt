/*
 * Handles a night-mode change intent by calling sendUpdateToolbarNotificationMessage on the
 * service callback. This only happens once the toolbar configuration is initialized; otherwise the
 * action logs a warning and stops.
 */
package com.welsavel.toolbar.background.toolbar.actions

import android.content.Context
import android.content.Intent

import androidx.annotation.WorkerThread

import com.welsavel.toolbar.background.toolbar.IToolbarServiceCallback
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log

class ActionNightModeChanged(
    intent: Intent,
    analyticsInteractor: AnalyticsInteractor,
    iToolbarServiceCallback: IToolbarServiceCallback,
    preferencesProvider: PreferencesProvider,
    toolbarConfigProvider: ToolbarConfigProvider,
    launchSourceDataProvider: LaunchSourceDataProvider
) : ToolbarServiceAction(intent, analyticsInteractor, iToolbarServiceCallback, preferencesProvider, toolbarConfigProvider, launchSourceDataProvider) {

    @WorkerThread
    override fun perform(context: Context) {
        // The night-mode extra is read only for this log line, and a missing extra shows as false;
        // nothing below branches on it.
        Log.debug("ActionNightModeChanged :: isNightModeOn = ${intent.getBooleanExtra("EXTRA_NIGHT_MODE_ON", false)}")
        if (!toolbarConfigProvider.isInitialized()) {
            Log.warn("ActionNightModeChanged :: toolbarConfigProvider is not initialized")
            return
        }
        // This is sent for either night-mode value, because the flag itself is never checked.
        iToolbarServiceCallback.sendUpdateToolbarNotificationMessage()
    }
}

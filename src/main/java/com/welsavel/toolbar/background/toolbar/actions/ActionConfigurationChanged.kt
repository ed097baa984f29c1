/*
 * Reacts to a configuration change by asking the service callback to refresh the toolbar
 * notification. It does so only once the toolbar config provider reports it is initialized; before
 * that it logs and returns without requesting anything.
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

internal class ActionConfigurationChanged(
    intent: Intent,
    analyticsInteractor: AnalyticsInteractor,
    iToolbarServiceCallback: IToolbarServiceCallback,
    preferencesProvider: PreferencesProvider,
    toolbarConfigProvider: ToolbarConfigProvider,
    launchSourceDataProvider: LaunchSourceDataProvider
) : ToolbarServiceAction(
    intent, analyticsInteractor, iToolbarServiceCallback, preferencesProvider, toolbarConfigProvider, launchSourceDataProvider
) {

    @WorkerThread
    override fun perform(context: Context) {
        Log.debug("ActionConfigurationChanged")
        // The check runs on each call, so a change that arrives before initialization is dropped,
        // not queued for later.
        if (!toolbarConfigProvider.isInitialized()) {
            Log.info("ActionConfigurationChanged :: toolbarConfigProvider is not initialized")
            return
        }
        iToolbarServiceCallback.sendUpdateToolbarNotificationMessage()
    }
}

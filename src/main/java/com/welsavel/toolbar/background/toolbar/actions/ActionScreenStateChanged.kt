/*
 * Handles a screen on/off change. Once the toolbar configuration is confirmed initialized, a
 * screen-off event sends both an update-notification message and a fetch-config message through
 * the service callback. A screen-on event does nothing beyond logging.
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

class ActionScreenStateChanged(
    intent: Intent,
    analyticsInteractor: AnalyticsInteractor,
    iToolbarServiceCallback: IToolbarServiceCallback,
    preferencesProvider: PreferencesProvider,
    toolbarConfigProvider: ToolbarConfigProvider,
    launchSourceDataProvider: LaunchSourceDataProvider
) : ToolbarServiceAction(intent, analyticsInteractor, iToolbarServiceCallback, preferencesProvider, toolbarConfigProvider, launchSourceDataProvider) {

    @WorkerThread
    override fun perform(context: Context) {
        // A missing extra defaults to false, so an intent without it is handled as a screen-off
        // event and triggers both messages.
        val isScreenOn = intent.getBooleanExtra("EXTRA_SCREEN_ON", false)
        Log.debug("ActionScreenStateChanged :: isScreenOn = $isScreenOn")

        if (!toolbarConfigProvider.isInitialized()) {
            Log.warn("ActionScreenStateChanged :: toolbarConfigProvider is not initialized")
            return
        }

        // Both messages are sent in this order. With the screen on, the method returns after the
        // log and the initialization check.
        if (!isScreenOn) {
            iToolbarServiceCallback.sendUpdateToolbarNotificationMessage()
            iToolbarServiceCallback.sendFetchConfigMessage()
        }
    }
}

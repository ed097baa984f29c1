/*
 * Handles a UI-mode-set intent by sending a fetch-config message through the service callback, but
 * only when the toolbar configuration is already initialized. Otherwise it logs a warning and
 * returns.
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

class ActionUiModeSet(
    intent: Intent,
    analyticsInteractor: AnalyticsInteractor,
    iToolbarServiceCallback: IToolbarServiceCallback,
    preferencesProvider: PreferencesProvider,
    toolbarConfigProvider: ToolbarConfigProvider,
    launchSourceDataProvider: LaunchSourceDataProvider
) : ToolbarServiceAction(intent, analyticsInteractor, iToolbarServiceCallback, preferencesProvider, toolbarConfigProvider, launchSourceDataProvider) {

    @WorkerThread
    override fun perform(context: Context) {
        Log.debug("ActionUiModeSet")
        // This guard stops a fetch from being requested before any configuration exists. The
        // intent itself is never read in this action.
        if (!toolbarConfigProvider.isInitialized()) {
            Log.warn("ActionUiModeSet :: toolbarConfigProvider is not initialized")
            return
        }
        // Only the fetch message is sent; this action sends no notification update directly.
        iToolbarServiceCallback.sendFetchConfigMessage()
    }
}

/*
 * Action for the boot-completed case. Its perform only writes a debug log entry: it reads nothing
 * from the intent, sends no analytics event and calls nothing on the service callback or the
 * providers passed to the base class.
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

internal class ActionBootCompleted(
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
        Log.debug("ActionBootCompleted")
    }
}

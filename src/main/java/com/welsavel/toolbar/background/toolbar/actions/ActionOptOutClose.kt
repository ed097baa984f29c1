/*
 * Handles closing of the opt-out overlay on a worker thread. It asks the toolbar service to
 * refresh its notification and then logs an analytics event with the installation id. Unlike the
 * cancel and open actions, it changes no preferences and never stops the service.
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

import timber.log.Timber

class ActionOptOutClose (
        intent: Intent,
        analyticsInteractor: AnalyticsInteractor,
        iToolbarServiceCallback: IToolbarServiceCallback,
        preferencesProvider: PreferencesProvider,
        toolbarConfigProvider: ToolbarConfigProvider
): ToolbarServiceAction(
        intent,
        analyticsInteractor,
        iToolbarServiceCallback,
        preferencesProvider,
        toolbarConfigProvider
) {

    @WorkerThread
    override fun perform(context: Context) {
        Timber.d("ActionOptOutClose")
        // The refresh is requested before logging, so the notification update does not wait on the
        // analytics call.
        iToolbarServiceCallback.sendUpdateToolbarNotificationMessage()
        analyticsInteractor.logEventWithInstallationId(context, AnalyticsEvent("onOptOutOvClosed"))
    }
}

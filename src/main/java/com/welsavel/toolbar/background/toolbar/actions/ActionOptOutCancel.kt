/*
 * Handles the cancel button of the opt-out overlay on a worker thread. It logs an analytics event
 * tagged with the installation id, then reads the toolbar config to decide whether to shut the
 * toolbar service down or only refresh its notification. The config, callback and providers are
 * inherited from ToolbarServiceAction, and only the component-state helper is held here.
 */
package com.welsavel.toolbar.background.toolbar.actions

import android.content.Context
import android.content.Intent

import androidx.annotation.WorkerThread

import com.welsavel.toolbar.background.toolbar.IToolbarServiceCallback
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.common.util.ComponentStateUtil
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor

import timber.log.Timber

class ActionOptOutCancel (
    intent: Intent,
    analyticsInteractor: AnalyticsInteractor,
    iToolbarServiceCallback: IToolbarServiceCallback,
    preferencesProvider: PreferencesProvider,
    toolbarConfigProvider: ToolbarConfigProvider,
    private val componentStateUtil: ComponentStateUtil
): ToolbarServiceAction(
    intent,
    analyticsInteractor,
    iToolbarServiceCallback,
    preferencesProvider,
    toolbarConfigProvider
) {

    @WorkerThread
    override fun perform(context: Context) {
        Timber.d("ActionOptOutCancel")
        // The event is logged before the branch, so it is recorded whichever path the config
        // selects.
        analyticsInteractor.logEventWithInstallationId(context, AnalyticsEvent("onOptOutOvCancelBtnClicked"))
        // A missing optOutOverlay section, a null result and false all fall through to the else
        // branch, so the notification is refreshed instead of the service being stopped.
        if(toolbarConfigProvider.getToolbarConfig().optOutOverlay?.cancelStopsToolbarService() == true) {
            iToolbarServiceCallback.stopToolbarService()
            componentStateUtil.setAutoStartComponentEnabledSetting(false)
        } else {
            iToolbarServiceCallback.sendUpdateToolbarNotificationMessage()
        }
    }
}

/*
 * Opens the home screen on its customization page when the customize button is tapped, then
 * records the tap in analytics with the installation id attached. The target page is chosen only
 * by the string value stored under HomeActivity.EXTRA_TARGET_SCREEN in the extras bundle.
 */
package com.welsavel.toolbar.background.toolbar.actions

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.WorkerThread

import com.welsavel.toolbar.background.toolbar.IToolbarServiceCallback
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.welsavel.toolbar.presentation.home.HomeActivity
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log

internal class ActionCustomizeButtonClick(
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
        Log.debug("ActionCustomizeButtonClick")

        // A new Bundle is built on each call. The only key it carries is the target screen.
        val extraParams = Bundle().apply {
            putString(HomeActivity.EXTRA_TARGET_SCREEN, "customization")
        }
        // Passed as the named extras argument, so any other parameters of start keep their
        // defaults.
        HomeActivity.start(context, extras = extraParams)

        // Logged after the activity launch is requested, whatever page ends up shown.
        analyticsInteractor.logEventWithInstallationId(
            context,
            AnalyticsEvent("onCustomizeButtonClick")
        )
    }

}

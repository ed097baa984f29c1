/*
 * Defines the base for the toolbar service's actions. Each subclass is built with the triggering
 * Intent and a shared set of analytics, callback, preference, config and launch-source
 * dependencies, then does its work in perform. The companion holds the intent action strings and
 * extra keys; ToolbarServiceActionFactory compares an intent's action against these strings to
 * choose which subclass to create.
 */
package com.welsavel.toolbar.background.toolbar.actions

import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread

import com.welsavel.toolbar.background.toolbar.IToolbarServiceCallback
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider

/**
 * All six dependencies are mutable vars with test-visible getters, so a test can read or replace
 * any of them after construction.
 */
abstract class ToolbarServiceAction(
    @get:VisibleForTesting
    var intent: Intent,
    @get:VisibleForTesting
    var analyticsInteractor: AnalyticsInteractor,
    @get:VisibleForTesting
    var iToolbarServiceCallback: IToolbarServiceCallback,
    @get:VisibleForTesting
    var preferencesProvider: PreferencesProvider,
    @get:VisibleForTesting
    var toolbarConfigProvider: ToolbarConfigProvider,
    @get:VisibleForTesting
    var launchSourceDataProvider: LaunchSourceDataProvider
) {

    /**
     * Context is passed on each call rather than stored. The annotation marks perform as work for
     * a background thread.
     */
    @WorkerThread
    abstract fun perform(context: Context)

    /**
     * The factory matches incoming actions against the string values here, so a sender must use
     * these exact values.
     */
    companion object {
        const val ACTION_APP_SDK_LAUNCH = "ACTION_APP_SDK_LAUNCH"
        const val ACTION_AUTO_LAUNCH = "ACTION_AUTO_LAUNCH"
        const val ACTION_BOOT_COMPLETED = "ACTION_BOOT_COMPLETED"
        const val ACTION_BUTTON_CLICKED = "ACTION_BUTTON_CLICKED"
        const val ACTION_CONFIGURATION_CHANGED = "ACTION_CONFIGURATION_CHANGED"
        const val ACTION_CONTENT_TICKER_CONTENT_CLICKED = "ACTION_CONTENT_TICKER_CONTENT_CLICKED"
        const val ACTION_CONTENT_TICKER_NEXT_BUTTON_CLICKED =
            "ACTION_CONTENT_TICKER_NEXT_BUTTON_CLICKED"
        const val ACTION_CUSTOMIZE_BUTTON_CLICKED = "ACTION_CUSTOMIZE_BUTTON_CLICKED"
        const val ACTION_MY_PACKAGE_REPLACED = "ACTION_MY_PACKAGE_REPLACED"
        const val ACTION_NOTIFICATION_SWIPED_AWAY = "ACTION_NOTIFICATION_SWIPED_AWAY"
        const val ACTION_SCREEN_STATE_CHANGED = "ACTION_SCREEN_STATE_CHANGED"
        // EXTRA_SCREEN_ON is an intent extra key, not an action, so it never selects an action in
        // the factory; the same holds for EXTRA_NIGHT_MODE_ON.
        const val EXTRA_SCREEN_ON = "EXTRA_SCREEN_ON"
        const val ACTION_NIGHT_MODE_CHANGED = "ACTION_NIGHT_MODE_CHANGED"
        const val EXTRA_NIGHT_MODE_ON = "EXTRA_NIGHT_MODE_ON"
        const val ACTION_SERVICE_BUTTON_CLICKED = "ACTION_SERVICE_BUTTON_CLICKED"
        const val ACTION_TOOLBAR_BUTTONS_CHANGED = "ACTION_TOOLBAR_BUTTONS_CHANGED"
        const val ACTION_UI_MODE_SET = "ACTION_UI_MODE_SET"
        // The factory has no branch for this action, so an intent carrying it produces no action
        // object.
        const val ACTION_UDATE_TOOLBAR_NOTIFICATION = "ACTION_UPDATE_TOOLBAR_NOTIFICATION"
    }
}

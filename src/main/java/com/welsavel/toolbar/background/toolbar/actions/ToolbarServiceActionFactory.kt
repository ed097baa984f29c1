/*
 * Turns an incoming Intent into a new ToolbarServiceAction subclass by matching the intent's
 * action string. Each subclass gets only the dependencies its constructor takes. The caller passes
 * every dependency on each call, and a fresh action object is built per intent. A null intent or
 * an unmatched action is logged and yields null, so the caller must check the result before
 * calling perform.
 */
package com.welsavel.toolbar.background.toolbar.actions

import android.content.Intent

import com.welsavel.toolbar.background.installer.InstallerHelper
import com.welsavel.toolbar.background.toolbar.IToolbarServiceCallback
import com.welsavel.toolbar.background.toolbar.actions.ToolbarServiceAction.Companion.ACTION_APP_SDK_LAUNCH
import com.welsavel.toolbar.background.toolbar.actions.ToolbarServiceAction.Companion.ACTION_AUTO_LAUNCH
import com.welsavel.toolbar.background.toolbar.actions.ToolbarServiceAction.Companion.ACTION_BOOT_COMPLETED
import com.welsavel.toolbar.background.toolbar.actions.ToolbarServiceAction.Companion.ACTION_BUTTON_CLICKED
import com.welsavel.toolbar.background.toolbar.actions.ToolbarServiceAction.Companion.ACTION_CONFIGURATION_CHANGED
import com.welsavel.toolbar.background.toolbar.actions.ToolbarServiceAction.Companion.ACTION_CONTENT_TICKER_CONTENT_CLICKED
import com.welsavel.toolbar.background.toolbar.actions.ToolbarServiceAction.Companion.ACTION_CONTENT_TICKER_NEXT_BUTTON_CLICKED
import com.welsavel.toolbar.background.toolbar.actions.ToolbarServiceAction.Companion.ACTION_CUSTOMIZE_BUTTON_CLICKED
import com.welsavel.toolbar.background.toolbar.actions.ToolbarServiceAction.Companion.ACTION_MY_PACKAGE_REPLACED
import com.welsavel.toolbar.background.toolbar.actions.ToolbarServiceAction.Companion.ACTION_NIGHT_MODE_CHANGED
import com.welsavel.toolbar.background.toolbar.actions.ToolbarServiceAction.Companion.ACTION_NOTIFICATION_SWIPED_AWAY
import com.welsavel.toolbar.background.toolbar.actions.ToolbarServiceAction.Companion.ACTION_SCREEN_STATE_CHANGED
import com.welsavel.toolbar.background.toolbar.actions.ToolbarServiceAction.Companion.ACTION_SERVICE_BUTTON_CLICKED
import com.welsavel.toolbar.background.toolbar.actions.ToolbarServiceAction.Companion.ACTION_TOOLBAR_BUTTONS_CHANGED
import com.welsavel.toolbar.background.toolbar.actions.ToolbarServiceAction.Companion.ACTION_UI_MODE_SET
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.common.util.ConnectivityManagerUtil
import com.welsavel.toolbar.common.util.NotificationManagerUtil
import com.welsavel.toolbar.common.util.PackageManagerUtil
import com.welsavel.toolbar.common.util.StartComponentsUtil
import com.welsavel.toolbar.common.util.helpers.ContentHelper
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log

import java.util.UUID

/**
 * Holds no fields. Nothing carries over between calls, so one instance can serve every intent.
 */
class ToolbarServiceActionFactory {

    /**
     * Many parameters reach only a few branches. appVersion and sessionId go only to
     * ActionButtonClick, and contentHelper only to ActionContentTickerContentClick.
     * notificationManagerUtil goes only to ActionAutoLaunch.
     */
    fun getActionFromIntent(
        intent: Intent?,
        analyticsInteractor: AnalyticsInteractor,
        appVersion: String,
        connectivityManagerUtil: ConnectivityManagerUtil,
        contentHelper: ContentHelper,
        installerHelper: InstallerHelper,
        iToolbarServiceCallback: IToolbarServiceCallback,
        notificationManagerUtil: NotificationManagerUtil,
        packageManagerUtil: PackageManagerUtil,
        preferencesProvider: PreferencesProvider,
        sessionId: UUID,
        startComponentsUtil: StartComponentsUtil,
        toolbarConfigProvider: ToolbarConfigProvider,
        launchSourceDataProvider: LaunchSourceDataProvider
    ): ToolbarServiceAction? {
        // The elvis warning fires only for a null intent. An intent whose action is null still
        // enters this block, matches no constant, and lands in the else branch.
        intent?.let {
            // The action is logged before matching, so the log shows unknown actions as well as
            // known ones.
            Log.debug("getActionFromIntent action = ${intent.action}")
            // Matching is exact string equality. For example, "ACTION_BUTTON_CLICKED" selects
            // ActionButtonClick, while "action_button_clicked" falls through to the else branch.
            // Every matched branch returns directly from the function.
            when (intent.action) {
                // Receives only the six base-class dependencies, with no extra utilities.
                ACTION_CUSTOMIZE_BUTTON_CLICKED -> return ActionCustomizeButtonClick(
                    intent,
                    analyticsInteractor,
                    iToolbarServiceCallback,
                    preferencesProvider,
                    toolbarConfigProvider,
                    launchSourceDataProvider
                )
                // This is the only action that gets appVersion and the caller's session UUID. It
                // also gets the connectivity and component-start utilities.
                ACTION_BUTTON_CLICKED -> return ActionButtonClick(
                    intent,
                    analyticsInteractor,
                    appVersion,
                    connectivityManagerUtil,
                    iToolbarServiceCallback,
                    preferencesProvider,
                    sessionId,
                    startComponentsUtil,
                    toolbarConfigProvider,
                    launchSourceDataProvider
                )
                // Auto launch is the only action given the notification utility. It shares the
                // installer and package-manager helpers with the package-replaced branch.
                ACTION_AUTO_LAUNCH -> return ActionAutoLaunch(
                    intent,
                    analyticsInteractor,
                    installerHelper,
                    iToolbarServiceCallback,
                    notificationManagerUtil,
                    packageManagerUtil,
                    preferencesProvider,
                    toolbarConfigProvider,
                    launchSourceDataProvider
                )
                // Like the customize branch, this takes just the six base dependencies, as do most
                // branches below.
                ACTION_CONFIGURATION_CHANGED -> return ActionConfigurationChanged(
                    intent,
                    analyticsInteractor,
                    iToolbarServiceCallback,
                    preferencesProvider,
                    toolbarConfigProvider,
                    launchSourceDataProvider
                )
                // Takes the installer and package-manager helpers but not the notification utility
                // that auto launch also receives.
                ACTION_MY_PACKAGE_REPLACED -> return ActionMyPackageReplaced(
                    intent,
                    analyticsInteractor,
                    installerHelper,
                    iToolbarServiceCallback,
                    packageManagerUtil,
                    preferencesProvider,
                    toolbarConfigProvider,
                    launchSourceDataProvider
                )
                // Shares the connectivity and component-start utilities with ActionButtonClick,
                // but gets neither appVersion nor sessionId.
                ACTION_SERVICE_BUTTON_CLICKED -> return ActionServiceButtonClick(
                    intent,
                    analyticsInteractor,
                    connectivityManagerUtil,
                    iToolbarServiceCallback,
                    preferencesProvider,
                    startComponentsUtil,
                    toolbarConfigProvider,
                    launchSourceDataProvider
                )
                // Takes only the base dependencies. Any detail about the swipe must travel in the
                // intent itself.
                ACTION_NOTIFICATION_SWIPED_AWAY -> return ActionNotificationSwipedAway(
                    intent,
                    analyticsInteractor,
                    iToolbarServiceCallback,
                    preferencesProvider,
                    toolbarConfigProvider,
                    launchSourceDataProvider
                )
                // Gets no button-config helpers here. It can only reach config through
                // toolbarConfigProvider and preferencesProvider.
                ACTION_TOOLBAR_BUTTONS_CHANGED -> return ActionToolbarButtonsChanged(
                    intent,
                    analyticsInteractor,
                    iToolbarServiceCallback,
                    preferencesProvider,
                    toolbarConfigProvider,
                    launchSourceDataProvider
                )
                // Base dependencies only, so any launch-source detail comes through
                // launchSourceDataProvider or the intent.
                ACTION_APP_SDK_LAUNCH -> return ActionAppSdkLaunch(
                    intent,
                    analyticsInteractor,
                    iToolbarServiceCallback,
                    preferencesProvider,
                    toolbarConfigProvider,
                    launchSourceDataProvider
                )
                // Base dependencies only. The mode being set is not a factory parameter, so any
                // detail must be in the intent.
                ACTION_UI_MODE_SET -> return ActionUiModeSet(
                    intent,
                    analyticsInteractor,
                    iToolbarServiceCallback,
                    preferencesProvider,
                    toolbarConfigProvider,
                    launchSourceDataProvider
                )
                // Only base dependencies are passed. A screen-on value under EXTRA_SCREEN_ON, if
                // present, stays inside the intent for the action to read.
                ACTION_SCREEN_STATE_CHANGED -> return ActionScreenStateChanged(
                    intent,
                    analyticsInteractor,
                    iToolbarServiceCallback,
                    preferencesProvider,
                    toolbarConfigProvider,
                    launchSourceDataProvider
                )
                // Same as screen state, with any EXTRA_NIGHT_MODE_ON value left in the intent.
                ACTION_NIGHT_MODE_CHANGED -> return ActionNightModeChanged(
                    intent,
                    analyticsInteractor,
                    iToolbarServiceCallback,
                    preferencesProvider,
                    toolbarConfigProvider,
                    launchSourceDataProvider
                )
                // Boot completed gets no installer or package helpers, unlike the auto-launch and
                // package-replaced branches.
                ACTION_BOOT_COMPLETED -> return ActionBootCompleted(
                    intent,
                    analyticsInteractor,
                    iToolbarServiceCallback,
                    preferencesProvider,
                    toolbarConfigProvider,
                    launchSourceDataProvider
                )
                // The next-button action gets no contentHelper, unlike the content-click branch
                // below.
                ACTION_CONTENT_TICKER_NEXT_BUTTON_CLICKED -> return ActionContentTickerNextButtonClicked(
                    intent,
                    analyticsInteractor,
                    iToolbarServiceCallback,
                    preferencesProvider,
                    toolbarConfigProvider,
                    launchSourceDataProvider
                )
                // This is the only action given contentHelper. It also gets the connectivity
                // utility.
                ACTION_CONTENT_TICKER_CONTENT_CLICKED -> return ActionContentTickerContentClick(
                    intent,
                    analyticsInteractor,
                    connectivityManagerUtil,
                    contentHelper,
                    iToolbarServiceCallback,
                    preferencesProvider,
                    toolbarConfigProvider,
                    launchSourceDataProvider
                )
                else -> Log.error("getActionFromIntent :: unknown action ${intent.action}")
            }
        } ?: Log.warn("getActionFromIntent :: null action")

        // Reached only when no branch returned: a null intent, a null action, or an unmatched
        // action such as ACTION_UPDATE_TOOLBAR_NOTIFICATION.
        return null
    }
}

/*
 * Records analytics for an automatic launch. It first reports the installer version for this
 * package. It then reads the launch source and action extras, and for source "IgniteReceiver" logs
 * the trigger, plus a failure event when the action is not the package-installed action. Finally
 * it picks an event name from the source and logs it with whether the toolbar notification is
 * currently in the tray.
 */
package com.welsavel.toolbar.background.toolbar.actions

import android.content.Context
import android.content.Intent

import androidx.annotation.WorkerThread

import com.welsavel.toolbar.background.installer.InstallerHelper
import com.welsavel.toolbar.background.toolbar.IToolbarServiceCallback
import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.common.util.NotificationManagerUtil
import com.welsavel.toolbar.common.util.PackageManagerUtil
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log

internal class ActionAutoLaunch(
    intent: Intent,
    analyticsInteractor: AnalyticsInteractor,
    private val installerHelper: InstallerHelper,
    iToolbarServiceCallback: IToolbarServiceCallback,
    private val notificationManagerUtil: NotificationManagerUtil,
    private val packageManagerUtil: PackageManagerUtil,
    preferencesProvider: PreferencesProvider,
    toolbarConfigProvider: ToolbarConfigProvider,
    launchSourceDataProvider: LaunchSourceDataProvider
) : ToolbarServiceAction(
    intent, analyticsInteractor, iToolbarServiceCallback, preferencesProvider, toolbarConfigProvider, launchSourceDataProvider
) {
    @WorkerThread
    override fun perform(context: Context) {
        Log.debug("ActionAutoLaunch")

        installerHelper.reportInstallerVersion(
            context, context.packageName, analyticsInteractor, packageManagerUtil
        )

        // Either extra may be null; a null action is sent in the event parameters as the text
        // "null".
        val launchSource = intent.getStringExtra("auto_launch_source")
        val launchAction = intent.getStringExtra("auto_launch_action")

        // This when has a single branch and no else, so any other source, including null, skips
        // this block.
        when (launchSource) {
            "IgniteReceiver" -> {

                analyticsInteractor.logEventWithInstallationId(
                    context, AnalyticsEvent(
                        name = "onIgniteReceiverTriggered",
                        params = mapOf("IntentAction" to (launchAction ?: "null"))
                    )
                )

                // A null action also fails this comparison, so with launchAction null both events
                // are logged, each with IntentAction "null".
                if (launchAction != "com.dti.intent.action.PACKAGE_INSTALLED") {
                    analyticsInteractor.logEventWithInstallationId(
                        context,
                        AnalyticsEvent(
                            name = "onIgniteAutoLaunchFailedWrongAction",
                            params = mapOf("IntentAction" to (launchAction ?: "null"))
                        )
                    )
                }
            }
        }

        // Only "IgniteNotification" gets the notification-specific name; "IgniteReceiver", any
        // other value and null all map to "onIgniteAutoLaunched".
        val analyticsEventId = when (launchSource) {
            "IgniteNotification" -> {
                "onIgniteAutoLaunchedViaNotification"
            }

            else -> {
                "onIgniteAutoLaunched"
            }
        }

        // The tray check is done at logging time and sent as the text "true" or "false" under
        // VisibleOnDefaultTray.
        val isToolbarNotificationVisible =
            notificationManagerUtil.isNotificationInTray(ToolbarAppHelper.TOOLBAR_NOTIFICATION_ID)
        analyticsInteractor.logEventWithInstallationId(
            context, AnalyticsEvent(
                name = analyticsEventId,
                params = mapOf("VisibleOnDefaultTray" to isToolbarNotificationVisible.toString())
            )
        )
    }
}

/*
 * Handles a tap on an app SDK icon. It logs an analytics event tagged with the installation id and
 * asks the service callback to refresh the toolbar notification. Then, if the trigger intent
 * carries a "target_intent" URI string, it rebuilds that intent and starts the activity it
 * resolves to.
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
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log

internal class ActionAppSdkLaunch(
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
        Log.debug("ActionAppSdkLaunch")
        
        analyticsInteractor.logEventWithInstallationId(
            context,
            AnalyticsEvent("app_sdk_icon_click"),
        )

        // The refresh is requested before any launch attempt, so it happens even when the target
        // is missing or not exported.
        iToolbarServiceCallback.sendUpdateToolbarNotificationMessage()

        val targetIntent = intent.getStringExtra("target_intent")
        // With no extra, nothing is launched and only the event and the refresh take place.
        targetIntent?.also {
            // Intent.parseUri throws URISyntaxException on a malformed string, and nothing here
            // catches it, so the exception leaves perform.
            val targetIntentObj = Intent.parseUri(it, 0)
            targetIntentObj.selector = null
            // Assigning flags replaces every flag carried in the URI with only NEW_TASK, which
            // startActivity needs when called from a non-Activity context.
            targetIntentObj.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val activityInfo = targetIntentObj.resolveActivityInfo(context.packageManager, 0)
            // Returns without starting anything when no activity matches or the match is not
            // exported.
            if (activityInfo == null || !activityInfo.exported) {
                Log.warn("ActionAppSdkLaunch :: target activity is not available")
                return
            }
            // Pins the intent to the component that was just checked, so the activity started is
            // exactly that one.
            targetIntentObj.setClassName(activityInfo.packageName, activityInfo.name)
            context.startActivity(targetIntentObj)
        }
    }
}

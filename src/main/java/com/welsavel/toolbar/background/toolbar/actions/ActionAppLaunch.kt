/*
 * A toolbar service action that opens HomeActivity when the toolbar config has home enabled. In
 * that case it first refreshes the toolbar notification, then asks AppLaunchHelper for the target
 * screen and passes it to the activity in a Bundle. When home is disabled, it only asks the
 * service callback to update the notification with show set to true. The callback and config
 * provider it uses come from the ToolbarServiceAction base class.
 */
package com.welsavel.toolbar.background.toolbar.actions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.WorkerThread
import com.welsavel.toolbar.background.toolbar.IToolbarServiceCallback
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.welsavel.toolbar.presentation.home.HomeActivity
import com.dallaza.firstapp.posseCommon.Log

@Suppress("LongParameterList")
class ActionAppLaunch(
    intent: Intent,
    private val appLaunchHelper: AppLaunchHelper,
    analyticsInteractor: AnalyticsInteractor,
    iToolbarServiceCallback: IToolbarServiceCallback,
    preferencesProvider: PreferencesProvider,
    toolbarConfigProvider: ToolbarConfigProvider,
) : ToolbarServiceAction(
    intent,
    analyticsInteractor,
    iToolbarServiceCallback,
    preferencesProvider,
    toolbarConfigProvider
) {

    /**
     * Callers must invoke this from a worker thread, not the main thread.
     */
    @WorkerThread
    override fun perform(context: Context) {
        Log.debug(TAG)
        if (toolbarConfigProvider.getToolbarConfig().isHomeEnabled) {
            // This is sent with the callback's default arguments and before the activity starts.
            iToolbarServiceCallback.sendUpdateToolbarNotificationMessage()
            val targetScreen = appLaunchHelper.getTargetScreen()
            val bundle = Bundle()
            bundle.putString(HomeActivity.EXTRA_TARGET_SCREEN, targetScreen)
            HomeActivity.start(context, bundle = bundle)
        } else {
            // With home disabled, no activity is started and only the notification update is
            // requested.
            iToolbarServiceCallback.sendUpdateToolbarNotificationMessage(show = true)
        }
    }

    private companion object {
        const val TAG = "ActionAppLaunch"
    }
}

/*
 * Broadcast receiver that starts the toolbar service on any broadcast it gets, tagging the start
 * intent with this receiver as its source and with the received action. It reads every
 * collaborator from the ToolbarAppHelper singleton, so ToolbarAppHelper must be initialized first.
 * Until then, broadcasts are logged and dropped.
 */
package com.welsavel.toolbar

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.annotation.MainThread

import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.common.util.StartComponentsUtil
import com.dallaza.firstapp.posseCommon.Log

class IgniteReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Public action string. onReceive never checks intent.action against it, so every
         * delivered broadcast starts the service.
         */
        const val PACKAGE_INSTALLED_ACTION = "com.dti.intent.action.PACKAGE_INSTALLED"
    }

    @MainThread
    override fun onReceive(context: Context, intent: Intent) {
        Log.debug("IgniteReceiver :: onReceive")

        if (!ToolbarAppHelper.isInitialized()) {
            Log.error("ToolbarAppHelper is not initialized")
            return
        }

        val startComponentsUtil: StartComponentsUtil = ToolbarAppHelper.startComponentsUtil
        val toolbarServiceStarter = ToolbarAppHelper.toolbarServiceStarter
        val analyticsInteractor = ToolbarAppHelper.analyticsInteractor

        startComponentsUtil.launchToolbarService(
            context = context,
            intent = toolbarServiceStarter
                .getAutoLaunchStartServiceIntent(context)
                .putExtra("auto_launch_source", "IgniteReceiver")
                .putExtra("auto_launch_action", intent.action),
            analyticsInteractor = analyticsInteractor
        )
    }
}

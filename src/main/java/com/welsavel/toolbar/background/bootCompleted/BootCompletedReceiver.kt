/*
 * Starts the toolbar service after the device boots, using the boot-specific start intent from
 * ToolbarAppHelper's starter. Broadcasts with any other action are ignored, and so is any
 * broadcast that arrives before ToolbarAppHelper is initialized.
 */
package com.welsavel.toolbar.background.bootCompleted

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.annotation.MainThread

import com.welsavel.toolbar.common.ToolbarAppHelper
import com.dallaza.firstapp.posseCommon.Log

class BootCompletedReceiver : BroadcastReceiver() {

    @MainThread
    override fun onReceive(context: Context, intent: Intent) {
        Log.debug("onReceive :: " + intent.action)

        if (!ToolbarAppHelper.isInitialized()) {
            Log.error("ToolbarAppHelper is not initialized")
            return
        }

        // Other actions fall through with no effect. Unlike IgniteReceiver, this receiver adds no
        // source extras to the start intent.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            val startComponentsUtil = ToolbarAppHelper.startComponentsUtil
            val toolbarServiceStarter = ToolbarAppHelper.toolbarServiceStarter
            val analyticsInteractor = ToolbarAppHelper.analyticsInteractor
            Log.debug("onReceive :: Starting Service")
            startComponentsUtil.launchToolbarService(
                context = context,
                intent = toolbarServiceStarter.getBootCompletedStartServiceIntent(context),
                analyticsInteractor = analyticsInteractor
            )
        }
    }
}

/*
 * Reacts to the broadcast for this app's own package being replaced by passing a toolbar service
 * start intent, built by ToolbarAppHelper's starter, to its launcher along with the analytics
 * interactor. Any other action, or an intent without one, is ignored.
 */
package com.welsavel.toolbar.background.packageReplaced

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.annotation.MainThread

import com.welsavel.toolbar.common.ToolbarAppHelper
import com.dallaza.firstapp.posseCommon.Log

class PackageReplacedReceiver : BroadcastReceiver() {
    @MainThread
    override fun onReceive(context: Context, intent: Intent) {
        // The members of ToolbarAppHelper are used below, so the receiver logs a warning and
        // returns before touching any of them.
        if (!ToolbarAppHelper.isInitialized()) {
            Log.warn("ToolbarAppHelper is not initialized")
            return
        }

        val actionFromIntent = intent.action ?: return
        when (actionFromIntent) {
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                with (ToolbarAppHelper) {
                    startComponentsUtil.launchToolbarService(
                        context,
                        toolbarServiceStarter.getMyPackageReplacedStartServiceIntent(context),
                        analyticsInteractor
                    )
                }
            }
        }
    }
}

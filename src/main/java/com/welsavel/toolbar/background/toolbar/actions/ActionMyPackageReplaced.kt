/*
 * Runs after this app's own package has been replaced by an update. It reports the installer
 * version for this package through InstallerHelper and then logs an auto-launch event with the
 * installation id attached. Of the members inherited from ToolbarServiceAction, only
 * analyticsInteractor is used here. The installer helper and package manager helper are held by
 * this class.
 */
package com.welsavel.toolbar.background.toolbar.actions

import android.content.Context
import android.content.Intent

import androidx.annotation.WorkerThread

import com.welsavel.toolbar.background.installer.InstallerHelper
import com.welsavel.toolbar.background.toolbar.IToolbarServiceCallback
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.common.util.PackageManagerUtil
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log

internal class ActionMyPackageReplaced(
    intent: Intent,
    analyticsInteractor: AnalyticsInteractor,
    private val installerHelper: InstallerHelper,
    iToolbarServiceCallback: IToolbarServiceCallback,
    private val packageManagerUtil: PackageManagerUtil,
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
        // called after we have been updated
        Log.debug("ActionMyPackageReplaced")

        // context.packageName makes the report concern this app. The analytics interactor and
        // package manager helper are passed as arguments for the helper to use.
        installerHelper.reportInstallerVersion(
            context,
            context.packageName,
            analyticsInteractor,
            packageManagerUtil
        )

        // Logged after the installer report and carries the installation id.
        analyticsInteractor.logEventWithInstallationId(
            context,
            AnalyticsEvent("onAutoLaunchedAfterUpdate")
        )
    }
}

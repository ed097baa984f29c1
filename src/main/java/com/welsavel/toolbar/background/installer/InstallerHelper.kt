/*
 * Looks up which package installed the given toolbar package and stores that installer's version
 * code, version name and label as three analytics user properties. The installer package name and
 * then its package info are fetched in order.
 */
package com.welsavel.toolbar.background.installer

import android.content.Context

import com.welsavel.toolbar.common.util.PackageManagerUtil
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor

class InstallerHelper {
    fun reportInstallerVersion(
        context: Context,
        toolbarPackageName: String,
        analyticsInteractor: AnalyticsInteractor,
        packageManagerUtil: PackageManagerUtil
    ) {
        // A null installer name (for example, when none is recorded for the package) ends the call
        // here, before any package info is read or any property is set.
        val installerPackageName = packageManagerUtil.getInstallerPackageName(toolbarPackageName) ?: return
        val packageInfo = packageManagerUtil.getPackageInfo(installerPackageName) ?: return
        val installerVersion = packageManagerUtil.getInstallerVersionCode(packageInfo)
        val installerVersionName = packageManagerUtil.getInstallerVersionName(packageInfo)
        val installerLabel = packageManagerUtil.getInstallerLabel(packageInfo)
        // Properties are written only after all three values have been read, so the three keys are
        // set together under the companion constants.
        analyticsInteractor.setUserProperty(context, KEY_INSTALLER_VERSION_CODE, installerVersion)
        analyticsInteractor.setUserProperty(context, KEY_INSTALLER_VERSION_NAME, installerVersionName)
        analyticsInteractor.setUserProperty(context, KEY_INSTALLER_LABEL, installerLabel)
    }

    companion object {
        private const val KEY_INSTALLER_VERSION_CODE = "installer_version_code"
        private const val KEY_INSTALLER_VERSION_NAME = "installer_version_name"
        private const val KEY_INSTALLER_LABEL = "installer_label"
    }
}

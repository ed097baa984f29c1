/*
 * Reads install and version details for a package and toggles component enablement, choosing
 * between current and deprecated PackageManager APIs by the SDK level it was given.
 */
package com.welsavel.toolbar.common.util

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

class PackageManagerUtil(
  private val packageManager: PackageManager,
  private val sdkInt: Int
) {
  fun getInstallerLabel(packageInfo: PackageInfo): String {
    return packageInfo.applicationInfo?.let {
      packageManager.getApplicationLabel(it).toString()
    }.toString()
  }

  @SuppressLint
  fun getInstallerPackageName(toolbarPackageName: String): String? {
    // From Android R the install source info is used; a missing package yields null on either
    // path.
    return if (sdkInt >= Build.VERSION_CODES.R) {
      try {
        packageManager.getInstallSourceInfo(toolbarPackageName).installingPackageName
      } catch (e: PackageManager.NameNotFoundException) {
        null
      }
    } else {
      @Suppress("DEPRECATION")
      try {
        packageManager.getInstallerPackageName(toolbarPackageName)
      } catch (e: IllegalArgumentException) {
        null
      }
    }
  }

  @SuppressLint
  fun getInstallerVersionCode(packageInfo: PackageInfo): String {
    // From Pie the long version code is used, which includes the major version bits, e.g. major 1
    // and minor 5 gives 4294967301.
    return if (sdkInt >= Build.VERSION_CODES.P) {
      packageInfo.longVersionCode.toString()
    } else {
      @Suppress("DEPRECATION")
      packageInfo.versionCode.toString()
    }
  }

  fun getInstallerVersionName(packageInfo: PackageInfo): String = packageInfo.versionName ?: ""

  /**
   * Flags of 0 request basic info only; an unknown package returns null rather than throwing.
   */
  fun getPackageInfo(toolbarPackageName: String): PackageInfo? = try {
    packageManager.getPackageInfo(toolbarPackageName, 0)
  } catch (e: PackageManager.NameNotFoundException) {
    null
  }

  fun setComponentEnabledSetting(packageName: String, className: String, state: Boolean) {
    val enabledState = if (state) {
      PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    } else {
      PackageManager.COMPONENT_ENABLED_STATE_DISABLED
    }

    // DONT_KILL_APP keeps the app process running while the component state changes.
    packageManager.setComponentEnabledSetting(
      ComponentName(packageName, className),
      enabledState, PackageManager.DONT_KILL_APP
    )
  }
}

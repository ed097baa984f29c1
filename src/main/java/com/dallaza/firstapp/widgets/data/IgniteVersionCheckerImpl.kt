/*
 * Decides whether app bundles are supported. It finds the first installed package that also
 * appears in the remote-config list of Ignite packages and compares that package's version code
 * with a fixed threshold. The check runs again on every read of the property, with nothing cached.
 */
package com.dallaza.firstapp.widgets.data

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat
import com.dallaza.firstapp.widgets.domain.IgniteVersionChecker
import com.dallaza.firstapp.widgets.domain.RemoteConfigManager
import javax.inject.Inject
import timber.log.Timber

class IgniteVersionCheckerImpl @Inject constructor(
    private val context: Application,
    private val remoteConfigManager: RemoteConfigManager,
    private val installedAppsManager: InstalledAppsManager
) : IgniteVersionChecker {

  override val isSupportAppBundles: Boolean
    get() {
      val installedApps = installedAppsManager.getInstalledApps()
      // Defaults to supported when no Ignite app is installed
      var supportsAppBundles = true
      // The order of the installed apps decides which package wins when several match.
      // getIgnitePackages is called once for each installed app checked.
      val igniteApp = installedApps.firstOrNull {
        remoteConfigManager.getIgnitePackages().contains(it)
      }
      if (igniteApp != null) {
        // Flag 0 requests basic package info only. getLongVersionCode joins the major and base
        // version codes into one Long.
        val igniteVersionCode = context.packageManager.getPackageInfo(igniteApp, 0).let { info ->
          PackageInfoCompat.getLongVersionCode(info)
        }
        Timber.tag("NewsPopWidgetProvider").d("Ignite versionCode: $igniteVersionCode")
        // For example, version 53999 gives false, while 54000 or higher gives true.
        supportsAppBundles = igniteVersionCode >= APP_BUNDLES_SUPPORT_IGNITE_VERSION
      } else {
        Timber.tag("NewsPopWidgetProvider").d("Device don't have Ignite app")
      }
      return supportsAppBundles
    }

  private companion object {
    const val APP_BUNDLES_SUPPORT_IGNITE_VERSION = 54000
  }

}

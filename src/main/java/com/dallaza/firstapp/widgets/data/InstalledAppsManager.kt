/*
 * Answers questions about which packages are installed, using PackageManager. Each installed-app
 * check fetches the full installed-application list again, so filtering n apps queries it n times.
 * Ignite detection first looks for a broadcast receiver for a launch action. If none is found, it
 * falls back to package names from a config JSON list, kept only where those packages are
 * installed.
 */
package com.dallaza.firstapp.widgets.data

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class InstalledAppsManager @Inject constructor(
		@ApplicationContext private val context: Context,
		private val gson: Gson,
		private val posseConfigHolder: PosseConfigHolder,
) {

	private fun whichAppsInstalled(apps: List<String>): Set<String> {
		val installedApps = getInstalledApps()
		// The result keeps the order of installedApps and drops duplicates.
		return installedApps intersect apps.toSet()
	}

	// Keeps only the apps that are not installed yet
	fun filterInstalledApps(apps: List<LocalWidgetApp>): List<LocalWidgetApp> {
		return apps.filter { !isAppInstalled(it.appId) }
	}

	/**
	 * Keeps only the apps that are already installed.
	 */
	fun filterNotInstalledApps(apps: List<LocalWidgetApp>): List<LocalWidgetApp> {
		return apps.filter { isAppInstalled(it.appId) }
	}

	fun getInstalledApps(): List<String> {
		return context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA).map { it.packageName }
	}

	fun getInstalledIgniteComponentToUse(): ComponentName? {
		val launchIntent = Intent().apply { action = INTENT_ACTION_FSD_LAUNCH_REQUEST }

		val packageManager = context.packageManager
		val packageInfos = packageManager.queryBroadcastReceivers(launchIntent, 0)
		val packageInfo = if (packageInfos.isNotEmpty()) {
			// When several receivers match, the first one returned is used.
			packageInfos.first()
		} else {
			return null
		}

		val info = packageInfo.activityInfo

		return ComponentName(info.packageName, info.name)
	}

	fun getInstalledIgnitePackageNames(): Set<String> {
		val gsonType = object : TypeToken<List<String>>() {}.type
		// The config value is a JSON array of package names; a malformed one counts as none.
		val igniteAppPackageNames: List<String> = try {
			gson.fromJson(posseConfigHolder.getString("ignite_packages"), gsonType)
		} catch (e: Exception) {
			emptyList()
		}
		return whichAppsInstalled(igniteAppPackageNames)
	}

	fun getInstalledIgnitePackageVersion(): String? {
		// The `return` inside each lambda leaves the function itself. So if a component is found,
		// a missing package or a null versionName gives null, and the config-list fallback is not
		// tried.
		return getInstalledIgniteComponentToUse()?.let { componentName ->
			return try {
				context.packageManager.getPackageInfo(componentName.packageName, 0).versionName
			} catch (error: PackageManager.NameNotFoundException) { null }
		} ?: getInstalledIgnitePackageNames().firstOrNull()?.let { packageName ->
			return try {
				context.packageManager.getPackageInfo(packageName, 0).versionName
			} catch (error: PackageManager.NameNotFoundException) { null }
		}
	}

	fun isAppInstalled(packageName: String): Boolean {
		// This is a linear search over a freshly fetched list.
		return getInstalledApps().contains(packageName)
	}
	companion object {
		const val INTENT_ACTION_FSD_LAUNCH_REQUEST = "com.dti.phoenix.contentmedia.FIRST_DELIVERY"
	}
}

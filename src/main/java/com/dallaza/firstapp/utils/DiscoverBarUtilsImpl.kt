/*
 * Decides whether a toolbar service from ToolbarSdk should run and keeps that choice in
 * preferences and in a LiveData flag for the UI. Activity creation reads a mode string and a list
 * of package/version entries from config, then setAutoStart scans installed packages on an IO
 * coroutine and switches to the main thread to save the autostart value and call start or stop.
 * The entries list is shared between these threads and is only read or replaced under its own
 * lock. Every SDK call after init either checks the initialized flag or catches
 * ToolbarSdkNotInitializedException.
 */
package com.dallaza.firstapp.utils

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsavel.toolbar.common.ToolbarSdk
import com.welsavel.toolbar.common.ToolbarSdkNotInitializedException
import com.google.gson.JsonObject
import com.dallaza.firstapp.Settings
import com.dallaza.firstapp.posseCommon.DiscoverBarUtils
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.Tos
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.posseCommon.models.DiscoverBarEntryDto
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiscoverBarUtilsImpl @Inject constructor(
    private val tos: Tos,
    private val eventUtils: EventUtils,
    private val posseConfigHolder: PosseConfigHolder
) : DiscoverBarUtils {
    /**
     * Replaced as a whole by determineDiscoverBarState and read as a copy by shouldSuppress, both
     * while holding this list's lock.
     */
    private val discoverBarEntries = mutableListOf<DiscoverBarEntryDto>()
    /**
     * Starts false and is only ever set to true, from setAutoStart, once a mode other than empty
     * or NEVER has been applied.
     */
    private val _showUI = MutableLiveData(false)
    override val showUI: LiveData<Boolean> = _showUI

    override var autoStart: Boolean
        get() = Settings.preferences.get(AUTOMATED_START, false)
        set(enabled) {
            // The read comes before any write so that setting the same value twice sends no event
            // and leaves the stored flag alone.
            val previousValue: Boolean =
                Settings.preferences.get(AUTOMATED_START, false)
            if (previousValue == enabled) {
                Log.debug("autoStart set($enabled) - no change")
                return
            }

            // Enabling sends the activation event at most once, guarded by a stored flag;
            // disabling removes that flag, so a later false-to-true change sends the activation
            // event again.
            if (enabled) {
                // we are setting autoStart to true, check to see if we
                // have already sent the DiscoverBar activation event
                if (!Settings.preferences.contains(DISCOVER_BAR_ACTIVATED_EVENT_SENT)) {
                    // we have not sent it yet, send it now and set the flag
                    Settings.preferences.edit().put(DISCOVER_BAR_ACTIVATED_EVENT_SENT, true).commit()
                    eventUtils.sendEvent("discoverbar_activated", JsonObject().apply {
                        addProperty("mode", posseConfigHolder.getString(DBKEY))
                    })
                } else {
                    Log.debug("autoStart - activation event already sent")
                }
            } else {
                // disabling autostart - clear the flag and send deactivated event
                Settings.preferences.edit().remove(DISCOVER_BAR_ACTIVATED_EVENT_SENT).commit()
                eventUtils.sendEvent("discoverbar_deactivated", JsonObject().apply {
                    addProperty("mode", posseConfigHolder.getString(DBKEY))
                })
            }

            // Written last, after the event flag has been handled, so the previous-value check
            // above sees the old state on every call.
            Settings.preferences.edit().put(AUTOMATED_START, enabled).commit()
        }

    /**
     * The package scan runs on IO; preference writes, the SDK start/stop and the LiveData post run
     * on Main. When suppression is found, autoStart is left unchanged and showUI is not set.
     */
    private fun setAutoStart(mode: String, context: Context) {
        Log.info("[DBUtil] setAutoStart mode=$mode")
        scope.launch(Dispatchers.IO) {
            // the context here needs to be the application context
            if (shouldSuppress(context)) {
                stop(context)
            } else {
                withContext(Dispatchers.Main) {
                    // Example: mode "tos" with terms accepted gives autoStart true; if
                    // "discover_bar_active" has never been stored, discoverBarActive then falls
                    // back to that true and start is called.
                    autoStart = autoStartForMode(mode, tos)
                    Log.debug("[DBUtil] setAutoStart :: mode=$mode, autostart=$autoStart, discoverBarActive=$discoverBarActive")
                    if (shouldStart(mode, discoverBarActive)) {
                        start(context)
                    } else {
                        stop(context)
                    }

                    if (mode.isNotEmpty() && mode != NEVER) {
                        _showUI.postValue(true) // notify the UI to turn on
                    }
                }
            }
        }
    }

    /**
     * Returns true, and turns off the SDK autostart component, at the first configured package
     * that is installed with a versionCode at or below the configured one. On Android 13 and
     * later, that package must also hold the notification permission.
     */
    private fun shouldSuppress(context: Context): Boolean {
        // check to see if any configured package is installed, and that the
        // version code of the installed app is less than or equal to the version
        // code defined in the JSON for that package, then disable autostart
        val packageManager = context.packageManager
        val packages =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
            } else {
                @Suppress("DEPRECATION")
                packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
            }
        val suppressCandidates = mutableListOf<DiscoverBarEntryDto>()
        // A copy is taken under the lock so determineDiscoverBarState can replace the list while
        // this IO coroutine iterates.
        for (entry in synchronized(discoverBarEntries) { discoverBarEntries.toList() }) {
            if (packages.isNotEmpty()) {
                for (packageInfo in packages) {
                    if (packageInfo.packageName == entry.packageName) {
                        suppressCandidates.add(entry)
                        break
                    }
                }
            }
        }

        // at this point, the suppressCandidates is a subset of the discoverBarEntries
        // where the corresponding package is installed on the device
        for (candidate in suppressCandidates) {
            val matchingPackage = packages.firstOrNull { it.packageName == candidate.packageName }
            // Each candidate came from this same package list, so a match is found; the MAX_VALUE
            // fallback would only pass the check below if the config version were also MAX_VALUE.
            val packageVersionCode: Int = matchingPackage?.versionCode ?: Int.MAX_VALUE
            // Example: config version 50 with installed version 40 gives 50 >= 40, so suppress;
            // installed 60 gives 50 >= 60, false, so the next candidate is checked.
            if (candidate.versionCode >= packageVersionCode) {
                // this is one we should suppress on, since we found the package installed
                // and its version is at or below the version defined in config
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // on Android 13+, check to see if notification permission is granted to the package
                    if (context.packageManager.checkPermission(
                            Manifest.permission.POST_NOTIFICATIONS, candidate.packageName
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // notifications are granted, let's suppress
                        ToolbarSdk.setAutoStartComponentEnabledSetting(false)
                        Log.debug("[DBUtil] deactivating due to other package having permission granted")
                        return true
                    } else {
                        // Falls through to the remaining candidates, so a later package can still
                        // cause suppression.
                        Log.debug("[DBUtil] other package found but permission not granted, skipping")
                    }
                } else {
                    ToolbarSdk.setAutoStartComponentEnabledSetting(false)
                    Log.debug("[DBUtil] deactivating due to other package")
                    return true
                }
            }
        }
        // if we get here, no version-qualified apps were found, so we should not suppress this
        return false
    }

    @VisibleForTesting
    override fun autoStartForMode(mode: String, tos: Tos): Boolean {
        // Only ALWAYS, and TOS with accepted terms, give true; DEMAND, NEVER and any other string
        // give false. Matching is exact.
        val result = when (mode) {
            NEVER -> false
            ALWAYS -> true
            TOS -> tos.accepted
            DEMAND -> false
            else -> false
        }
        return result
    }

    /**
     * Missing "package_name" or "version_code" fields fall back to the JSONObject opt defaults, an
     * empty string and 0. Entries are parsed fully before the lock is taken so that readers never
     * see a partly filled list.
     */
    override fun determineDiscoverBarState(context: Context, discoverBarMode: String) {

        val entries = posseConfigHolder.getJsonArray(DISCOVER_BAR_ENTRIES)
        val parsedEntries = mutableListOf<DiscoverBarEntryDto>()
        for (j in 0..<entries.length()) {
            val entryJson = entries.getJSONObject(j)
            parsedEntries.add(
                DiscoverBarEntryDto(
                    packageName = entryJson.optString(DISCOVER_BAR_PACKAGE),
                    versionCode = entryJson.optInt(DISCOVER_BAR_VERSION)
                )
            )
        }
        synchronized(discoverBarEntries) {
            discoverBarEntries.clear()
            discoverBarEntries.addAll(parsedEntries)
        }

        // The application context is passed on because the IO coroutine may run after the caller's
        // context is gone.
        val appContext = context.applicationContext
        setAutoStart(discoverBarMode, appContext)
    }

    override var discoverBarActive: Boolean
        get() = Settings.preferences.get("discover_bar_active", autoStart)
        set(isActive) {
            Settings.preferences.edit().put("discover_bar_active", isActive).commit()
        }

    private var scope: DefaultScope = DefaultScope()

    private var initialized = false

    @MainThread
    override fun init(
        application: Application,
        userId: String,
        toolbarNotificationId: Int,
        optOutNotificationId: Int,
        versionName: String,
        sdkInt: Int,
        isDebug: Boolean,
        softboxUrl: String
    ) {
        Log.debug("[DBUtil] init")
        ToolbarSdk.initialize(
            application,
            userId,
            toolbarNotificationId,
            optOutNotificationId,
            versionName,
            sdkInt,
            softboxUrl
        )
        // Only onConfigurationChanged and setTheme check this flag; the other SDK calls rely on
        // catching ToolbarSdkNotInitializedException instead.
        initialized = true
    }

    override fun isCustomizationDisabled(defaultIfUninitialized: Boolean?): Boolean {
        return try {
            // A null default counts as false, both for the SDK call and for the fallback when the
            // SDK is not initialized.
            ToolbarSdk.isCustomizeDisabled(defaultIfUninitialized ?: false)
        } catch (_: ToolbarSdkNotInitializedException) {
            Log.error("[DBUtil] :: isCustomizationDisabled called but not initialized")
            defaultIfUninitialized ?: false
        }
    }

    override fun onActivityOnCreate(context: Context) {
        // A missing config value becomes NEVER, which leads to stop and leaves showUI unchanged.
        val mode = posseConfigHolder.getString(DBKEY, NEVER)
        Log.info("[DBUtil] onActivityOnCreate mode=$mode")
        determineDiscoverBarState(context, mode)
    }

    override fun onConfigurationChanged(context: Context) {
        if (initialized) {
            Log.debug("[DBUtil] onConfigurationChanged")
            ToolbarSdk.onConfigurationChanged(context)
        } else {
            Log.debug("[DBUtil] onConfigurationChanged - not initialized, ignoring")
        }
    }

    override fun onNotificationPermissionNewlyGranted(context: Context) {
        val notificationManager = NotificationManagerCompat.from(context)
        val canShowNotifications = notificationManager.areNotificationsEnabled()
        Log.debug("[DBUtil] onNotificationPermissionNewlyGranted: canShowNotifications=$canShowNotifications, discoverBarActive=$discoverBarActive")

        // Starts only when notifications are enabled and the stored active flag is set; the user
        // event comes after start, so it is skipped if the SDK throws.
        if (canShowNotifications) {
            if (discoverBarActive) {
                try {
                    val toolbarSdk = ToolbarSdk
                    toolbarSdk.setAutoStartComponentEnabledSetting(true)
                    toolbarSdk.start(context)
                    eventUtils.sendEvent("user_discoverbar_activated")
                } catch (_: ToolbarSdkNotInitializedException) {
                    Log.error("[DBUtil] onNotificationPermissionNewlyGranted called but not initialized")
                }
            }
        }
    }

    override fun onTosAccepted(context: Context) {
        val mode = posseConfigHolder.getString(DBKEY)
        // Prefix match: a mode that starts with "tos" but is not exactly "tos" still reaches
        // setAutoStart, where autoStartForMode maps it to false.
        if (mode.startsWith(TOS)) {
            setAutoStart(mode, context)
        }
    }

    override fun setTheme(context: Context, darkModeTheme: Int) {
        if (initialized) {
            Log.debug("[DBUtil] setTheme initialized")
            // Night yes, no and follow-system become 2, 1 and 0; any other mode value makes no SDK
            // call.
            when (darkModeTheme) {
                AppCompatDelegate.MODE_NIGHT_YES -> ToolbarSdk.setUiMode(context, 2)
                AppCompatDelegate.MODE_NIGHT_NO -> ToolbarSdk.setUiMode(context, 1)
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> ToolbarSdk.setUiMode(context, 0)
            }
        }
    }

    /**
     * Returns true if we should call start() for toolbar
     */
    @VisibleForTesting
    override fun shouldStart(mode: String, discoverBarActive: Boolean): Boolean {
        // The mode only vetoes starting; otherwise the result is just the stored active flag.
        return if (mode.isEmpty() || mode == NEVER) {
            false
        } else {
            discoverBarActive
        }
    }

    override fun start(context: Context) {
        Log.debug("[DBUtil] start called")
        try {
            val toolbarSdk = ToolbarSdk
            // The autostart component is enabled before start, reversing the disable done by
            // shouldSuppress.
            toolbarSdk.setAutoStartComponentEnabledSetting(true)
            toolbarSdk.start(context)
        } catch (_: ToolbarSdkNotInitializedException) {
            Log.error("[DBUtil] start called but not initialized")
        }
    }

    override fun stop(context: Context) {
        Log.debug("[DBUtil] :: stop called")
        try {
            ToolbarSdk.stop(
                context,
                true
            )
        } catch (_: ToolbarSdkNotInitializedException) {
            Log.error("[DBUtil] :: stop called but not initialized")
        }
    }

    /**
     * Mode strings are compared by exact value against the config entry under DBKEY; the private
     * keys name preferences and config fields.
     */
    companion object {
        const val ALWAYS = "always"
        private const val AUTOMATED_START = "discover_bar_automated_activation"
        const val DBKEY = "discover_bar_activation"
        const val DEMAND = "demand"
        private const val DISCOVER_BAR_ACTIVATED_EVENT_SENT = "discover_bar_activated_event_sent"
        private const val DISCOVER_BAR_ENTRIES = "discover_bar_entries"
        private const val DISCOVER_BAR_PACKAGE = "package_name"
        private const val DISCOVER_BAR_VERSION = "version_code"
        const val NEVER = "never"
        const val TOS = "tos"
    }
}

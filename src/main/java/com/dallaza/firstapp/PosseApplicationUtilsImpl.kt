/*
 * Runs the app's startup wiring once and passes configuration changes on to the helpers that
 * depend on them. initialize applies the saved night mode and records the moment status as an
 * analytics user property. It then loads remote config defaults and initializes the device and
 * notification channels. Next it copies device properties into Crashlytics keys, loads an ad,
 * observes the process lifecycle and registers screen and user-present receivers. Remote config is
 * initialized before the discover bar, which starts last, reads its interests URL from it.
 */
package com.dallaza.firstapp

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dallaza.firstapp.advertising.AdManager
import com.dallaza.firstapp.notifications.NotificationChannelManager
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.DiscoverBarUtils
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.receivers.ScreenOnOffReceiver
import com.dallaza.firstapp.receivers.UserPresentReceiver
import com.dallaza.firstapp.widgets.widgetCommon.data.storage.MomentEnabledSettings

@Suppress("FunctionName")
class PosseApplicationUtilsImpl(
    private val context: Context,
    private val enableAppFuncManager: EnableAppFuncManagerImpl,
    private val momentEnabledSettings: MomentEnabledSettings,
    private val crashlytics: FirebaseCrashlytics,
    private val discoverBarUtils: DiscoverBarUtils,
    private val adManager: AdManager,
    private val posseObserver: PosseObserver,
    private val eventUtils: EventUtils,
    private val notificationChannelManager: NotificationChannelManager,
    private val darkThemePreferences: PossePreferences,
    private val device: CommonDevice,
    private val posseConfigHolder: PosseConfigHolder,
) : PosseApplicationUtils {

    override fun initialize(application: PosseApplication) {
        // The night mode is the one chosen in settings, else it follows the system, and the
        // discover bar gets the same mode so the two stay in step.
        val darkTheme = darkThemePreferences.get<Int>("dark_theme") ?: AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        AppCompatDelegate.setDefaultNightMode(darkTheme)
        discoverBarUtils.setTheme(context, darkTheme)

        // The moment status is set only when app activity is enabled, but the user property below
        // is reported either way, so it reflects whatever status is stored.
        if (enableAppFuncManager.isAppActivityEnabled(context)) {
            momentEnabledSettings.setMomentEnabledStatus()
        }
        Firebase.analytics.setUserProperty("news_icon_enabled", momentEnabledSettings.getMomentEnabledStatus().toString())

        // Loads remote config with defaults from the XML resource; the interests URL handed to the
        // discover bar at the end of this method comes from this holder.
        posseConfigHolder.initialize(application, R.xml.remote_config_defaults)

        // The device receives itself as an argument along with the event utils; its id and other
        // properties are read only after this call.
        device.init(eventUtils, device)
        notificationChannelManager.initializeChannels()
        // The same device id serves as the Crashlytics user id and as the id given to the discover
        // bar.
        device.id.also {
            crashlytics.setUserId(it)
        }

        // Nullable properties become keys only when present, so a missing value leaves that key
        // unset in crash reports.
        device.country?.also {
            crashlytics.setCustomKey("country", it)
        }
        crashlytics.setCustomKey("utc_offset", device.utcOffset)
        device.timezone?.also {
            crashlytics.setCustomKey("time_zone", it)
        }
        device.deviceSecure?.also {
            crashlytics.setCustomKey("device_secure", it.toString())
        }
        device.cohort?.also {
            crashlytics.setCustomKey("cohort", it.toString())
        }
        device.language?.also {
            crashlytics.setCustomKey("language", it)
        }
        device.locale?.also {
            crashlytics.setCustomKey("locale", it)
        }
        // Non-string values, such as the build number and the flags, are stored through toString,
        // so a true flag appears as the text true.
        crashlytics.setCustomKey("android_build", device.androidBuild.toString())
        crashlytics.setCustomKey("application_name", device.appName)
        crashlytics.setCustomKey("partner", device.partner)
        crashlytics.setCustomKey("is_tos_applicable", device.isTosApplicable.toString())
        device.samsungBrowserVersion?.also {
            crashlytics.setCustomKey("samsung_browser_version", it)
        }
        device.chromeVersion?.also {
            crashlytics.setCustomKey("chrome_version", it)
        }
        crashlytics.setCustomKey("network_metered", device.isNetworkMetered.toString())
        crashlytics.setCustomKey("doze_mode", device.isDozeMode.toString())

        // Starts loading an interstitial ad once, at startup.
        adManager.loadInterstitialAd(context)

        // Because the observer is added to the process lifecycle, it sees the app as a whole move
        // to foreground and background, not one activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(posseObserver)

        // Screen on and off broadcasts reach only receivers registered at runtime, so both actions
        // share one filter and one receiver; user present gets its own receiver.
        val intentFilter = IntentFilter(Intent.ACTION_SCREEN_OFF).apply {
            addAction(Intent.ACTION_SCREEN_ON)
        }
        application.registerReceiver(ScreenOnOffReceiver(), intentFilter)
        application.registerReceiver(UserPresentReceiver(), IntentFilter(Intent.ACTION_USER_PRESENT))

        // Started last, with the device id, the SDK level and the interests URL read from remote
        // config.
        discoverBarUtils.init(
            application, device.id, 4001, 4002,
            "95.1.2314", Build.VERSION.SDK_INT, false,
            posseConfigHolder.getString("softbox_interests_url")
        )
    }

    /**
     * Both the discover bar and the device are told, and the device refreshes its properties from
     * the new configuration.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        discoverBarUtils.onConfigurationChanged(context)
        device.refreshProperties(configuration)
    }
}

/*
 * Holds the settings screen's state as read-only StateFlows, each backed by a public mutable flow
 * so the discover-bar toggle extension can write them too. Initial values are read once at
 * construction from Settings.Schedule and discoverBarUtils. Setters write the stored setting, the
 * flow and the matching on/off label together so they stay in step. Link clicks navigate to a
 * webview route with the URL encoded and then send a navigation event.
 */
package com.dallaza.firstapp.native_content.screens.settings

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dallaza.firstapp.R
import com.dallaza.firstapp.Settings
import com.dallaza.firstapp.posseCommon.DiscoverBarUtils
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.utils.AboutUsLinkBuilder
import com.dallaza.firstapp.utils.FirebaseEventUtils
import com.dallaza.firstapp.utils.LinkUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val eventUtils: EventUtils,
    val linkBuilder: AboutUsLinkBuilder,
    val linkUtils: LinkUtils,
    val urlTemplateUtils: UrlTemplateUtils,
    val discoverBarUtils: DiscoverBarUtils,
    val crashlytics: FirebaseCrashlytics,
    val firebaseEventUtils: FirebaseEventUtils
) : ViewModel() {
    companion object {
        /**
         * Debounce delay in milliseconds that toggleDiscoverBar waits before applying a toggle.
         */
        const val DELAY_IMPORTANCE_TIME = 200L
    }

    /**
     * Seeded once from the stored flag; later changes reach the flow only through
     * setIsDailyBriefsEnabled.
     */
    val _isDailyBriefsEnabled = MutableStateFlow(Settings.Schedule.fsdEnabled)
    val isDailyBriefsEnabled = _isDailyBriefsEnabled.asStateFlow()

    val _isDiscoverBarEnabled = MutableStateFlow(discoverBarUtils.discoverBarActive)
    val isDiscoverBarEnabled = _isDiscoverBarEnabled.asStateFlow()

    /**
     * Copies showUI's current value at construction instead of following it.
     */
    val _isDiscoverBarVisible = MutableStateFlow(discoverBarUtils.showUI.value)
    val isDiscoverBarVisible = _isDiscoverBarVisible.asStateFlow()

    /**
     * Holds a string resource id, schedule_on or schedule_off, chosen from the same flag as the
     * switch.
     */
    val _dailyBriefsSwitchLabel =
        MutableStateFlow(
            if (Settings.Schedule.fsdEnabled) R.string.schedule_on
            else R.string.schedule_off
        )

    val dailyBriefsSwitchLabel = _dailyBriefsSwitchLabel.asStateFlow()

    val _discoverBarSwitchLabel =
        MutableStateFlow(
            if (discoverBarUtils.discoverBarActive) R.string.schedule_on
            else R.string.schedule_off
        )

    val discoverBarSwitchLabel = _discoverBarSwitchLabel.asStateFlow()

    /**
     * Pending debounced toggle, cancelled and replaced by each new toggleDiscoverBar call.
     */
    var debounceJob: Job? = null

    fun handleNavigationLinkClick(
        context: Context,
        controller: NavController,
        url: String,
        @StringRes titleResId: Int,
        templateKey: String
    ) {
        val urlEncoded = URLEncoder.encode(url, StandardCharsets.UTF_8.toString())
        val title = context.getString(titleResId)
        controller.navigate("webview-settings-child_pages/${urlEncoded}/${title}")
        // The event gets the raw URL, not the encoded one, after template parameters are replaced.
        sendNavigationEvent(templateKey, url)
    }

    /**
     * Stores the unlock-moment flag and updates the switch and its label to match.
     */
    fun setIsDailyBriefsEnabled(enabled: Boolean) {
        Settings.Schedule.fsdEnabled = enabled
        _isDailyBriefsEnabled.value = enabled
        _dailyBriefsSwitchLabel.value = if (enabled) R.string.schedule_on else R.string.schedule_off
    }

    fun sendNavigationEvent(name: String, url: String) {
        eventUtils.sendNavigationEvent(
            "settings",
            "#" + "settings".lowercase(Locale.ROOT),
            name,
            urlTemplateUtils.replaceUrlParams(url)
        )
    }

}

/*
 * Holds the app's current launch source in a StateFlow that starts as "app". The source is set
 * either from an Intent's extras or directly, and collectors see each change.
 */
package com.dallaza.firstapp.posseCommon

import android.content.Intent

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class LaunchSourceDataProvider @Inject constructor() {

    companion object {
        const val SOURCE_TICKLE = "tickle"
        const val SOURCE_PIA = "pia"
        const val SOURCE_WIDGET = "widget"
        const val SOURCE_DISCOVER_BAR = "discover_bar"
        const val DEFAULT_SOURCE = "app"
    }

    private val _launchSource = MutableStateFlow(DEFAULT_SOURCE)
    fun getLaunchSource(): StateFlow<String> = _launchSource.asStateFlow()

    fun setLaunchSourceFromIntent(intent: Intent) {
        val extraUtmSource: String? = intent.getStringExtra("utm_source")
        val extraSource: String? = intent.getStringExtra("source")
        // utm_source wins over source, and with neither the value is "app".
        val source = extraUtmSource ?: (extraSource ?: DEFAULT_SOURCE)
        Log.debug("setLaunchSource :: source = $source from intent extraUtmSource = $extraUtmSource, or extraSource = $extraSource")
        // StateFlow ignores an assignment equal to the current value, so collectors are not
        // notified twice for the same source.
        _launchSource.value = source
    }

    // Source can be passed directly; null falls back to the default
    fun setLaunchSource(source: String?) {
        Log.debug("setLaunchSource :: source = $source")
        _launchSource.value = source ?: DEFAULT_SOURCE
    }

    // Removes the source and all utm params from the intent
    fun cleanSourceExtrasFromIntent(intent: Intent) {
        // After this, setLaunchSourceFromIntent on the same intent yields the default.
        intent.removeExtra("source")
        intent.removeExtra("utm_source")
        intent.removeExtra("utm_medium")
        intent.removeExtra("utm_campaign")
        intent.removeExtra("utm_term")
        intent.removeExtra("utm_content")
    }
}

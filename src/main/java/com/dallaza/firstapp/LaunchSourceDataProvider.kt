/*
 * Holds the traffic source of the current launch, which is "app" until a setter replaces it; the
 * Intent setter also strips the tracking extras it has read.
 */
package com.dallaza.firstapp

import android.content.Intent

import com.dallaza.firstapp.utils.TrafficSource

/** Stores the source information of the current launch. */
class LaunchSourceDataProvider {
    private var launchSource: TrafficSource = TrafficSource("app")

    /** @return the current [launchSource] */
    fun getLaunchSource(): TrafficSource {
        return launchSource
    }

    fun setLaunchSource(source: String? = null) {
        launchSource = TrafficSource(source = source ?: "app")
    }

    fun setLaunchSource(intent: Intent) {
        // utm_source takes priority; the plain "source" extra is used only when utm_source is
        // absent, and "app" is used when both are missing.
        val sourceTag: String? = intent.getStringExtra("utm_source") ?: intent.getStringExtra("source")
        val mediumTag: String? = intent.getStringExtra("utm_medium")
        val campaignTag: String? = intent.getStringExtra("utm_campaign")
        val termTag: String? = intent.getStringExtra("utm_term")
        val contentTag: String? = intent.getStringExtra("utm_content")

        // Missing medium, campaign, term and content become empty strings, so every field of the
        // new TrafficSource is non-null.
        launchSource = TrafficSource(
            source = sourceTag ?: "app", // include legacy names
            medium = mediumTag ?: "",
            campaign = campaignTag ?: "",
            term = termTag ?: "",
            content = contentTag ?: ""
        )

        // remove the tracking extras from the intent
        intent.removeExtra("source")
        intent.removeExtra("utm_source")
        intent.removeExtra("utm_medium")
        intent.removeExtra("utm_campaign")
        intent.removeExtra("utm_term")
        intent.removeExtra("utm_content")
    }
}

/*
 * Holds an event name and optional params; withInstallationId mutates this instance and returns
 * it.
 */
package com.welsavel.toolbar.data.analytics

import androidx.annotation.AnyThread

data class AnalyticsEvent(
    val name: String,
    var params: Map<String, Any?>? = null,
) {
    @AnyThread
    fun withInstallationId(installationId: String): AnalyticsEvent {
        // Builds a new map copying the old params and adding InstallationId, so a null params
        // becomes a one-entry map.
        params = mutableMapOf<String, Any?>()
            .apply {
                params?.let { putAll(it) }
                put("InstallationId", installationId)
            }
        return this
    }
}

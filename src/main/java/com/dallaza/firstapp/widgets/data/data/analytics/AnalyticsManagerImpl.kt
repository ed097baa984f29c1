/*
 * Sends widget analytics events to Firebase Analytics unless the filter rejects the event name;
 * events that pass are written to the debug log as key:value pairs, then logged with their payload
 * turned into a Bundle.
 */
package com.dallaza.firstapp.widgets.data.data.analytics

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.dallaza.firstapp.posseCommon.EventFilterManager
import com.dallaza.firstapp.posseCommon.Log
import javax.inject.Inject

class AnalyticsManagerImpl @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val eventFilterManager: EventFilterManager,
) : AnalyticsManager {

    override fun fireEvent(event: AnalyticsEvent) {
        val payload = event.payload

        if (eventFilterManager.detectIfShouldBeFiltered(event.name)) {
            return
        }

        Log.debug(
            "[WIDGET EVENT] ${event.name} -> [${
                payload?.toList()?.map { (key, value) -> "$key:${value}" }
            }],"
        )
        // A null payload logs the event with no parameter bundle.
        firebaseAnalytics.logEvent(event.name, payload?.let { bundleOf(*it) })
    }
}

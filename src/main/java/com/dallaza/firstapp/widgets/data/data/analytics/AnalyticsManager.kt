/*
 * Contract for sending one analytics event, implemented with Firebase by AnalyticsManagerImpl.
 */
package com.dallaza.firstapp.widgets.data.data.analytics

interface AnalyticsManager {

    fun fireEvent(event: AnalyticsEvent)
}

/*
 * Fires at most one heartbeat analytics event per widget for each configured period. It reads the
 * widget's last fire time from FetchTimeStorage and compares the elapsed wall-clock time with a
 * period taken from integer resources. When it fires, it records the new time, so later calls wait
 * another full period.
 */
package com.dallaza.firstapp.widgets.widgetCommon.heartbeat

import android.content.Context
import com.dallaza.firstapp.widgets.widgetCommon.R
import com.dallaza.firstapp.widgets.widgetCommon.data.analytics.AnalyticsManager
import com.dallaza.firstapp.widgets.widgetCommon.data.analytics.WidgetHeartbeatEvent
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.FetchTimeStorage
import timber.log.Timber

class HeartbeatEventHandlerImpl(
    private val fetchTimeStorage: FetchTimeStorage,
    private val analyticsManager: AnalyticsManager,
) : HeartbeatEventHandler {

    override fun fireHeartbeatEvent(
        context: Context,
        widgetId: Int,
        widgetType: String,
    ) {

        val heartbeatEventPeriod =
            context.resources.getInteger(R.integer.heartbeat_event_period_millis)

        val heartbeatEventFireTime = fetchTimeStorage.getHeartbeatEventFireTime(
            widgetId = widgetId
        )
        // An elapsed time equal to the period counts as passed: with a period of 100 and a last
        // fire time of 50, the event fires at time 150 or later.
        val isPeriodPassed =
            System.currentTimeMillis() - heartbeatEventFireTime >= heartbeatEventPeriod

        Timber.d("[Widget], HeartbeatEvent widgetId: $widgetId; heartbeatEventFireTime: $heartbeatEventFireTime; isPeriodPassed: $isPeriodPassed")

        if (isPeriodPassed) {
            analyticsManager.fireEvent(
                WidgetHeartbeatEvent(
                    appId = widgetType,
                    eventName = "widget_heartbeat"
                )
            )
            // Saving the time after firing is what throttles the next call, and it stores a
            // freshly read clock value rather than the one used for the check.
            fetchTimeStorage.saveHeartbeatEventFireTime(
                widgetId = widgetId,
                time = System.currentTimeMillis()
            )
        }
    }
}

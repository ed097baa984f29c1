/*
 * Sends a rate-limited heartbeat analytics event that combines hidden-app campaign ids with a
 * widgets reporting string. It returns early unless a resource-defined period has passed since the
 * stored fire time. Otherwise it passes installed packages to the hidden-apps tracker and asks the
 * widgets reporter for ids and a proceed flag. The event is sent and the time saved only when that
 * flag is true.
 */
package com.dallaza.firstapp.widgets.data.data.analytics.heartbeat

import android.content.Context
import com.dallaza.firstapp.widgets.data.InstalledAppsManager
import com.dallaza.firstapp.widgets.data.data.analytics.AnalyticsManager
import com.dallaza.firstapp.widgets.data.data.analytics.WidgetHeartbeatEvent
import com.dallaza.firstapp.widgets.data.data.analytics.campaigns.HiddenAppsTracker
import com.dallaza.firstapp.widgets.data.data.analytics.widgets_reporting.WidgetsReporter
import com.dallaza.firstapp.widgets.widgetCommon.R
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.FetchTimeStorage
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

/**
 - every heartbeat ->
    - calculate hidden apps installed
    - calculate widgets installed
 **/
class HeartbeatEventHandlerImpl @Inject constructor(
    private val fetchTimeStorage: FetchTimeStorage,
    private val analyticsManager: AnalyticsManager,
    private val hiddenAppsTracker: HiddenAppsTracker,
    private val installedAppsManager: InstalledAppsManager,
    private val widgetsReporter: WidgetsReporter,
    @ApplicationContext private val context: Context,
) : HeartbeatEventHandler {

    override suspend fun fireHeartbeatEvent() {
        val heartbeatEventPeriodMillis = context.resources.getInteger(R.integer.heartbeat_event_period_millis)
        val heartbeatEventFireTime = fetchTimeStorage.getHeartbeatEventFireTime()
        // If the period is 3600000 ms, the last fire was at 1000 and now is 3601000, the
        // difference equals the period, so this is true.
        val periodPassed = System.currentTimeMillis() - heartbeatEventFireTime >= heartbeatEventPeriodMillis
        Timber.d("[Widget] HeartbeatEvent heartbeatEventFireTime: $heartbeatEventFireTime; " +
                "isPeriodPassed: $periodPassed")
        if (!periodPassed) return
        // This flag is set before collection starts and is cleared at the end whether or not the
        // event is sent.
        fetchTimeStorage.saveHeartbeatInProgress(true)
        val installedApps = installedAppsManager.getInstalledApps()
        Timber.d("[Widget] HeartbeatEvent installed packages to iterate on: $installedApps")
        val hiddenCampaignIds = hiddenAppsTracker.getHiddenAppsCampaigns(installedApps)
        Timber.d("[Widget] HeartbeatEvent installed packages to iterate on: $installedApps")
        val reporterDto = widgetsReporter.getWidgetsStringForReporting()
        val widgetsStringForReporting = reporterDto.ids
        val canProceed = reporterDto.canProceed
        Timber.d("[Widget] HeartbeatEvent widgets reporting string: $widgetsStringForReporting")
        // When the flag is false, the fire time stays unchanged, so the next call tries again
        // instead of waiting a full period.
        if (canProceed) {
            analyticsManager.fireEvent(
                WidgetHeartbeatEvent(
                    hiddenCampaignIds,
                    widgetsStringForReporting,
                )
            )
            // Saved only after a send, so this time drives the period check above.
            fetchTimeStorage.saveHeartbeatEventFireTime(System.currentTimeMillis())
        }
        fetchTimeStorage.saveHeartbeatInProgress(false)
    }
}

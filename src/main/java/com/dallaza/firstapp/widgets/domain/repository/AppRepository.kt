package com.dallaza.firstapp.widgets.domain.repository

import com.dallaza.firstapp.widgets.data.WidgetAppsConfig
import com.dallaza.firstapp.widgets.domain.entity.LocalWidgetApp

interface AppRepository {

    /**
     * Suspends, so it must be called from a coroutine. Returns the apps for the grid and the apps
     * left over.
     */
    suspend fun updateAndGetCachedApps(limit: Int?, fallbackApps: List<LocalWidgetApp>, widgetAppsConfig: WidgetAppsConfig?, maxNumberOfApps: Int): Pair<List<LocalWidgetApp>, List<LocalWidgetApp>>
    suspend fun lastAppsFetchFailed(): Boolean
}

package com.dallaza.firstapp.widgets.domain.repository

import com.dallaza.firstapp.widgets.data.WidgetAppsConfig

interface AppRepository {

    /**
     * Suspends, so it must be called from a coroutine; the result may be null.
     */
    suspend fun updateAndGetCachedApps(appVersionCode: Int?, apps: List<AppRowInfo>, config: WidgetAppsConfig, size: Int): List<AppRowInfo>?
    suspend fun lastAppsFetchFailed(): Boolean
}

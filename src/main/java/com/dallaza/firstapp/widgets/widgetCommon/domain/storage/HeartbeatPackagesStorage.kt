/*
 * Contract for storing and reading a list of package snapshots.
 */
package com.dallaza.firstapp.widgets.widgetCommon.domain.storage

import com.dallaza.firstapp.widgets.widgetCommon.data.storage.UnfilteredAppSnapshotDto

interface HeartbeatPackagesStorage {
    fun getGetAdsPackagesUnfiltered(): List<UnfilteredAppSnapshotDto>
    fun saveGetAdsPackagesUnfiltered(list: ArrayList<UnfilteredAppSnapshotDto>)
}

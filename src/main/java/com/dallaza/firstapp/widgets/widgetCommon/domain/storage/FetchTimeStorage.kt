/*
 * Contract for timing state. The heartbeat in-progress flag can be saved, but there is no getter
 * for it.
 */
package com.dallaza.firstapp.widgets.widgetCommon.domain.storage

interface FetchTimeStorage {
    fun getFetchAppsTime(): Long
    fun saveFetchAppsTime(time: Long)

    fun getHeartbeatEventFireTime(): Long
    fun saveHeartbeatEventFireTime(time: Long)
    fun saveHeartbeatInProgress(inProgress: Boolean)
    fun getLastScheduleFetched(): String
}

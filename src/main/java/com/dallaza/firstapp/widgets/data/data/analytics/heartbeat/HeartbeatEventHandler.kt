/*
 * Declares a single suspend call that fires the heartbeat event.
 */
package com.dallaza.firstapp.widgets.data.data.analytics.heartbeat

interface HeartbeatEventHandler {
    suspend fun fireHeartbeatEvent()
}

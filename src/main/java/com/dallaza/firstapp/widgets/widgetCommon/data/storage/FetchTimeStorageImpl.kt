/*
 * Stores widget timing state in one SharedPreferences file: when apps were last fetched, when the
 * heartbeat event last fired, whether a heartbeat is in progress, and which schedule was fetched
 * last. Each getter reads one key and returns a default when the key is absent. Each saver opens
 * an editor and writes one key. Timestamps are written with apply, which is asynchronous, while
 * the in-progress flag is written with commit, which is synchronous.
 */
package com.dallaza.firstapp.widgets.widgetCommon.data.storage

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.FetchTimeStorage
import timber.log.Timber

class FetchTimeStorageImpl(
    private val preferences: SharedPreferences,
) : FetchTimeStorage {

    override fun getFetchAppsTime(): Long {
        // Returns 0 until saveFetchAppsTime has stored a value.
        return preferences.getLong(KEY_FETCH_APPS_TIME, 0)
    }

    override fun saveFetchAppsTime(time: Long) {
        Timber.tag(TAG).d("saveFetchAppsTime $time")

        val editor = preferences.edit()
        editor.putLong(KEY_FETCH_APPS_TIME, time)
        // apply updates the in-memory value at once and writes it to disk in the background, so a
        // read right after this sees the new time.
        editor.apply()
    }

    override fun getHeartbeatEventFireTime(): Long {
        // Returns 0 until a fire time has been saved.
        return preferences.getLong(KEY_HEARTBEAT_FIRE_TIME, 0)
    }

    override fun saveHeartbeatEventFireTime(time: Long) {
        val editor = preferences.edit()
        editor.putLong(KEY_HEARTBEAT_FIRE_TIME, time)
        editor.apply()
    }

    override fun saveHeartbeatInProgress(inProgress: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(KEY_HEARTBEAT_IN_PROGRESS, inProgress)
        // commit blocks until the flag is on disk, unlike the timestamp savers above.
        editor.commit()
    }

    /**
     * The content schedule last fetched; "news", the worker's fallback schedule, until one is saved.
     */
    override fun getLastScheduleFetched(): String {
        // The Kotlin compiler sees getString as returning a nullable value, so the elvis operator
        // keeps the declared return type non-null.
        return preferences.getString(KEY_LAST_SCHEDULE_FETCHED, "news") ?: "news"
    }

    @VisibleForTesting
    private companion object {
        const val KEY_FETCH_APPS_TIME = "key_fetch_apps_time"
        const val KEY_HEARTBEAT_FIRE_TIME = "key_heartbeat_fire_time"
        const val KEY_HEARTBEAT_IN_PROGRESS = "key_heartbeat_in_progress"
        const val KEY_LAST_SCHEDULE_FETCHED = "key_last_schedule_fetched"
        /**
         * Only saveFetchAppsTime logs with this tag.
         */
        const val TAG = "NewsPopWidgetProvider"
    }
}

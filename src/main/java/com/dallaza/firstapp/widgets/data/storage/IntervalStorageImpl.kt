/*
 * Stores the two widget rotation intervals in SharedPreferences, each under its own key. Each
 * getter returns a fixed default until a value has been saved.
 */
package com.dallaza.firstapp.widgets.data.storage

import android.content.SharedPreferences

import com.dallaza.firstapp.widgets.domain.storage.IntervalStorage

import javax.inject.Inject

class IntervalStorageImpl @Inject constructor(private val preferences: SharedPreferences) :
    IntervalStorage {

    companion object {
        const val KEY_APPS_ROTATION_INTERVAL = "key_apps_rotation_interval"
        const val KEY_INSTALLED_APPS_ROTATION_INTERVAL = "key_installed_apps_rotation_interval"

        /**
         * Defaults are in milliseconds, the same unit as the timeInMillis values the save methods
         * store.
         */
        const val DEFAULT_APPS_ROTATION_INTERVAL = 3600000L // 60 minutes = 1 hour
        const val DEFAULT_INSTALLED_APPS_ROTATION_INTERVAL = 240000L // 4 minutes
    }

    override fun getAppsRotationInterval(): Long {
        return preferences.getLong(KEY_APPS_ROTATION_INTERVAL, DEFAULT_APPS_ROTATION_INTERVAL)
    }

    /**
     * This has no override, so it is not part of IntervalStorage, and callers need the concrete
     * class to read it.
     */
    fun getInstalledAppsRotationInterval(): Long {
        return preferences.getLong(
            KEY_INSTALLED_APPS_ROTATION_INTERVAL,
            DEFAULT_INSTALLED_APPS_ROTATION_INTERVAL
        )
    }

    override fun saveAppsRotationInterval(timeInMillis: Long) {
        val editor = preferences.edit()
        editor.putLong(KEY_APPS_ROTATION_INTERVAL, timeInMillis)
        // apply() writes to disk asynchronously, but the in-memory preferences change at once, so
        // a getter called right after returns the new value.
        editor.apply()
    }

    override fun saveInstalledAppsRotationInterval(timeInMillis: Long) {
        val editor = preferences.edit()
        editor.putLong(KEY_INSTALLED_APPS_ROTATION_INTERVAL, timeInMillis)
        editor.apply()
    }
}

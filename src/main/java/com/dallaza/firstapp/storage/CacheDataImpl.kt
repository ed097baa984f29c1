/*
 * Wipes the app's local data. deleteAllLocalStorage first sends a local_data_cleared event
 * recording whether the user asked for it. It then passes the data, cache and files directories to
 * FileUtil.deleteApplicationData, clears every listed preferences file plus the injected and
 * default preferences, and erases WebView storage. deleteCache is narrower: it removes only the
 * cache directory and reports the outcome as a boolean.
 */
package com.dallaza.firstapp.storage

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.webkit.WebStorage
import androidx.core.content.ContextCompat
import com.welsavel.toolbar.common.util.FileUtil
import com.google.gson.JsonObject
import com.dallaza.firstapp.di.CacheDataPreferences
import com.dallaza.firstapp.posseCommon.CacheData
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.events.EventUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CacheDataImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val eventUtils: EventUtils,
    @CacheDataPreferences
    private val preferences: SharedPreferences,
) : CacheData {

    private fun clearAppFilesAndCache() {
        val dataDir = ContextCompat.getDataDir(context)

        // When getDataDir yields null, the file step is skipped entirely.
        dataDir?.let {
            val cache = context.applicationContext.cacheDir
            val filesDir = context.applicationContext.filesDir
            FileUtil.deleteApplicationData(it, cache, filesDir)
        }
    }

    private fun clearSharedPreferences() {
        // Only files named in PreferencesFiles are opened and cleared, so a new preferences file
        // must be added there to be wiped.
        PreferencesFiles.entries.forEach { file ->
            PossePreferences(context.applicationContext, file.file).edit().clear().apply()
        }
        preferences.edit().clear().apply()
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()
    }

    private fun clearWebStorage() {
        WebStorage.getInstance().deleteAllData()
    }

    override fun deleteAllLocalStorage(triggeredByUser: Boolean) {
        // The event is sent before anything is removed.
        eventUtils.sendEvent("local_data_cleared", JsonObject().apply {
            addProperty("cleared_by_user", triggeredByUser)
        })
        clearAppFilesAndCache()
        clearSharedPreferences()
        clearWebStorage()
    }

    @Suppress("TooGenericExceptionCaught")
    override fun deleteCache(): Boolean {
        // deleteRecursively removes the cache directory itself along with its contents, and
        // returns false if any entry survives; a thrown exception also ends as false.
        return try {
            Log.info("Clearing app cached data")
            context.cacheDir.deleteRecursively()
        } catch (e: Exception) {
            Log.error("Error clearing cached data", e)
            return false
        }
    }
}

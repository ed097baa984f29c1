/*
 * Keeps one Boolean that records whether the last ads request failed, in SharedPreferences. Writes
 * are committed synchronously.
 */
package com.dallaza.firstapp.widgets.widgetCommon.data.storage

import android.content.SharedPreferences
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.RequestStatusStorage

internal class RequestStatusStorageImpl(
    private val preferences: SharedPreferences
) : RequestStatusStorage {

    override fun getAdsRequestFailed(): Boolean {
        // Returns false when no result has been saved yet.
        return preferences.getBoolean(KEY_FETCH_LAST_REQUEST_ERROR, false)
    }

    override fun saveAdsRequestFailed(failed: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(KEY_FETCH_LAST_REQUEST_ERROR, failed)
        editor.commit()
    }

    private companion object {
        const val KEY_FETCH_LAST_REQUEST_ERROR = "key_fetch_last_request_error"
    }
}

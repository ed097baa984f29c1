/*
 * Persists a list of id and campaign-id pairs as one JSON string under a single SharedPreferences
 * key, using Gson to convert in both directions. Reads fall back to an empty JSON array when
 * nothing is stored. Writes are committed synchronously.
 */
package com.dallaza.firstapp.widgets.widgetCommon.data.storage

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.HeartbeatPackagesStorage
import java.lang.reflect.Type
import timber.log.Timber

internal class HeartbeatPackagesStorageImpl(
    private val preferences: SharedPreferences,
    private val gson: Gson,
) : HeartbeatPackagesStorage {

    /**
     * A TypeToken subclass keeps the List element type at runtime, so Gson builds
     * UnfilteredAppSnapshotDto objects rather than generic maps.
     */
    private val type: Type = object : TypeToken<List<UnfilteredAppSnapshotDto>>() {}.type

    override fun getGetAdsPackagesUnfiltered(): List<UnfilteredAppSnapshotDto> {
        // When the key is missing, the default "[]" parses to an empty list.
        return gson.fromJson(
            preferences.getString(KEY_GET_ADS_PACKAGES_UNFILTERED, EMPTY_LIST),
            type
        )
    }

    override fun saveGetAdsPackagesUnfiltered(list: ArrayList<UnfilteredAppSnapshotDto>) {
        Timber.d("[saveGetAdsPackagesUnfiltered]: saving list: $list")
        val editor = preferences.edit()
        editor.putString(KEY_GET_ADS_PACKAGES_UNFILTERED, gson.toJson(list))
        // Each save replaces the whole stored list rather than appending to it.
        editor.commit()
    }

    private companion object {
        const val KEY_GET_ADS_PACKAGES_UNFILTERED = "unfiltered_packages"
        const val EMPTY_LIST = "[]"
    }
}

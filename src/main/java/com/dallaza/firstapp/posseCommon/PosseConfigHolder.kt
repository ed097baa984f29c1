/*
 * Typed reads of config values by string key, plus setup with a context and an Int defaults id.
 * refresh returns a Play services Task that completes with Unit.
 */
package com.dallaza.firstapp.posseCommon

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.android.gms.tasks.Task
import org.json.JSONArray
import org.json.JSONObject

/**
 * Remote config values by key; [PosseConfig] holds them.
 */
interface PosseConfigHolder {
    fun getBoolean(key: String): Boolean
    /**
     * defaultValue may be left out, but the result is a non-null Double.
     */
    fun getDouble(key: String, defaultValue: Double? = null): Double
    fun getLong(key: String): Long
    fun getString(key: String): String
    fun getString(key: String, defaultValue: String): String
    fun getJsonArray(key: String): JSONArray
    fun getJsonObject(key: String): JSONObject
    /**
     * keyClass and valueClass carry K and V at runtime, since generic types are erased.
     */
    fun <K, V> getMap(key: String, keyClass: Class<K>, valueClass: Class<V>): Map<K, V>
    fun getListOfStrings(key: String): List<String>
    fun getLiveDataForValue(key: String): LiveData<String>
    fun initialize(context: Context, defaultsId: Int)
    fun isDTSite(siteUrl: String): Boolean
    fun refresh(): Task<Unit>
}

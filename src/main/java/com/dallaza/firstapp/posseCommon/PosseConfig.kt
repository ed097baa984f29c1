/*
 * Wraps Firebase Remote Config in a singleton that reads typed values and falls back to defaults
 * parsed locally from an XML resource whenever Firebase reports a value source other than remote
 * or in-app default. initialize fills that local map, registers the same resource with Firebase,
 * starts a fetch-and-activate, and subscribes to real-time updates. Each real-time update is
 * activated first and then pushed to the LiveData objects that getLiveDataForValue has cached per
 * key. refresh forces a fresh fetch followed by activation.
 */
package com.dallaza.firstapp.posseCommon

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT as SOURCE_DEFAULT
import com.google.firebase.remoteconfig.FirebaseRemoteConfig.VALUE_SOURCE_REMOTE as SOURCE_REMOTE
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@ExcludeFromJacocoGeneratedReport
@Deprecated(
    message = "Preferred way to load the PosseConfig is with the Koin Injector.",
    replaceWith = ReplaceWith("Injector.posseConfig")
)
object PosseConfig : PosseConfigHolder {
    private const val TAG = "[CONFIG]"
    /**
     * Stays empty until initialize runs, so before then every fallback path sees "" and yields
     * false, 0, 0.0 or the caller's default.
     */
    private var defaults: Map<String, String> = emptyMap()
    /**
     * Filled lazily by getLiveDataForValue; only keys present here receive pushed updates.
     */
    private val liveValues: MutableMap<String, MutableLiveData<String>> = mutableMapOf()
    private const val KEY_DT_SITES = "mobile_posse_sites"

    override fun getBoolean(key: String): Boolean {
        val value = FirebaseRemoteConfig.getInstance().getValue(key)
        // Firebase holds a value for the key, either fetched or from setDefaultsAsync; any other
        // source means Firebase has none, so the local XML map is consulted.
        return if (value.source == SOURCE_REMOTE || value.source == SOURCE_DEFAULT) {
            asBoolean(value)
        } else {
            // toBoolean is true only for "true" in any letter case, so a missing key or text such
            // as "yes" gives false.
            getDefault(key).toBoolean()
        }
    }

    override fun getDouble(key: String, defaultValue: Double?): Double {
        val value = FirebaseRemoteConfig.getInstance().getValue(key)
        return if (value.source == SOURCE_REMOTE || value.source == SOURCE_DEFAULT) {
            asDouble(value, defaultValue)
        } else {
            // For example, a stored "abc" with defaultValue null falls through both parses to 0.0.
            getDefault(key).toDoubleOrNull() ?: defaultValue ?: 0.0
        }
    }

    override fun getLong(key: String): Long {
        val value = FirebaseRemoteConfig.getInstance().getValue(key)
        return if (value.source == SOURCE_REMOTE || value.source == SOURCE_DEFAULT) {
            value.asLong()
        } else {
            getDefault(key).toLongOrNull() ?: 0L
        }
    }

    override fun getString(key: String): String {
        val value = FirebaseRemoteConfig.getInstance().getValue(key)
        return if (value.source == SOURCE_REMOTE || value.source == SOURCE_DEFAULT) {
            value.asString()
        } else {
            getDefault(key)
        }
    }

    override fun getString(key: String, defaultValue: String): String {
        val value = getString(key)
        // Whitespace-only text counts as blank, so "  " returns defaultValue.
        return if (value.isNotBlank()) value else defaultValue
    }

    @Throws(JSONException::class)
    override fun getJsonArray(key: String): JSONArray {
        // A missing or blank key parses as an empty array, while malformed non-blank text throws
        // JSONException.
        val value = getString(key, "[]")
        return JSONArray(value)
    }

    @Throws(JSONException::class)
    override fun getJsonObject(key: String): JSONObject {
        val value = getString(key, "{}")
        return JSONObject(value)
    }

    override fun <K, V> getMap(
        key: String,
        keyClass: Class<K>,
        valueClass: Class<V>,
    ): Map<K, V> {
        val value = getString(key)
        return value.mpToMap(keyClass, valueClass)
    }

    override fun getListOfStrings(key: String): List<String> {
        val value = getString(key)
        return if (value.isBlank()) {
            mutableListOf()
        } else {
            // Runs of commas or semicolons and their surrounding spaces act as one separator: " a
            // , b;;c " gives [a, b, c]. A trailing separator, as in "a,", still leaves a final
            // empty entry.
            value.trim().split("(\\s*[,;]\\s*)+".toRegex()).toList()
        }
    }

    override fun getLiveDataForValue(key: String): LiveData<String> {
        // The same instance is returned for a key on every call, so all observers share it; its
        // first value is read only when it is created.
        liveValues[key]?.let {
            return it
        }
        val value = getString(key)
        val data = MutableLiveData(value)
        liveValues[key] = data
        return data
    }

    override fun initialize(
        context: Context,
        defaultsId: Int,
    ) {
        Log.debug("$TAG Initializing PosseConfig")
        Log.debug("$TAG Before defaults Fetch status is ${FirebaseRemoteConfig.getInstance().info.lastFetchStatus}")
        // Parsed here as well so that getDefault can answer when Firebase reports a non-default,
        // non-remote source.
        defaults = DefaultsXmlParser.getDefaultsFromXml(context, defaultsId)
        // This task and the fetch below are both started without waiting on each other, and their
        // completion only logs.
        loadDefaults(defaultsId).addOnCompleteListener {
            Log.debug("$TAG LoadDefaults Done!")
            Log.debug("$TAG After loadDefaults Fetch status is ${FirebaseRemoteConfig.getInstance().info.lastFetchStatus}")
        }
        fetchAndActivateValues().addOnCompleteListener {
            Log.debug("$TAG LoadDefault and fetchAndActivate Done!")
            Log.debug("$TAG After fetch and activate Fetch status is ${FirebaseRemoteConfig.getInstance().info.lastFetchStatus}")
        }
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig.addOnConfigUpdateListener(
            object : ConfigUpdateListener {
                override fun onError(error: FirebaseRemoteConfigException) {
                    Log.error("$TAG Config update error with code: ${error.code}", error)
                }

                override fun onUpdate(configUpdate: ConfigUpdate) {
                    Log.debug("$TAG Updated keys: size=${configUpdate.updatedKeys.size}")
                    // Activation must finish before processUpdates so that getString reads the
                    // newly updated values.
                    firebaseRemoteConfig.activate().addOnCompleteListener {
                        processUpdates(configUpdate.updatedKeys)
                    }
                }
            },
        )
    }

    override fun isDTSite(siteUrl: String): Boolean {
        // Entries are separated by semicolons, and empty entries are dropped. With no entries,
        // findAnyOf finds nothing and the result is false.
        val sites = getString(KEY_DT_SITES).split(";").map { it.trim() }.filter { it.isNotEmpty() }
        val index = siteUrl.findAnyOf(sites)
        return index != null
    }

    override fun refresh(): Task<Unit> {
        // An interval of 0 treats any cached values as stale. continueWithTask runs activate
        // whether or not the fetch succeeded; onSuccessTask maps only a successful activation to
        // Unit, and failures propagate to the caller.
        return fetchValues(0L).continueWithTask {
            activateFetched()
        }.onSuccessTask {
            Tasks.forResult(Unit)
        }
    }

    private fun fetchAndActivateValues(): Task<Boolean> {
        val config = FirebaseRemoteConfig.getInstance()
        return config.fetchAndActivate()
    }

    private fun fetchValues(fetchInterval: Long): Task<Void> {
        val config = FirebaseRemoteConfig.getInstance()
        Log.debug("$TAG Fetch interval is $fetchInterval seconds")
        return config.fetch(fetchInterval).addOnSuccessListener {
            Log.debug("$TAG Fetched new values")
        }
    }

    private fun activateFetched(): Task<Boolean> {
        val config = FirebaseRemoteConfig.getInstance()
        return config.activate().addOnSuccessListener {
            Log.debug("$TAG Activated previously fetched values")
        }.addOnFailureListener {
            Log.error("$TAG Failed to activate previously fetched values")
        }
    }

    private fun loadDefaults(defaults: Int): Task<Void> {
        return FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults).addOnSuccessListener {
            Log.debug("$TAG Loaded default values")
        }.addOnFailureListener {
            Log.error("$TAG Failed to load default values")
        }
    }

    /**
     * Unknown keys map to "", which the typed getters turn into their zero values.
     */
    private fun getDefault(key: String) = defaults[key] ?: ""

    private fun asBoolean(value: FirebaseRemoteConfigValue): Boolean {
        return try {
            value.asBoolean()
        } catch (e: IllegalArgumentException) {
            // asBoolean throws for text it does not recognise as a boolean, and such a value
            // becomes false.
            Log.warn("$TAG Defaulting boolean value ${value.asString()} to false")
            false
        }
    }

    private fun asDouble(
        value: FirebaseRemoteConfigValue,
        default: Double?,
    ): Double {
        return try {
            value.asDouble()
        } catch (e: IllegalArgumentException) {
            val nonNullDefault = default ?: 0.0 // Default to 0.0 if default is null
            Log.warn("$TAG Defaulting double value ${value.asString()} to $nonNullDefault")
            nonNullDefault
        }
    }

    /**
     * Only keys that have a cached LiveData and appear in updatedKeys are refreshed; other updated
     * keys are ignored.
     */
    internal fun processUpdates(updatedKeys: Set<String>) {
        // We have no observers and thus don't need to update the keys with live data.
        if (liveValues.isEmpty()) {
            return
        }

        for (key in liveValues.keys) {
            if (updatedKeys.contains(key)) {
                // postValue is used because this runs from a task completion listener and it can
                // be called off the main thread.
                liveValues[key]?.postValue(getString(key))
            }
        }
    }
}

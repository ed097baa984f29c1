/*
 * Wraps one named SharedPreferences file with typed reads, a cache of one instance per name, and a
 * list of change listeners. Reads go through the store's full map, so a value of an unexpected
 * type comes back as null or a caller's default. Doubles are read back from the long bits that
 * PossePreferencesEditor writes. All writes go through that editor, which uses this object's store
 * and invokes the listeners held here after apply or commit. toJson exports chosen entries, or
 * every entry, as a Gson JsonObject.
 */
package com.dallaza.firstapp.posseCommon

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.JsonObject
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

class PossePreferences(val context: Context, val name: String) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    internal val changeListeners = CopyOnWriteArrayList<(List<String>) -> Unit>()

    companion object {
        // Keyed by name only, so the context given on the first open of a name is the one kept.
        private val instances = HashMap<String, PossePreferences>()

        // A later call with the same name returns the cached instance and ignores its context
        // argument.
        fun open(context: Context, name: String) = instances.getOrPut(name) { PossePreferences(context, name) }
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? {
        return try {
            // T is erased here, so this cast does not check the type; a value of another type
            // passes through, and the caller's own use of the result decides.
            sharedPreferences.all[key] as? T
        } catch (e: ClassCastException) {
            Log.error("[PREFERENCES] Problem retrieving preference: $key", e)
            null
        }
    }

    /**
     * Because T is reified, this cast does check the type. A missing key or a value of another
     * type yields defaultValue, for example a stored Int 5 read with default "x" returns "x".
     */
    inline operator fun <reified T : Any> get(key: String, defaultValue: T) = get<Any>(key) as? T ?: defaultValue

    fun addChangeListener(listener: (List<String>) -> Unit) {
        changeListeners.add(listener)
    }
    operator fun contains(key: String) = sharedPreferences.contains(key)
    fun edit() = PossePreferencesEditor(this)

    val all: Map<String, *> get() = sharedPreferences.all

    // Doubles are stored as their raw long bits
    fun getDouble(key: String): Double? = (get<Any>(key) as? Long)?.let { java.lang.Double.longBitsToDouble(it) }

    fun getListOfStrings(key: String): List<String> {
        val value = get<String>(key)
        // A missing or blank value gives an empty list. The split treats runs of commas and
        // semicolons, with any whitespace around them, as one separator: " a, b;;c " becomes [a,
        // b, c].
        return if (value?.isNotBlank() == true) value.trim().split(Regex("(\\s*[,;]\\s*)+")).toList() else arrayListOf()
    }

    inline fun <reified K, reified V> getMapFromJson(key: String): HashMap<K, V> {
        val jsonString = get<String>(key)
        val jsonMap = hashMapOf<K,V>()
        if (jsonString != null && jsonString.isNotBlank()) {
            try {
                val jsonObject = JSONObject(jsonString)
                jsonObject.keys().forEach {
                    // If a cast or parse fails, the catch below logs it and returns the entries
                    // already added, or an empty map.
                    jsonMap[it as K] = jsonObject.get(it) as V
                }
            } catch (e: Exception) {
                Log.error("[PREFERENCES] Problem getting map from JSON string", e)
            }
        }
        return jsonMap
    }

    fun toJson(vararg props: String): JsonObject {
        val json = JsonObject()
        all.forEach { (key, value) ->
            if (props.isEmpty() || props.contains(key)) {
                when (value) {
                    is Int -> { json.addProperty(key, value) }
                    is Long -> { json.addProperty(key, value) }
                    is Float -> { json.addProperty(key, value) }
                    is Boolean -> { json.addProperty(key, value) }
                    else -> { json.addProperty(key, value.toString()) }
                }
            }
        }
        return json
    }
}

/*
 * Batches writes to a PossePreferences store and records which keys they touch. apply or commit
 * flushes the batch, passes a copy of the recorded keys to the store's listeners, and then resets
 * the record. put skips a value equal to the stored one and turns null into a removal. clear and
 * putMapAsJson record no keys, so on their own they trigger no listener.
 */
package com.dallaza.firstapp.posseCommon

class PossePreferencesEditor(private val possePreferences: PossePreferences) {
    private val editor = possePreferences.sharedPreferences.edit()
    /**
     * A key can appear twice, because put compares against the stored value and not against a
     * value already pending.
     */
    var changes = arrayListOf<String>(); private set
    var changed = false; private set

    private fun invokeListeners() {
        if (changes.isNotEmpty()) {
            // The listeners get a copy because changes is cleared right after they run.
            val copiedChanges = changes.toList()
            Log.debug("[PREFERENCES] ${possePreferences.changeListeners.size} ${possePreferences.name} change listener(s) invoked: $changes")
            possePreferences.changeListeners.forEach { listener ->
                listener(copiedChanges)
            }
        }
    }

    fun apply(): PossePreferencesEditor {
        editor.apply()
        invokeListeners()
        changes.clear()
        changed = false
        return this
    }

    fun clear(): PossePreferencesEditor {
        editor.clear()
        changed = true
        return this
    }

    fun commit(): PossePreferencesEditor {
        editor.commit()
        invokeListeners()
        changes.clear()
        changed = false
        return this
    }

    fun put(key: String, value: Any?): PossePreferencesEditor {
        // A null value for an absent key falls to the next test; the missing entry also reads as
        // null, so nothing is written.
        if (value == null && key in possePreferences) {
            editor.remove(key)
        } else if ((if (value is Double) value.toRawBits() else value) != possePreferences.all[key]) {
            when (value) {
                is Int -> { editor.putInt(key, value) }
                is Long -> { editor.putLong(key, value) }
                is Float -> { editor.putFloat(key, value) }
                is Boolean -> { editor.putBoolean(key, value) }
                is Double -> { putDouble(key, value) }
                else -> { editor.putString(key, value.toString()) }
            }
            changes.add(key)
            changed = true
            Log.debug("Preference '$key' set: $value")
        }
        return this
    }

    // SharedPreferences has no double type, so the raw bits are stored as a long
    fun putDouble(key: String, d: Double) {
        editor.putLong(key, d.toRawBits())
    }

    /**
     * The value lambda runs only when the key is absent.
     */
    fun putIfAbsent(key: String, value: () -> Any?) = if (key !in possePreferences) put(key, value()) else this
    /**
     * The list is stored comma-joined, so a string that contains a comma or semicolon reads back
     * as several items.
     */
    fun putListOfStrings(key: String, strings: List<String>) = put(key, strings.joinToString(","))
    /**
     * The key is not added to changes, so this write alone triggers no listener.
     */
    fun <K,V> putMapAsJson(key: String, map: Map<K,V>): PossePreferencesEditor {
        editor.putString(key, map.mpToJSONObject().toString())
        return this
    }
    fun remove(key: String): PossePreferencesEditor {
        editor.remove(key)
        // The key is recorded even if it was not stored.
        changes.add(key)
        changed = true
        return this
    }
}

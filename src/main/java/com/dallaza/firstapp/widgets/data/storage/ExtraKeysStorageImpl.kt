/*
 * Keeps a set of string keys in shared preferences under a single key. addExtraKey reads the
 * current set, adds one key to a copy and writes the copy back synchronously, so adding a key that
 * is already there leaves the set unchanged.
 */
package com.dallaza.firstapp.widgets.data.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.dallaza.firstapp.widgets.domain.storage.ExtraKeysStorage
import javax.inject.Inject
import timber.log.Timber

class ExtraKeysStorageImpl @Inject constructor(
    private val preferences: SharedPreferences
) : ExtraKeysStorage {

    private companion object {
        @Deprecated(message = "Unused key used in older versions, support for it needs to be removed later")
        const val KEY_EXTRAS = "key_extras"
    }

    private fun saveExtras(extras: Set<String>): Boolean =
        preferences.edit().putStringSet(KEY_EXTRAS, extras).commit()

    override fun addExtraKey(key: String) {
        // The stored set is copied before it is changed, because Android forbids modifying the
        // instance returned by getStringSet.
        saveExtras(getExtraKeys().toMutableSet().also { it.add(key) })
    }

    override fun clearExtraKeys() {
        preferences.edit {
            remove(KEY_EXTRAS)
        }
        Timber.tag("NewsPopWidgetProvider")
        Timber.d("extra keys storage cleared")
    }

    /**
     * Returns an empty set when nothing is stored.
     */
    override fun getExtraKeys(): Set<String> = preferences.getStringSet(
        KEY_EXTRAS,
        emptySet()
    ) ?: emptySet()
}

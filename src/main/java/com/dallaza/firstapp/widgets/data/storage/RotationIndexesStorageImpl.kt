/*
 * Stores a passed-iteration counter and a start and end index in shared preferences, each under
 * its own key. Reads default to 0, except endIndex, which defaults to the app count from
 * WidgetRotationNumbersStorage, so an unsaved range spans every app. clearStorage removes all
 * three keys, so later reads return those defaults.
 */
package com.dallaza.firstapp.widgets.data.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.dallaza.firstapp.widgets.domain.storage.RotationIndexesStorage
import com.dallaza.firstapp.widgets.domain.storage.WidgetRotationNumbersStorage
import javax.inject.Inject

/**
 * A class responsible for storing rotation related data.
 */
class RotationIndexesStorageImpl @Inject constructor(
    private val preferences: SharedPreferences,
    private val widgetRotationNumbersStorage: WidgetRotationNumbersStorage
) : RotationIndexesStorage {

    private companion object {
        @Deprecated(message = "Deprecated key")
        const val KEY_ITERATION = "key_iteration"
        @Deprecated(message = "Deprecated key")
        const val KEY_START_INDEX = "key_start_index"
        @Deprecated(message = "Deprecated key")
        const val KEY_END_INDEX = "key_end_index"
    }

    /**
     * Each key is removed in a separate apply edit.
     */
    override fun clearStorage() {
        preferences.edit {
            remove(KEY_ITERATION)
        }
        preferences.edit {
            remove(KEY_START_INDEX)
        }
        preferences.edit {
            remove(KEY_END_INDEX)
        }
    }

    //region Rotation index data

    override val passedIteration: Int
        get() = preferences.getInt(KEY_ITERATION, 0)

    /**
     * Saves use apply, so the write reaches disk in the background, while the in-memory
     * preferences already return the new value.
     */
    override fun savePassedIteration(iteration: Int) =
        preferences.edit {
            putInt(KEY_ITERATION, iteration)
        }

    override val startIndex: Int
        get() = preferences.getInt(KEY_START_INDEX, 0)

    override fun saveStartIndex(startIndex: Int) =
        preferences.edit {
            putInt(KEY_START_INDEX, startIndex)
        }

    /**
     * The default is looked up on each read, so until an end index is saved this follows the
     * current numberOfApps.
     */
    override val endIndex: Int
        get() = preferences.getInt(KEY_END_INDEX, widgetRotationNumbersStorage.numberOfApps)

    override fun saveEndIndex(endIndex: Int) =
        preferences.edit {
            putInt(KEY_END_INDEX, endIndex)
        }

    /**
     * The start index is always reset to 0. The two saves are separate edits, not one atomic
     * write.
     */
    override fun resetIndexes(endIndex: Int) {
        saveStartIndex(0)
        saveEndIndex(endIndex)
    }

    //endregion Rotation index data
}

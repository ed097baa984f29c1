/*
 * Counts retry attempts in shared preferences. Each call returns the stored count and increments
 * it, and resetRetryCount removes the key, so counting starts again at 0.
 */
package com.dallaza.firstapp.widgets.data.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.dallaza.firstapp.widgets.domain.storage.RetryStorage
import javax.inject.Inject

/**
 * A class responsible for storing info about widget retry strategy.
 */
class RetryStorageImpl @Inject constructor(
    private val preferences: SharedPreferences
) : RetryStorage {

    companion object {
        const val KEY_RETRY_COUNT = "key_retry_count"
    }

    /**
     * Returns the count from before the increment: the first call after a reset returns 0 and
     * stores 1. commit = true saves the new value before the method returns.
     */
    override fun getAndIncrementRetryCount(): Int {
        val retryCount = preferences.getInt(KEY_RETRY_COUNT, 0)

        preferences.edit(commit = true) {
            putInt(KEY_RETRY_COUNT, retryCount + 1)
        }

        return retryCount
    }

    override fun resetRetryCount() {
        preferences.edit {
            remove(KEY_RETRY_COUNT)
        }
    }
}

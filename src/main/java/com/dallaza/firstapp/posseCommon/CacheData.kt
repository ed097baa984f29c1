package com.dallaza.firstapp.posseCommon

/**
 * deleteAllLocalStorage defaults triggeredByUser to false; deleteCache reports success as a
 * Boolean.
 */
interface CacheData {
    /**
     * Delete all local storage.
     */
    fun deleteAllLocalStorage(triggeredByUser: Boolean = false)

    /**
     * Deletes cache files.
     */
    fun deleteCache(): Boolean
}

/*
 * Collects string keys one at a time, returns them as a Set, and clears them together.
 */
package com.dallaza.firstapp.widgets.domain.storage

interface ExtraKeysStorage {
    fun addExtraKey(key: String)
    fun clearExtraKeys()
    fun getExtraKeys(): Set<String>
}

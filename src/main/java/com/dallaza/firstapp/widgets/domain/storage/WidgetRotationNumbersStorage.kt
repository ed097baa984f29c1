/*
 * Stores alarm and app counts; only the alarm count can be cleared.
 */
package com.dallaza.firstapp.widgets.domain.storage

interface WidgetRotationNumbersStorage {
    fun clearNumberOfAlarms()
    val numberOfAlarms: Int
    fun saveNumberOfAlarms(numberOfAlarms: Int)
    val numberOfApps: Int
    fun saveNumberOfApps(numberOfApps: Int)
}

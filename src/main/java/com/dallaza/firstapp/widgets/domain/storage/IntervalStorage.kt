/*
 * Declares storage for app rotation intervals as Long values; only the general interval has a
 * getter.
 */
package com.dallaza.firstapp.widgets.domain.storage

interface IntervalStorage {
    fun saveInstalledAppsRotationInterval(minIntervalForConvertingQuotedAppsToInstalled: Long)
    fun saveAppsRotationInterval(interval: Long)
    fun getAppsRotationInterval(): Long
}

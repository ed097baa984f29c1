/*
 * Per-key contract: a first-launch query, a mark call and a clear call.
 */
package com.dallaza.firstapp.widgets.domain

interface AppMetaSettings {
    fun isFirstLaunch(key: String): Boolean
    fun onAppFirstLaunch(key: String)
    fun clearMetaSettings(key: String)
}

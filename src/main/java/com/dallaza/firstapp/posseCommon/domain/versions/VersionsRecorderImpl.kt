package com.dallaza.firstapp.posseCommon.domain.versions

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Records that the app was upgraded from a previous version
 */
class VersionsRecorderImpl constructor(
    @VersionCode val versionCode: Int,
    @VersionName val versionName: String,
    val preferences: SharedPreferences
) : VersionsRecorder {

    companion object {
        /**
         * Never cleared here; repeated calls just write true again.
         */
        private const val KEY_ANY_UPGRADED = "ever_upgraded_from_previous_version"
    }


    override fun recordHistoricalUpgradeFact() {
        // commit = true writes synchronously, so the flag is stored before this returns.
        preferences.edit(commit = true) {
            // Store an upgrade happened
            putBoolean(KEY_ANY_UPGRADED, true)
        }
    }
}

package com.dallaza.firstapp.widgets.data.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.dallaza.firstapp.widgets.domain.storage.WidgetRotationNumbersStorage
import javax.inject.Inject

/**
 * A class responsible for widget rotation related data.
 */
class WidgetRotationNumbersStorageImpl @Inject constructor(
    private val  preferences: SharedPreferences
) : WidgetRotationNumbersStorage {

    companion object {
        const val KEY_APPS_NUMBER = "key_apps_number"
        const val KEY_ALARMS_NUMBER = "key_alarms_number"
    }

    /**
     * Clears only the alarms count. The number of apps is kept.
     */
    override fun clearNumberOfAlarms() {
        preferences.edit {
            remove(KEY_ALARMS_NUMBER)
        }
    }

    //region Number of alarms

    override val numberOfAlarms: Int
        get() = preferences.getInt(KEY_ALARMS_NUMBER, 0)

    override fun saveNumberOfAlarms(numberOfAlarms: Int) =
        preferences.edit {
            putInt(KEY_ALARMS_NUMBER, numberOfAlarms)
        }

    //endregion Number of alarms

    //region Number of apps

    override val numberOfApps: Int
        get() = preferences.getInt(KEY_APPS_NUMBER, 0)

    /**
     * RotationIndexesStorageImpl reads this value as the default end index when none is stored.
     */
    override fun saveNumberOfApps(numberOfApps: Int) =
        preferences.edit {
            putInt(KEY_APPS_NUMBER, numberOfApps)
        }

    //endregion Number of apps
}

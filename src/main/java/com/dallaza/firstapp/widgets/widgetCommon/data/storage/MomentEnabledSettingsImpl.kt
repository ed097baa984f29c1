/*
 * Reads and sets the moment-enabled flag in SharedPreferences. When nothing is stored, the default
 * depends on the package name. The setter can only switch the flag on.
 */
package com.dallaza.firstapp.widgets.widgetCommon.data.storage

import android.content.Context
import android.content.SharedPreferences

internal class MomentEnabledSettingsImpl(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
) : MomentEnabledSettings {
    override fun getMomentEnabledStatus(): Boolean {
        // enabled by default unless the package name contains "att"
        val isEnabledDefault = !context.packageName.contains("att")
        // A stored value overrides the package-name default once setMomentEnabledStatus has run.
        return sharedPreferences.getBoolean(KEY_MOMENT_IS_ENABLED, isEnabledDefault)
    }

    override fun setMomentEnabledStatus() {
        with(sharedPreferences.edit()) {
            // Always writes true; nothing in this class stores false.
            putBoolean(KEY_MOMENT_IS_ENABLED, true)
            commit()
        }
    }

    private companion object {
        const val KEY_MOMENT_IS_ENABLED = "is_newspop_enabled"
    }
}

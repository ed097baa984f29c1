package com.welsavel.softbox.common.provider

import android.content.Context
import android.content.SharedPreferences

/**
 * The softbox plugin's private preferences file (refresh times and request state).
 */
object EncryptedSharedPreferencesProvider {
    private const val PREFERENCES_NAME = "softbox_preferences"

    fun get(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
}

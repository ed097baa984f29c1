package com.welsavel.softbox.common.provider

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/**
 * Implementation of the [SoftboxPreferences].
 *
 * [SharedPreferences] are lazily instantiated meaning they are not actually created / loaded into
 * memory until the first backing property is accessed.
 */
@SuppressLint("ApplySharedPref")
class SoftboxPreferencesImpl(context: Context) : SoftboxPreferences {

    // SharedPrefs are lazily instantiated meaning they are not actually created / loaded into memory until first usage
    val prefs: SharedPreferences by lazy {
        // This lambda holds the passed context until the first access to prefs, so that context
        // stays referenced until then.
        EncryptedSharedPreferencesProvider.get(context = context)
    }

    companion object

}

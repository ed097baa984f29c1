/*
 * Decides whether the welcome dialog should appear by combining a remotely held JSON config with a
 * local display counter kept in private shared preferences. getConfig parses the config on every
 * call. It falls back to a disabled config on empty text or a null parse result, and also on
 * malformed JSON, which is logged and reported to Crashlytics. incrementCounter raises the
 * counter, hideDialogPermanently sets it to a sentinel, and reset zeroes it; shouldShowDialog and
 * isPermanentlyHidden read it back.
 */
package com.dallaza.firstapp.welcome

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

private const val COUNTER_KEY: String = "counter"

/**
 * Sentinel value for the counter: any counter at or above it counts as hidden, so a counter of
 * 99999 makes isPermanentlyHidden true.
 */
private const val PERMANENTLY_HIDDEN: Int = 99999

private const val TAG: String = "WelcomeDialogViewModel"

@HiltViewModel
class WelcomeDialogViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val posseConfigHolder: PosseConfigHolder,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val gson: Gson,
) : ViewModel() {

    private val prefs: SharedPreferences =
        applicationContext.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    private fun getCounter(): Int = prefs.getInt(COUNTER_KEY, 0)

    fun isPermanentlyHidden(): Boolean = getCounter() >= PERMANENTLY_HIDDEN

    fun shouldShowDialog(): Boolean {
        // getConfig runs twice here, so the JSON is parsed twice per check. With maxDisplayCount
        // 3, the dialog shows for counters 0, 1 and 2.
        return getConfig().enabled && getCounter() < getConfig().maxDisplayCount
    }

    fun getConfig(): WelcomeDialogConfig {
        val configJson = posseConfigHolder.getString("welcome_dialog_config")
        return try {
            if (configJson.isNotEmpty()) {
                gson.fromJson(configJson, WelcomeDialogConfig::class.java) ?: WelcomeDialogConfig(enabled = false)
            } else {
                WelcomeDialogConfig(enabled = false)
            }
        } catch (e: JsonSyntaxException) {
            Log.error("[$TAG] - Invalid JSON for WelcomeDialogConfig: ${e.message}", e)
            firebaseCrashlytics.recordException(e)
            WelcomeDialogConfig(enabled = false)
        }
    }

    fun displayCount() = getCounter()

    fun incrementCounter() {
        // The new value is the stored value plus one, so a missing key yields 1.
        val newValue = getCounter() + 1
        prefs.edit { putInt(COUNTER_KEY, newValue) }
    }

    fun hideDialogPermanently() {
        prefs.edit { putInt(COUNTER_KEY, PERMANENTLY_HIDDEN) }
    }

    @Suppress("unused")
    fun reset() {
        prefs.edit { putInt(COUNTER_KEY, 0) }
    }
}

/*
 * Reads the overlay permission settings from the string stored under overlay_permission_config and
 * parses it with Gson on every access. It returns a default OverlayPermissionConfig when the
 * string is empty, parses to null or is malformed JSON. Malformed JSON is also logged and recorded
 * in Crashlytics.
 */
package com.dallaza.firstapp.native_content.overlay

import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder

@StabilityInferred(parameters = 0)
class OverlayPermissionConfigProviderImpl(
  private val posseConfigHolder: PosseConfigHolder,
  private val firebaseCrashlytics: FirebaseCrashlytics,
  private val gson: Gson
) : OverlayPermissionConfigProvider {

  override val config: OverlayPermissionConfig get() {
    val raw = posseConfigHolder.getString("overlay_permission_config")
    return try {
      if (raw.isNotEmpty()) {
        // Gson yields null for input such as the literal null, hence the elvis default.
        gson.fromJson(raw, OverlayPermissionConfig::class.java) ?: OverlayPermissionConfig()
      } else {
        OverlayPermissionConfig()
      }
    } catch (ex: JsonSyntaxException) {
      val message = "Invalid JSON for OverlayPermissionConfig: ${ex.message}"
      Log.error(message, ex)
      firebaseCrashlytics.recordException(ex)
      OverlayPermissionConfig()
    }
  }

  override val isEnabled: Boolean get() {
    // Goes through the config getter, so each read parses the stored string again.
    return config.enabled
  }
}

/*
 * Supplies the in-app review settings by parsing a JSON string read from the shared config holder.
 * It falls back to a default-constructed config when that string is empty, parses to null, or is
 * malformed.
 */
package com.dallaza.firstapp.native_content.review

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InAppReviewConfigProviderImpl @Inject constructor(
    private val posseConfigHolder: PosseConfigHolder,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val gson: Gson,
): InAppReviewConfigProvider {

    override fun getConfig(): InAppReviewConfig {
        val configJson = posseConfigHolder.getString(key = "in_app_review_config")

        val defaultConfig = InAppReviewConfig()

        return try {
            if (configJson.isNotEmpty()) {
                // Gson can return null, for example for the JSON literal null, so the elvis
                // operator keeps the return non-null.
                gson.fromJson(configJson, InAppReviewConfig::class.java)
                    ?: defaultConfig
            } else {
                defaultConfig
            }
        } catch (e: JsonSyntaxException) {
            Log.error("Invalid JSON for in_app_review_config: ${e.message}", e)
            firebaseCrashlytics.recordException(e)
            defaultConfig
        }
    }
}

package com.dallaza.firstapp.fsd.delay

import android.content.SharedPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder

class FsdDelayManagerImpl(
    private val firebasePreferences: SharedPreferences,
    val preferences: SharedPreferences,
    private val posseConfigHolder: PosseConfigHolder,
    private val gson: Gson,
    private val firebaseCrashlytics: FirebaseCrashlytics
): FsdDelayManager {
    override fun checkFsdEligibility(currentTime: Long): Boolean {
        // Eligible by default when the delay config can't be read
        var canShowFsi = true
        // PosseApplication stores first_open_time in these preferences at the first start. A
        // missing value reads as 0, so any currentTime past the delay alone is eligible.
        val firstOpenTime = preferences.getLong("first_open_time", 0)
        Log.debug("[Firebase] timing for first open $firstOpenTime")
        try {
            // A null result from fromJson cannot be stored in this non-null declaration, so it
            // throws and lands in the catch.
            val fsdDelayConfig: FsdDelayDataHolder =
                gson.fromJson(
                    posseConfigHolder.getString("fsd_delay_config"),
                    FsdDelayDataHolder::class.java
                )

            val showFsiAfter: Int = fsdDelayConfig.delay ?: 0
            // The delay is multiplied by 1000 as a Long, avoiding Int overflow. For example, 30
            // gives firstOpenTime + 30000.
            val firstOpenAvailableFsi = firstOpenTime + showFsiAfter * 1000L
            // The comparison is strict, so a time exactly equal to the threshold is not yet
            // eligible.
            canShowFsi = currentTime > firstOpenAvailableFsi
        } catch (e: Exception) {
            // Any parse or config failure is reported and leaves the default of true.
            firebaseCrashlytics.recordException(e)
        }
        return canShowFsi
    }
}

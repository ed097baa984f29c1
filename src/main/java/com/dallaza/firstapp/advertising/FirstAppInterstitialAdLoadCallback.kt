/*
 * Receives the result of an interstitial ad request from the Google Mobile Ads SDK. A successful
 * load is stored on the AdManager's interstitialAd property. A failure is logged as a warning and
 * reported through EventUtils as an event named interstitial_ad_failed_to_load.
 */
package com.dallaza.firstapp.advertising

import androidx.annotation.MainThread
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.gson.JsonObject
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.events.EventUtils

internal class FirstAppInterstitialAdLoadCallback(
    private val adManager: AdManager,
    private val eventUtils: EventUtils
) : InterstitialAdLoadCallback() {
    @MainThread
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.debug("[AD_MANAGER_AD_LOAD_CALLBACK] ad was loaded")
        adManager.interstitialAd = interstitialAd
    }

    @MainThread
    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.warn("[AD_MANAGER_AD_LOAD_CALLBACK] ad failed to load: $error")
        val jsonObject = JsonObject().apply {
            // The event payload carries only the error's message; the full error object appears
            // only in the warning log line above.
            addProperty("error", error.message)
        }
        eventUtils.sendEvent("interstitial_ad_failed_to_load", jsonObject)
    }

    companion object {
        private const val TAG = "[AD_MANAGER_AD_LOAD_CALLBACK]"
    }
}

/*
 * showInterstitialAd attaches one of these for each show. It passes the full-screen lifecycle on
 * to the optional InterstitialAdCallback and sends an analytics event for each stage. A dismissal
 * or a failure ends with onAdExitedFullscreenContent, carrying DISMISSED or ERROR to match SKIPPED
 * from showInterstitialAd.
 */
package com.dallaza.firstapp.advertising

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.gson.JsonObject
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.events.EventUtils

class FirstAppFullScreenContentCallback(
    private val adManager: AdManager,
    private val callback: InterstitialAdCallback?,
    private val rule: InterstitialAdRule,
    private val eventUtils: EventUtils
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        Log.debug("$TAG ad was dismissed")
        // The specific hook runs before the generic exit hook.
        callback?.onAdDismissedFullScreenContent()
        callback?.onAdExitedFullscreenContent(AdStatus.DISMISSED)
        eventUtils.sendEvent("interstitial_ad_dismissed")
    }

    /**
     * A failure neither increments adViews nor clears interstitialAd, so the same ad stays
     * available to showInterstitialAd.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        Log.debug("$TAG ad failed to show: ${error.message}")
        callback?.onAdFailedToShowFullScreenContent(error)
        callback?.onAdExitedFullscreenContent(AdStatus.ERROR, error)
        eventUtils.sendEvent("interstitial_ad_failed_to_show", JsonObject().apply {
            addProperty("error", error.message)
        })
    }

    override fun onAdImpression() {
        Log.debug("$TAG ad impression")
        callback?.onAdImpression()
        eventUtils.sendEvent("interstitial_ad_impression")
    }

    override fun onAdShowedFullScreenContent() {
        Log.debug("$TAG ad shown fullscreen")
        // Views are counted only here, so the maxAds limit counts ads that actually appeared.
        // Clearing interstitialAd makes showInterstitialAd return false until a new ad is loaded.
        rule.adViews++
        adManager.interstitialAd = null
        callback?.onAdShowedFullScreenContent()
        eventUtils.sendEvent("interstitial_ad_shown")
    }

    companion object {
        private const val TAG = "[AD_MANAGER_FULL_SCREEN_CONTENT_CALLBACK]"
    }
}

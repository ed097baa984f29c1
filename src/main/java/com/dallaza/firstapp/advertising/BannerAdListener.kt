/*
 * Turns Google ad listener events for one banner into named analytics events through EventUtils
 * and logs each one under a [GAM] prefix. Every event is tagged with this banner's ad unit id and
 * size. AdManager creates one listener for each new AdManagerAdView.
 */
package com.dallaza.firstapp.advertising

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.gson.JsonObject
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.events.EventUtils

class BannerAdListener(
    private val adUnitId: String,
    private val adSize: AdSize,
    private val eventUtils: EventUtils,
) : AdListener() {
    /**
     * The unit id and size are added to the given object. So load-error events carry the error
     * fields plus the banner's identity, and any caller-set property with those two names would be
     * overwritten.
     */
    private fun sendAdEvent(name: String, detail: JsonObject = JsonObject()) {
        with(detail) {
            addProperty("ad_unit_id", adUnitId)
            addProperty("ad_size", adSize.toString())
        }
        eventUtils.sendEvent(name, detail)
    }

    override fun onAdClicked() {
        sendAdEvent("ad_clicked")
        Log.debug("[GAM] ad clicked")
    }

    override fun onAdClosed() {
        sendAdEvent("ad_closed")
        Log.debug("[GAM] ad closed")
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        val detail = JsonObject().apply {
            addProperty("ad_error_code", adError.code)
            addProperty("ad_error_domain", adError.domain)
            addProperty("ad_error_message", adError.message)
            // Gson stores a null cause as JSON null.
            addProperty("ad_error_cause", adError.cause?.toString())
        }
        sendAdEvent("ad_load_error", detail)
        Log.warn("[GAM] ad load error")
    }

    override fun onAdImpression() {
        sendAdEvent("ad_impression")
        Log.debug("[GAM] ad impression")
    }

    override fun onAdLoaded() {
        sendAdEvent("ad_loaded")
        Log.debug("[GAM] ad loaded")
    }

    override fun onAdOpened() {
        sendAdEvent("ad_opened")
        Log.debug("[GAM] ad opened")
    }
}

/*
 * Loads interstitial ads through the FairBid SDK from a JSON config kept under
 * "interstitials_config" in PosseConfigHolder, and records which placements became available.
 * initialize must run first. loadInterstitials then parses the config and, for each placement,
 * installs a listener and requests an ad. Availability callbacks append the matching Placement to
 * loadedInterstitials, which callers read before calling show. Each show reports its net payout to
 * MonetizationTracker.
 */
package com.dallaza.firstapp.interstitial

import android.app.Activity
import android.content.Context
import com.fyber.FairBid
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.Interstitial
import com.fyber.fairbid.ads.interstitial.InterstitialListener
import com.google.gson.Gson
import com.dallaza.firstapp.monetization.MonetizationData
import com.dallaza.firstapp.monetization.MonetizationSource
import com.dallaza.firstapp.monetization.MonetizationTracker
import com.dallaza.firstapp.monetization.MonetizationType
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class InterstitialManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gson: Gson,
    private val posseConfigHolder: PosseConfigHolder,
    private val monetizationTracker: MonetizationTracker
) : InterstitialManager {

    companion object {
        private const val INTERSTITIALS_TAG = "[Interstitials]"
    }

    /**
     * Filled only from availability callbacks, in arrival order; nothing here removes entries, and
     * a placement reported available twice appears twice.
     */
    override val loadedInterstitials = mutableListOf<Placement>()

    /**
     * Starts the FairBid SDK for appId; until it has started, requests and shows do nothing.
     */
    override fun initialize(appId: String) {
        Log.debug("$INTERSTITIALS_TAG initialize client code $appId")
        FairBid.start(appId, context)
    }

    override fun loadInterstitials() {
        val configString = posseConfigHolder.getString("interstitials_config")
        val config = getConfigFromString(configString)
        Log.debug("$INTERSTITIALS_TAG loaded config $configString; parsed config: $config")
        // Null when parsing failed; Gson also ignores Kotlin non-null types, so a config without
        // "placements" yields null here too and the loop is skipped.
        val placements = config?.placements
        // Each iteration installs a listener and requests one placement; the callback searches all
        // placements for the reported id rather than assuming its own, so whichever listener
        // receives it adds the right entry, and ids absent from the config are dropped.
        placements?.map { placement ->
            loadInterstitial(placement.placementId) { availableId ->
                val available = placements.firstOrNull { it.placementId == availableId }
                    ?: return@loadInterstitial
                Log.debug("$INTERSTITIALS_TAG placement loaded $available")
                loadedInterstitials += available
            }
        }
    }

    override fun getConfigFromString(jsonConfig: String): InterstitialsConfig? =
        try {
            gson.fromJson(jsonConfig, InterstitialsConfig::class.java)
        } catch (e: Exception) {
            Log.debug("$INTERSTITIALS_TAG exception $e")
            null
        }

    override fun loadInterstitial(placementId: String, onAvailable: (String) -> Unit) {
        // Set before the request so the availability callback for this request can reach
        // onAvailable.
        Interstitial.setInterstitialListener(object : InterstitialListener {
            override fun onRequestStart(placementId: String, requestId: String) {
                Log.debug("$INTERSTITIALS_TAG onRequestStart $placementId")
            }

            override fun onAvailable(placementId: String) {
                Log.debug("$INTERSTITIALS_TAG onAvailable $placementId")
                onAvailable.invoke(placementId)
            }

            override fun onShow(placementId: String, impressionData: ImpressionData) {
                // Reports each impression's net payout as a CPM earning from source DTX.
                monetizationTracker.trackMonetization(
                    MonetizationData(
                        type = MonetizationType.CPM,
                        source = MonetizationSource.DTX,
                        value = impressionData.netPayout
                    )
                )
                Log.debug("$INTERSTITIALS_TAG onShow $placementId")
            }

            override fun onUnavailable(placementId: String) {
                Log.debug("$INTERSTITIALS_TAG onUnavailable $placementId")
            }

            override fun onShowFailure(placementId: String, impressionData: ImpressionData) {
                Log.debug("$INTERSTITIALS_TAG onShowFailure $placementId")
            }

            override fun onClick(placementId: String) {
                Log.debug("$INTERSTITIALS_TAG onClick $placementId")
            }

            override fun onHide(placementId: String) {
                Log.debug("$INTERSTITIALS_TAG onHide $placementId")
            }
        })
        Interstitial.request(placementId)
    }

    override fun show(placementId: String, activity: Activity?) {
        Log.debug("$INTERSTITIALS_TAG placement show $placementId")
        Interstitial.show(placementId, activity)
    }
}

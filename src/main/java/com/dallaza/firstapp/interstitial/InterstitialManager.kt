/*
 * Contract for loading interstitial placements from config, tracking which ones became available,
 * and showing them; InterstitialManagerImpl implements it with the FairBid SDK.
 */
package com.dallaza.firstapp.interstitial

import android.app.Activity

interface InterstitialManager {
    val loadedInterstitials: List<Placement>
    fun initialize(appId: String)
    fun loadInterstitials()
    fun getConfigFromString(jsonConfig: String): InterstitialsConfig?
    fun loadInterstitial(placementId: String, onAvailable: (String) -> Unit)
    fun show(placementId: String, activity: Activity?)
}

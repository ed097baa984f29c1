/*
 * Gson shape of the "interstitials_config" JSON; InterstitialManagerImpl reads only placements
 * from it.
 */
package com.dallaza.firstapp.interstitial

import com.google.gson.annotations.SerializedName

data class InterstitialsConfig(
    @SerializedName("appId") val appId: String,
    @SerializedName("placements") val placements: List<Placement>,
)

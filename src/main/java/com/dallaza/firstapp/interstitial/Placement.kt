/*
 * One configured ad: the FairBid placement id to request and the InterstitialActions value it is
 * tagged with.
 */
package com.dallaza.firstapp.interstitial

import com.google.gson.annotations.SerializedName

data class Placement(
    @SerializedName("action") val action: InterstitialActions,
    @SerializedName("placementId") val placementId: String
)

/*
 * Declares terms-of-service state: an acceptance flag, a settable and resettable campaign URL,
 * change listeners, and URL building from an intent or UrlParams pairs.
 */
package com.dallaza.firstapp.posseCommon

import android.content.Context
import android.content.Intent

interface Tos {
    fun addChangeListener(listener: (List<String>) -> Unit)
    fun defaultCampaignUrl(context: Context, vararg values: Pair<UrlParams, String>): String
    var accepted: Boolean
    var campaignUrl: String
    val isCampaign: Boolean
    val notAccepted: Boolean
    fun getTosUrl(intent: Intent): String
    fun resetCampaignUrl()
}

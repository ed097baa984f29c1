/*
 * Gson model for an id and campaign-id pair, with JSON names fixed explicitly.
 */
package com.dallaza.firstapp.widgets.widgetCommon.data.storage

import com.google.gson.annotations.SerializedName

data class UnfilteredAppSnapshotDto(
    @SerializedName("id") val id: String,
    @SerializedName("campaignId") val campaignId: String
)

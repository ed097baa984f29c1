/*
 * Holds one app entry from the widget response, with Gson mapping the JSON keys. Entries missing
 * required fields are removed later by filterModels.
 */
package com.dallaza.firstapp.widgets.data.network.entity

import com.google.gson.annotations.SerializedName
import com.dallaza.firstapp.posseCommon.MonetizationType

/**
 * monetizationType has no SerializedName, so Gson matches it by its property name.
 */
data class StiAppApiModel(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("app_id")
    val appId: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("campaignId")
    val campaignId: String?,
    val monetizationType: MonetizationType
)

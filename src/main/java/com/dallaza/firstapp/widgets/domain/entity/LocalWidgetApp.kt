/*
 * Describes one app entry shown in the widget, with Gson mapping each JSON key to the matching
 * field; isValid rejects entries lacking display or link data.
 */
package com.dallaza.firstapp.widgets.domain.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LocalWidgetApp(
    @SerializedName("id")
    val id: Int,
    @SerializedName("appId")
    val appId: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("type")
    val type: String, // AppType
    @SerializedName("monetizationType")
    val monetizationType: String, // MonetizationType
    @SerializedName("campaignId")
    val campaignId: String
) {

    /**
     * Only name, imageUrl and url are checked, so entries with an empty campaignId, such as every
     * hardcoded app, still pass.
     */
    fun isValid(): Boolean {
        return name.isNotEmpty() && imageUrl.isNotEmpty() && url.isNotEmpty()
    }

    companion object {
        const val POSITION_RANDOM = -1
    }
}

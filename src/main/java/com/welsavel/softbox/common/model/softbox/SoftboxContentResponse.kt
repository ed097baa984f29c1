/*
 * Gson model of a content response, holding a status, interests keyed by string, an item list and
 * a ttl string. Every field is nullable.
 */
package com.welsavel.softbox.common.model.softbox

import com.google.gson.annotations.SerializedName

data class SoftboxContentResponse(
    @SerializedName("status") var status: Status?,
    @SerializedName("interests") var interests: Map<String, ShortContentInterest>?,
    @SerializedName("items") var items: ArrayList<Item>?,
    @SerializedName("ttl") var ttl: String?
)

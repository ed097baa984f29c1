/*
 * Gson model for one interest entry, holding a localized name map, uid, a weight read from JSON
 * "priority", a selectable flag and an optional content URL.
 */
package com.welsavel.softbox.common.model.softbox

import com.google.gson.annotations.SerializedName

data class FullInterest(
    @SerializedName("name") var name: Map<String,String>,
    @SerializedName("uid")  var uid: String,
    @SerializedName("priority")  var weight: Double,
    @SerializedName("selectable")  var selectable: Boolean,
    @SerializedName("contentURL")  var contentURL: String?
)

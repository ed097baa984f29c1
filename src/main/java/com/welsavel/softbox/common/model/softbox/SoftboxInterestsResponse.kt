/*
 * Gson model of the interests response, holding a status, a list of FullInterest entries and a ttl
 * kept as a string.
 */
package com.welsavel.softbox.common.model.softbox

import com.google.gson.annotations.SerializedName

data class SoftboxInterestsResponse(
    @SerializedName("status") var status: Status,
    @SerializedName("interests") var interests: List<FullInterest>,
    @SerializedName("ttl") var ttl: String
)

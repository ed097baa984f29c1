/*
 * Gson model of a web request report whose public constructor fixes the method to GET.
 */
package com.dallaza.firstapp.posseCommon.models

import com.google.gson.annotations.SerializedName

data class WebActivityReport private constructor(
    @SerializedName("method") private val method: String,
    @SerializedName("url") private val url: String,
) {
    constructor(url: String) : this("GET", url)
}

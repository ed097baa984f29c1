/*
 * Gson model that pairs a JSON "method" string with a "url" string.
 */
package com.dallaza.firstapp.models

import com.google.gson.annotations.SerializedName

data class WebActivityReport(
    @SerializedName("method")
    val method: String,
    @SerializedName("url")
    val url: String
)

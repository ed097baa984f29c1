/*
 * Data holder that Gson fills from the JSON keys "time" and "url". Both values stay as unparsed
 * strings.
 */
package com.dallaza.firstapp.posseCommon.domain.fsd

import com.google.gson.annotations.SerializedName
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class FsdOverrideDataHolder(
    @SerializedName("time")
    val time: String,
    @SerializedName("url")
    val url: String
)

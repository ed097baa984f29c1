/*
 * Gson data holder for a method and URL pair, whose primary constructor is private.
 */
package com.dallaza.firstapp.posseCommon.models

import com.google.gson.annotations.SerializedName
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class WebActivityReportDto private constructor(
    @SerializedName("method")
    val method: String,
    @SerializedName("url")
    val url: String
){
    /**
     * This is the only public way to build one, and it fixes the method to GET, so
     * WebActivityReportDto("x").method is "GET".
     */
    constructor(url: String) : this("GET", url)
}

/*
 * Gson data holder that binds the JSON key sites to a reassignable list of strings.
 */
package com.dallaza.firstapp.posseCommon.models

import com.google.gson.annotations.SerializedName
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class StringListDto(
    @SerializedName("sites")
    var sites: List<String>
)

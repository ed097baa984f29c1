/*
 * Gson data holder that binds selected_user to a mutable list of integers, which callers can
 * change in place.
 */
package com.dallaza.firstapp.posseCommon.models

import com.google.gson.annotations.SerializedName
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class UrlRecorderDto(
    @SerializedName("selected_user")
    var selectedUser: MutableList<Int>
)

/*
 * Gson model for the bottom bar configuration JSON, which holds the tab list under "tabs".
 */
package com.dallaza.firstapp.native_content.bottom_bar

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BottomBarConfigDto(
    @SerializedName("tabs") val tabs: List<BottomBarTabDto>
)

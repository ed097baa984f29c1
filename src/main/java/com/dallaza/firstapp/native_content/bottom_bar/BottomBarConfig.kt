/*
 * Gson model for the bottom bar configuration, holding its tabs as a JSON list.
 */
package com.dallaza.firstapp.native_content.bottom_bar

import com.google.gson.annotations.SerializedName

data class BottomBarConfig(
    @SerializedName("tabs") val tabs: List<BottomBarTab>
)

/*
 * Gson model of one bottom bar tab, mapping snake_case JSON keys; inline_headings may be absent,
 * so titles is nullable.
 */
package com.dallaza.firstapp.native_content.bottom_bar

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BottomBarTabDto(
    @SerializedName("tab_label") val tabLabel: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("template") val template: String,
    @SerializedName("inline_headings") val titles: List<String>?,
    @SerializedName("endpoint") val endpoint: String
)

/*
 * Gson model of one bottom bar tab, where the JSON key inline_headings fills titles, and icon and
 * template stay raw strings.
 */
package com.dallaza.firstapp.native_content.bottom_bar

import com.google.gson.annotations.SerializedName

data class BottomBarTab(
    @SerializedName("tab_label") val tabLabel: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("template") val template: String,
    @SerializedName("inline_headings") val titles: List<String>,
    @SerializedName("endpoint") val endpoint: String
)

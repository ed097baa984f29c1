/*
 * Gson model for an icon button's settings, with JSON keys mapped by SerializedName. Every field
 * is nullable, so a missing key stays null.
 */
package com.dallaza.firstapp.widgets.data

import com.google.gson.annotations.SerializedName
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class IconButtonConfig(
    @SerializedName("hidden")
    val hidden: Boolean?,
    @SerializedName("icon_color")
    val iconColor: String?,
    @SerializedName("fill_color")
    val fillColor: String?,
    @SerializedName("icon_path")
    val iconPath: String?,
)

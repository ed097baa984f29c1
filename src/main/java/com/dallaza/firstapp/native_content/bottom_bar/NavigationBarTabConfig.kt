package com.dallaza.firstapp.native_content.bottom_bar

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

/**
 * Configuration for a single tab in the navigation bar.
 *
 * @property name Map of language codes to tab display names
 * @property icon The name of the icon to display for this tab
 * @property template The template identifier to use for this tab
 * @property endpoint The URL for this tab
 * @property inlineHeadings Optional list of maps of language codes to headings
 */
@Keep
@ExcludeFromJacocoGeneratedReport
internal data class NavigationBarTabConfig(
    val name: Map<String, String> = emptyMap(),
    val icon: String,
    val template: String,
    val endpoint: String,
    @SerializedName("inline_headings")
    val inlineHeadings: List<Map<String, String>>? = null
)

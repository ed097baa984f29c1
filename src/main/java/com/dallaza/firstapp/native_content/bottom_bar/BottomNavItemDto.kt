/*
 * Immutable value type grouping a route, icon, label, url, content template and list of titles.
 */
package com.dallaza.firstapp.native_content.bottom_bar

import com.dallaza.firstapp.native_content.NativeContentTemplate

data class BottomNavItemDto(
    val route: String,
    val icon: String,
    val label: String,
    val url: String,
    val template: NativeContentTemplate,
    val titles: List<TitleDto>
)

/*
 * Holds the navigation entry for one bottom bar tab, with a route and a template typed as
 * NativeContentTemplate rather than the string BottomBarTab carries.
 */
package com.dallaza.firstapp.native_content.bottom_bar

import com.dallaza.firstapp.native_content.NativeContentTemplate

data class BottomNavItem(
    val route: String,
    val icon: String,
    val label: String,
    val url: String,
    val template: NativeContentTemplate,
    val titles: List<String>,
)

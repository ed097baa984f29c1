/*
 * Declares how the bottom navigation bar gets its tabs, as a mutable list of navigation items.
 */
package com.dallaza.firstapp.native_content.bottom_bar.data

import com.dallaza.firstapp.native_content.bottom_bar.NavigationItem
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
interface NavigationBarDataProvider {
    fun getItems(): ArrayList<NavigationItem>
}

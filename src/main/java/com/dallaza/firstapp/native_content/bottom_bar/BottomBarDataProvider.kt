/*
 * Contract for supplying bottom navigation items, returned as a mutable ArrayList of
 * BottomNavItemDto.
 */
package com.dallaza.firstapp.native_content.bottom_bar

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
interface BottomBarDataProvider {
    fun getBottomBarItems(): ArrayList<BottomNavItemDto>
}

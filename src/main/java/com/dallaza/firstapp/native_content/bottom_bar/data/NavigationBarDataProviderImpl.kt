/*
 * Builds the bottom bar's tabs from a JSON configuration string read through the config holder,
 * decoding it with Gson and turning each configured tab into a navigation item.
 */
package com.dallaza.firstapp.native_content.bottom_bar.data

import com.google.gson.Gson
import com.dallaza.firstapp.native_content.NativeContentTemplate
import com.dallaza.firstapp.native_content.bottom_bar.NavigationBarConfig
import com.dallaza.firstapp.native_content.bottom_bar.NavigationItem
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.PosseConfigHolder

@ExcludeFromJacocoGeneratedReport
class NavigationBarDataProviderImpl(
    val configHolder: PosseConfigHolder,
    val gson: Gson,
) : NavigationBarDataProvider {

    override fun getItems(): ArrayList<NavigationItem> {
        // Routes come from list position, so tabs become "tab0", "tab1" and so on, and reordering
        // tabs in the config changes their routes.
        return gson
            .fromJson(configHolder.getString(NAVIGATION_BAR_CONFIG), NavigationBarConfig::class.java)
            .tabs
            .mapIndexed { index, item ->
                NavigationItem(
                    route = "tab$index",
                    icon = item.icon,
                    nameMap = item.name,
                    originalUrl = item.endpoint,
                    template = NativeContentTemplate.find(item.template),
                    inlineHeadingsMap = item.inlineHeadings,
                )
            } as ArrayList
    }

    companion object {
        /**
         * Key of the configuration entry that holds the navigation bar JSON.
         */
        private const val NAVIGATION_BAR_CONFIG = "navigation_bar_config"
    }
}

/*
 * Builds bottom navigation items from a JSON string stored in PosseConfigHolder. The string is
 * parsed with Gson into BottomBarConfigDto, and each tab becomes one BottomNavItemDto.
 */
package com.dallaza.firstapp.native_content.bottom_bar

import com.google.gson.Gson
import com.dallaza.firstapp.native_content.NativeContentTemplate
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.PosseConfigHolder

@ExcludeFromJacocoGeneratedReport
class BottomBarDataProviderImpl(
    private val configHolder: PosseConfigHolder,
    private val gson: Gson
) : BottomBarDataProvider {

    override fun getBottomBarItems(): ArrayList<BottomNavItemDto> {
        val bottomBarConfig = configHolder.getString(BOTTOM_BAR_KEY)
            .let { gson.fromJson(it, BottomBarConfigDto::class.java) }

        // Routes come from list position, so the first tab is "tab0" and the third is "tab2";
        // reordering tabs in the config changes their routes. A missing titles list becomes empty.
        return bottomBarConfig.tabs.mapIndexed { index, tabDto ->
            BottomNavItemDto(
                route = "tab${index}",
                icon = tabDto.icon,
                label = tabDto.tabLabel,
                url = tabDto.endpoint,
                template = NativeContentTemplate.find(tabDto.template),
                titles = (tabDto.titles ?: listOf()).map { TitleDto(it) }
            )
        } as ArrayList<BottomNavItemDto>
    }

    companion object {
        private const val BOTTOM_BAR_KEY = "bottom_bar_config"
    }
}

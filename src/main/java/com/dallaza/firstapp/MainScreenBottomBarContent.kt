package com.dallaza.firstapp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavHostController
import com.dallaza.firstapp.native_content.bottom_bar.NavigationItem
import com.dallaza.firstapp.native_content.bottom_bar.ui.BottomNavAppBar

internal class MainScreenBottomBarContent(
    private val navController: NavHostController,
    private val navigationBarItems: List<NavigationItem>,
    private val showBottomBar: MutableState<Boolean>,
    private val selectedTab: MutableState<NavigationItem?>
) : Function2<Composer, Int, Unit> {
    /**
     * Bottom bar slot: drawn only while showBottomBar is true and the current route is not the fsd
     * webview.
     */
    override fun invoke(mainContentColumn: Composer, parentCompCount: Int) {
        if ((parentCompCount and 0x3) == 2) {
            if (mainContentColumn.skipping) {
                mainContentColumn.skipToGroupEnd()
                return
            }
        }
        if (showBottomBar.value == true) {
            // Starts at null until the back stack emits its first entry; a null entry has no
            // route, so the bar is shown.
            val it = collectAsState(
                navController.currentBackStackEntryFlow,
                null,
                null,
                mainContentColumn,
                48,
                2
            ).value
            // Compared against the route template, so this string must stay identical to the
            // fsd_webview route in NavGraphBuilderLambda.
            if (it?.destination?.route != "fsd_webview/{webview_url}") {
                BottomNavAppBar(
                    selectedItem = selectedTab.value,
                    navController = navController,
                    navigationBarItems = navigationBarItems,
                    onSelect = { selectedTab.value = it }, // Call this to handle bottom nav bar item selection.
                    composer = mainContentColumn,
                    changed = 3072,
                )
            }
        }
    }
}

package com.dallaza.firstapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavHostController
import com.dallaza.firstapp.native_content.bottom_bar.NavigationItem
import com.dallaza.firstapp.native_content.bottom_bar.ui.BottomNavAppBar

internal class MainScreenBottomBarContent(
    private val navController: NavHostController,
    private val navigationBarItems: List<NavigationItem>,
    private val showBottomBar: State<Boolean?>,
    private val selectedTab: MutableState<NavigationItem>
) {
    /**
     * Bottom bar slot: drawn only while showBottomBar is true and the current route is not the fsd
     * webview.
     */
    @Composable
    operator fun invoke() {
        if (showBottomBar.value == true) {
            // Starts at null until the back stack emits its first entry; a null entry has no
            // route, so the bar is shown.
            val it = navController.currentBackStackEntryFlow.collectAsState(null).value
            // Compared against the route template, so this string must stay identical to the
            // fsd_webview route in MainNavGraphBuilder.
            if (it?.destination?.route != "fsd_webview/{webview_url}") {
                BottomNavAppBar(
                    selectedTab = selectedTab.value,
                    navController = navController,
                    items = navigationBarItems,
                    onSelectedTabChange = { selectedTab.value = it }, // Call this to handle bottom nav bar item selection.
                )
            }
        }
    }
}

/*
 * Draws the interests tab screen as a navigation destination. The route holds the scroll behavior,
 * controller, activity and tab list, and on each composition it gathers what the screen needs: a
 * view model tied to the tab's back stack entry, the activity's label utils and shared view model,
 * a config flag, and this tab's position.
 */
package com.dallaza.firstapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dallaza.firstapp.native_content.bottom_bar.NavigationItem
import com.dallaza.firstapp.native_content.screens.interests.InterestsScreen
import com.dallaza.firstapp.native_content.screens.interests.InterestsScreenViewModel

internal class InterestsRoute(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val navController: NavHostController,
    private val activity: MainActivity,
    private val selectedTab: NavigationItem,
    private val items: List<NavigationItem>,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // the view model is scoped to the interests tab's back stack entry
        val parentEntry: NavBackStackEntry = remember(backStackEntry) { navController.getBackStackEntry("tab_interests") }
        val interestsLabelUtils = activity.interestsLabelUtils
        // Passing the tab entry instead of backStackEntry lets every destination under that tab
        // get the same view model instance.
        val viewModel = hiltViewModel<InterestsScreenViewModel>(parentEntry)
        val nativeContentActivityViewModel = activity.nativeContentActivityViewModel
        val posseConfigHolder = activity.posseConfigHolder
        // Read again on every recomposition.
        val dragInterestEnabled = posseConfigHolder.getBoolean("drag_interest_weight_enabled")
        // indexOf gives -1 when selectedTab is not in items, and that value is passed on as is.
        val currentTabIndex = items.indexOf(selectedTab)
        InterestsScreen(
            interestsLabelUtils,
            navController,
            viewModel,
            nativeContentActivityViewModel,
            scrollBehavior,
            currentTabIndex,
            dragInterestEnabled,
        )
    }
}

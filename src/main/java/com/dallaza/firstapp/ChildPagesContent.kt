/*
 * Shows a child interests page opened from a tab: it reads the encoded page URL and category name
 * from the navigation arguments and scopes a ChildInterestsVm to the child_pages back stack entry.
 * It routes that view model's URL-open events to a ChildPageEventHandler and renders
 * ChildInterestsScreen with the activity's config pointed at the decoded URL.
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
import com.dallaza.firstapp.native_content.screens.interests.child_page.ChildInterestsScreen
import com.dallaza.firstapp.native_content.screens.interests.child_page.ChildInterestsVm

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * Holds the tab context shared by child pages; the navigation host calls invoke as the
 * destination's content for each child_pages entry.
 */
class ChildPagesContent(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val navController: NavHostController,
    private val activity: MainActivity,
    private val selectedTab: NavigationItem,
    private val items: List<NavigationItem>
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backEntry: NavBackStackEntry
    ) {
        // A missing page_url falls back to an empty string; otherwise percent escapes and plus
        // signs are undone, so "a%2Fb+c" becomes "a/b c".
        val decodedUrl = URLDecoder.decode(
            backEntry.arguments?.getString("page_url") ?: "",
            StandardCharsets.UTF_8.toString(),
        )
        val categoryName = backEntry.arguments?.getString("category_name") ?: ""
        // Keyed on backEntry, so the lookup by route pattern runs once per destination instance
        // instead of on every recomposition.
        val backStackEntry = remember(backEntry) {
            navController.getBackStackEntry("child_pages/{page_url}/{category_name}")
        }
        val vm = hiltViewModel<ChildInterestsVm>(backStackEntry)

        // Register the URL observer only once
        if (!vm.onUrlOpen.hasObservers()) {
            // The observer is tied to this destination's back stack entry lifecycle.
            vm.onUrlOpen.observe(backStackEntry, ChildPageEventHandler(activity, navController))
        }

        val config = activity.augmentedConfig.copy(url = decodedUrl)
        // Same type and same owner as vm above, so Hilt returns the same view model instance.
        val childVm = hiltViewModel<ChildInterestsVm>(backStackEntry)

        ChildInterestsScreen(
            config = config,
            viewModel = childVm,
            bottomBarLabel = selectedTab.name,
            bottomBarIndex = items.indexOf(selectedTab),
            pageName = categoryName,
            darkMode = activity.darkMode.value,
            scrollBehavior = scrollBehavior,
        )
    }
}

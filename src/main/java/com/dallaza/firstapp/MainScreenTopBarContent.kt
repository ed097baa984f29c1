/*
 * Renders the top app bar by passing AppTopBar the navigation controller, the scroll behavior, the
 * home click handler and several values owned by the activity. Those values are the view model,
 * back dispatcher, fragment manager, dark mode flag and secret page. Because the composable invoke
 * reads them from the activity, each recomposition picks up their current values.
 */
package com.dallaza.firstapp

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.dallaza.firstapp.native_content.topbar.AppTopBar

/**
 * Content of the top bar slot.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class MainScreenTopBarContent(
    private val navController: NavHostController,
    private val activity: MainActivity,
    private val pinnedScrollBehavior: TopAppBarScrollBehavior,
    private val homeIconClickHandler: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Using the activity's dispatcher sends the top bar's back actions through the same path
        // as system back presses.
        val dispatcher: OnBackPressedDispatcher = activity.onBackPressedDispatcher
        AppTopBar(
            navController = navController,
            nativeContentActivityViewModel = activity.nativeContentActivityViewModel,
            onBackPressedDispatcher = dispatcher,
            behavior = pinnedScrollBehavior,
            secretPage = activity.secretPage,
            manager = activity.supportFragmentManager,
            darkMode = activity.darkMode,
            homeButtonClickHandler = homeIconClickHandler,
        )
    }
}

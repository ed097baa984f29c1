/*
 * Registers a settings child page destination whose route carries a URL and a label. It decodes
 * the URL and shows it in WebViewContentScreen with a WebViewContentVm scoped to this back stack
 * entry, and it uses the label as the screen name. Pull-to-refresh is off here, and link clicks go
 * through MainActivity relative to this route.
 */
package com.dallaza.firstapp

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.dallaza.firstapp.native_content.screens.web_view.WebViewContentScreen
import com.dallaza.firstapp.native_content.screens.web_view.WebViewContentVm
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

@Suppress("FunctionName")
fun NavGraphBuilder.WebViewChildPageComposable(activity: MainActivity, navController: NavHostController, swipeRefreshBlacklist: List<String>, backToTabs: () -> Unit) = composable(
    "webview-settings-child_pages/{webview_url}/{webview_label}",
    arguments = listOf(
        navArgument("webview_url") { type = NavType.StringType },
        navArgument("webview_label") { type = NavType.StringType }
    )
) { backStack ->
    val url = URLDecoder.decode(
        backStack.arguments?.getString("webview_url").orEmpty(),
        StandardCharsets.UTF_8.toString()
    )
    // Only the URL is URL-decoded; the label is passed on exactly as it arrived, and a missing one
    // becomes an empty screen name.
    val label = backStack.arguments?.getString("webview_label").orEmpty()

    val settingsBackStack = remember(backStack) {
        navController.getBackStackEntry("webview-settings-child_pages/{webview_url}/{webview_label}")
    }
    val dataVm: WebViewContentVm = hiltViewModel(
        viewModelStoreOwner = settingsBackStack
    )

    val networkObserver = activity.networkConnectivityObserver
    val onLinkClicked = remember(activity, navController) {
        WebLinkClickHandler(activity, navController, "webview-settings-child_pages/{webview_url}/{webview_label}")
    }

    // Unlike the fsd destination, no content source or message id is passed, so those parameters
    // keep their defaults.
    WebViewContentScreen(
        url = url,
        vm = dataVm,
        networkConnectivityManager = networkObserver,
        screenName = label,
        tabIndex = null,
        swipeRefreshEnabled = false,
        swipeRefreshBlacklist = swipeRefreshBlacklist,
        onLinkClicked = onLinkClicked,
        backToTabs = backToTabs,
        navController = navController
    )
}

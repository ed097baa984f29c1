/*
 * Shows a web page as a navigation destination. The page address arrives URL-encoded in the
 * "webview_url" argument and is decoded first. The route then gets a view model tied to the
 * webview back stack entry, builds a link handler, and passes both to the screen together with the
 * activity's connectivity observer and the caller's refresh blacklist and back-to-tabs callback.
 */
package com.dallaza.firstapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dallaza.firstapp.native_content.screens.web_view.WebViewContentScreen
import com.dallaza.firstapp.native_content.screens.web_view.WebViewContentVm
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

internal class WebViewContentRoute(
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val swipeRefreshBlacklist: List<String>,
    private val backToTabs: () -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // A missing argument becomes an empty string, so decoding still runs and gives an empty
        // url.
        val encodedWebViewUrl = backStackEntry.arguments?.getString("webview_url").orEmpty()
        // URLDecoder turns '+' into a space and throws IllegalArgumentException on a malformed
        // percent escape such as "%G1".
        val url = URLDecoder.decode(encodedWebViewUrl, StandardCharsets.UTF_8.toString())

        // the view model is scoped to the webview route's back stack entry
        val parentEntry: NavBackStackEntry = remember(backStackEntry) { navController.getBackStackEntry("child_webview/{webview_url}") }
        val viewModel = hiltViewModel<WebViewContentVm>(parentEntry)

        // Remembered per activity and controller pair, so recomposition does not give the screen a
        // new handler each time.
        val onBackPress = remember(activity, navController) { WebLinkClickHandler(activity, navController, "child_webview/{webview_url}") }

        WebViewContentScreen(
            url = url,
            vm = viewModel,
            networkConnectivityManager = activity.networkConnectivityObserver,
            screenName = "fsd_webview/{webview_url}",
            tabIndex = null,
            swipeRefreshEnabled = true,
            onLinkClicked = onBackPress,
            navController = navController,
            swipeRefreshBlacklist = swipeRefreshBlacklist,
            backToTabs = backToTabs,
        )
    }
}

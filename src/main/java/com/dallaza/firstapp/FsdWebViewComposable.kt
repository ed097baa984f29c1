/*
 * Registers the "fsd_webview/{webview_url}" destination, which decodes its URL argument and shows
 * the page in WebViewContentScreen. The screen gets a WebViewContentVm scoped to this
 * destination's back stack entry, the activity's connectivity observer, a link handler bound to
 * this route and the launching intent's "mid" extra.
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

/**
 * Callers must put the URL into the route URL-encoded, because the body decodes it with URLDecoder
 * as UTF-8; a missing argument is decoded from an empty string.
 */
@Suppress("FunctionName")
fun NavGraphBuilder.FsdWebViewComposable(activity: MainActivity, navController: NavHostController, swipeRefreshBlacklist: List<String>, backToTabs: () -> Unit) = composable(
    "fsd_webview/{webview_url}",
    arguments = listOf(navArgument("webview_url") { type = NavType.StringType })
) { backStack ->
    val url = URLDecoder.decode(
        backStack.arguments?.getString("webview_url").orEmpty(),
        StandardCharsets.UTF_8.toString()
    )

    val fsdBackStack = remember(backStack) {
        navController.getBackStackEntry("fsd_webview/{webview_url}")
    }
    val dataVm: WebViewContentVm = hiltViewModel(
        viewModelStoreOwner = fsdBackStack
    )

    val networkObserver = activity.networkConnectivityObserver
    // Read from the activity's intent on each composition; null when the extra is absent, and
    // passed through as messageId.
    val mid = activity.intent.getStringExtra("mid")
    // Rebuilt only when activity or navController changes, so recompositions reuse one handler
    // that forwards clicks with this route pattern.
    val onLinkClicked = remember(activity, navController) {
        WebLinkClickHandler(activity, navController, "fsd_webview/{webview_url}")
    }

    // Unlike the settings child page, this screen has pull-to-refresh, reports the route pattern as
    // its screen name and uses the "fsd" content source.
    WebViewContentScreen(
        url = url,
        vm = dataVm,
        networkConnectivityManager = networkObserver,
        screenName = "fsd_webview/{webview_url}",
        tabIndex = null,
        swipeRefreshEnabled = true,
        onLinkClicked = onLinkClicked,
        contentSource = "fsd",
        navController = navController,
        swipeRefreshBlacklist = swipeRefreshBlacklist,
        backToTabs = backToTabs,
        messageId = mid
    )
}

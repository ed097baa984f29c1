/*
 * Shows a web page inside a Compose screen by building, once per url, a pull-to-refresh layout
 * that wraps a PosseWebView, then embedding it through AndroidView. The view model's state flow
 * drives the refresh spinner and a loading overlay. A local flag switches to a no-connectivity
 * error screen when the web client calls its error callback. A disposable effect then swaps in a
 * client whose link callback turns pull-to-refresh off on blacklisted pages. Back presses go
 * through HandleBackPress, which walks back through the web history before popping the navigation
 * stack.
 */
package com.dallaza.firstapp.native_content.screens.web_view

import android.content.Context
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welsavel.softbox.common.Reason
import com.dallaza.firstapp.native_content.screens.state.error.ErrorScreen
import com.dallaza.firstapp.native_content.screens.state.loading.LoadingScreen
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager
import com.dallaza.firstapp.views.EventWebViewClient
import com.dallaza.firstapp.views.PosseWebView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun WebViewContentScreen(
    url: String,
    vm: WebViewContentVm,
    networkConnectivityManager: NetworkConnectivityManager,
    screenName: String?,
    tabIndex: Int?,
    swipeRefreshEnabled: Boolean,
    onLinkClicked: (WebLinkEvent) -> Unit,
    contentSource: String = "app",
    navController: NavHostController,
    swipeRefreshBlacklist: List<String>,
    backToTabs: () -> Unit,
    messageId: String? = null,
) {
    Log.debug("[DEBUG] recomposition")
    val context: Context = LocalContext.current
    // Until the flow first emits, the screen treats the page as neither loading nor refreshing.
    val webViewState = vm.webViewUiState.collectAsState(WebViewState(false, false)).value
    val coroutineScope = rememberCoroutineScope()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Connectivity is read only at first composition; after that the flag changes only through
    // onError or the retry handler.
    val shouldShowWebView = remember { mutableStateOf(networkConnectivityManager.isNetworkConnected()) }
    // The lambda is rebuilt on every recomposition, but it always writes to the same remembered
    // flag, so a client holding an older copy still switches the screen.
    val onError: (WebErrorEvent) -> Unit = { shouldShowWebView.value = false }

    // Keyed on url only, so a new url builds a fresh layout and web view. Changes to
    // swipeRefreshEnabled, screenName or tabIndex do not rebuild them.
    val swipeRefreshLayoutHolder = remember(url) {
        Log.debug("[DEBUG] Creating SwipeRefreshLayoutHolder because none exists yet $url")
        // The first client gets a link callback that does nothing; the effect below replaces that
        // client with one that handles links.
        val onWebViewLinkClicked: (WebLinkEvent) -> Unit = { }
        val swipeRefreshLayout = SwipeRefreshLayout(context).apply {
            isEnabled = swipeRefreshEnabled
        }
        val webView = PosseWebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addPosseInterface(lifecycle)
            loadUrl(url)
            webViewClient = vm.webScreenEventClientFactory.create(
                viewModel = vm,
                swipeRefreshLayout = swipeRefreshLayout,
                bottomBarLabel = screenName.orEmpty(),
                bottomBarIndex = tabIndex,
                sourceLabel = contentSource,
                onLinkClicked = onWebViewLinkClicked,
                onErrorCallback = onError,
            ).also { it.messageId = messageId }

            // Only when refresh is enabled at creation can the page toggle the layout's gesture,
            // and only then does a swipe reload the page.
            if (swipeRefreshEnabled) {
                toggleScrollRefreshListener = { isEnabled ->
                    swipeRefreshLayout.isEnabled = isEnabled
                }
                swipeRefreshLayout.setOnRefreshListener {
                    reload()
                }
            }
            inAppReviewListener = {  }
        }
        swipeRefreshLayout.addView(webView)

        SwipeRefreshLayoutHolder(swipeRefreshLayout, webView)
    }

    // Keyed on the holder, so this runs once for each created web view after composition. From
    // then on the client built here is the one in use. For example, with the blacklist
    // ["checkout"], a link to ".../checkout/pay" disables pull-to-refresh. Empty entries are
    // skipped because every url contains the empty string.
    DisposableEffect(swipeRefreshLayoutHolder) {
        // Pull-to-refresh is turned off on pages listed in the blacklist
        val onWebViewLinkClicked: (WebLinkEvent) -> Unit = { webLinkEvent ->
            val urlInBlacklist = swipeRefreshBlacklist.any { it.isNotEmpty() && webLinkEvent.url.contains(it) }
            swipeRefreshLayoutHolder.swipeRefreshLayout.isEnabled = !urlInBlacklist
            onLinkClicked(webLinkEvent)
        }
        val swipeRefreshLayout = swipeRefreshLayoutHolder.swipeRefreshLayout

        swipeRefreshLayoutHolder.webView.webViewClient = vm.webScreenEventClientFactory.create(
            viewModel = vm,
            swipeRefreshLayout = swipeRefreshLayout,
            bottomBarLabel = screenName.orEmpty(),
            bottomBarIndex = tabIndex,
            sourceLabel = contentSource,
            onLinkClicked = onWebViewLinkClicked,
            onErrorCallback = onError,
        )
        (swipeRefreshLayoutHolder.webView.webViewClient as EventWebViewClient).messageId = messageId
        // Nothing to undo; the client stays attached to the web view.
        onDispose { }
    }

    HandleBackPress(
        swipeRefreshLayoutHolder.webView,
        navController,
        onLinkClicked,
        contentSource,
        backToTabs
    )

    Box(modifier = Modifier.fillMaxSize()) { // Ensure Box fills the screen
        if (shouldShowWebView.value) {
            // Runs on recompositions that reach this AndroidView. If the web view has no url yet,
            // it loads the original url again and marks the screen as refreshing after 300 ms.
            val update: (SwipeRefreshLayout) -> Unit = { swipeRefreshLayout ->
                swipeRefreshLayout.isRefreshing = webViewState.isRefreshing
                val webView = swipeRefreshLayoutHolder.webView

                webView.apply {
                    val contentUrl: String? = webView.url
                    if (contentUrl.isNullOrBlank()) {
                        coroutineScope.launch {
                            delay(300)
                            vm.setRefreshing(isLoading = false, isRefreshing = true)
                        }
                        loadUrl(url)
                    }
                }
                Log.debug("[WV] SwipeRefreshLayout updated")
            }
            // The remembered layout may still be attached to a parent from an earlier AndroidView,
            // for example after returning from the error screen. A view can have only one parent,
            // so it is detached first.
            AndroidView(
                factory = {
                    val layout = swipeRefreshLayoutHolder.swipeRefreshLayout
                    (layout.parent as? ViewGroup)?.removeView(layout)
                    layout
                },
                modifier = Modifier.fillMaxSize(),
                update = update
            )

            // Placed after the AndroidView inside the Box, so the loading screen draws on top of
            // the page.
            if (webViewState.isLoading) {
                LoadingScreen()
            }
        } else {
            ErrorScreen(
                reason = Reason.NoConnectivity,
                onRetry = {
                    coroutineScope.launch {
                        // Uses the isLoading value from the recomposition that created this
                        // lambda, not a fresh read.
                        vm.setRefreshing(webViewState.isLoading, true)
                        val webView = swipeRefreshLayoutHolder.webView
                        val contentUrl = webView.url
                        if (contentUrl.isNullOrBlank()) {
                            webView.loadUrl(url)
                        } else {
                            webView.reload()
                        }
                        delay(300)
                        vm.setRefreshing(webViewState.isLoading, false)
                        // The web view comes back only if the network is connected now; otherwise
                        // the error screen stays.
                        shouldShowWebView.value = networkConnectivityManager.isNetworkConnected()
                    }
                },
            )
        }
    }
}

/**
 * Registers one back callback that uses the web view's history first. For the "fsd" source it
 * reports BackOnFSD after each step back and calls backToTabs once no history is left. Without
 * history it pops the nav stack, and it reports ExitFSD when nothing was popped or the source is
 * "fsd".
 */
@Composable
fun HandleBackPress(
    webView: PosseWebView,
    navController: NavHostController,
    onLinkClicked: (WebLinkEvent) -> Unit,
    contentSource: String,
    backToTabs: () -> Unit,
) {
    val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    // These holders let the callback, which is remembered once, read the latest arguments on every
    // back press.
    val currentWebView = rememberUpdatedState(webView)
    val currentNavController = rememberUpdatedState(navController)
    val currentOnLinkClicked = rememberUpdatedState(onLinkClicked)
    val currentContentSource = rememberUpdatedState(contentSource)
    val currentBackToTabs = rememberUpdatedState(backToTabs)
    // Remembered without keys; it reads the latest webView and arguments when back is pressed.
    val backCallback = remember {
        // Created enabled, so it consumes every back press while it is registered.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val webView = currentWebView.value
                val navController = currentNavController.value
                val onLinkClicked = currentOnLinkClicked.value
                val contentSource = currentContentSource.value
                val backToTabs = currentBackToTabs.value
                if (webView.canGoBack()) {
                    webView.goBack()
                    if (contentSource == "fsd") {
                        onLinkClicked(WebLinkEvent("", WebLinkType.BackOnFSD))
                    }
                    Log.debug("[WV] WebViewContentScreen: handleOnBackPressed: webView.goBack()")
                    if (contentSource == "fsd" && !webView.canGoBack()) {
                        backToTabs()
                        Log.debug("[WV] WebViewContentScreen: handleOnBackPressed:  webview.canGoBack==false, back to tabs")
                    }
                } else {
                    // Returns false when the stack had nothing to pop; with the source "app" that
                    // case alone sends ExitFSD.
                    val popBackStack = navController.popBackStack()
                    Log.debug("[WV] WebViewContentScreen: handleOnBackPressed: navController.popBackStack()=$popBackStack")
                    if (!popBackStack || contentSource == "fsd") {
                        onLinkClicked(WebLinkEvent("", WebLinkType.ExitFSD))
                    }
                }
            }
        }
    }

    // Keyed on the dispatcher only. Registration is tied to the lifecycle owner and removed when
    // the effect leaves composition.
    DisposableEffect(backPressedDispatcher) {
        backPressedDispatcher?.addCallback(lifecycleOwner, backCallback)
        onDispose {
            backCallback.remove()
        }
    }
}

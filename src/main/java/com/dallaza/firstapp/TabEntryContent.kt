/*
 * Renders one bottom-bar tab. It resolves the back stack entry for the tab's route, picks a Hilt
 * view model type from the item's template, hands that view model to the activity's URL-open
 * observer, and then draws the screen for the same template. Because both when blocks switch on
 * item.template, the view model made in the first block is the one cast in the second. READ, WATCH
 * and PLAY screens receive it as ScreenVm, and WEB_PAGE receives it as WebViewContentVm. If the
 * entry cannot be resolved, the tab draws nothing.
 */
package com.dallaza.firstapp

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.welsavel.softbox.common.model.config.ContentConfig
import com.dallaza.firstapp.native_content.NativeContentTemplate
import com.dallaza.firstapp.native_content.bottom_bar.NavigationItem
import com.dallaza.firstapp.native_content.screens.play.presentation.PlayContentScreen
import com.dallaza.firstapp.native_content.screens.play.presentation.PlayContentVm
import com.dallaza.firstapp.native_content.screens.read.presentation.ReadContentScreen
import com.dallaza.firstapp.native_content.screens.read.presentation.ReadContentVm
import com.dallaza.firstapp.native_content.screens.watch.presentation.WatchContentScreen
import com.dallaza.firstapp.native_content.screens.watch.presentation.WatchContentViewModel
import com.dallaza.firstapp.native_content.screens.web_view.WebViewContentScreen
import com.dallaza.firstapp.native_content.screens.web_view.WebViewContentVm
import com.dallaza.firstapp.native_content.base.ScreenVm
import com.dallaza.firstapp.posseCommon.Log

/**
 * Handles individual tab entry composition for navigation content
 */
class TabEntryContent(
    private val navController: NavHostController,
    private val tabRoute: String,
    private val item: NavigationItem,
    private val activity: MainActivity,
    private val config: ContentConfig,
    private val index: Int,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val swipeRefreshBlacklist: List<String>,
    private val backToTabs: () -> Unit
) {

    /**
     * The navigation host calls this as the tab destination's content; the scope parameter is part
     * of that signature.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backEntry: NavBackStackEntry
    ) {
        // Get the back stack entry with error handling
        val entry = remember(backEntry) {
            // getBackStackEntry throws when no entry with this route is on the back stack;
            // catching it turns that case into null, so the tab renders empty instead of failing
            // composition.
            try {
                navController.getBackStackEntry(tabRoute)
            } catch (e: Exception) {
                Log.warn("MainActivity] Error getting back stack entry for route $tabRoute: ${e.message}")
                null
            }
        }
        // A null entry stays null for this backEntry, because the result is remembered and the
        // lookup is not retried on later recompositions.
        if (entry != null) {
            // Create view model based on the tab's content template
            val viewModel: ViewModel = when (item.template) {
                // Each view model is scoped to the tab's entry, so a tab keeps its own instance as
                // long as that entry stays on the back stack.
                NativeContentTemplate.READ -> hiltViewModel<ReadContentVm>(entry)
                NativeContentTemplate.WATCH -> hiltViewModel<WatchContentViewModel>(entry)
                NativeContentTemplate.PLAY -> hiltViewModel<PlayContentVm>(entry)
                // This when is exhaustive over the template enum, so a new template value needs a
                // branch here and one in the screen switch below.
                NativeContentTemplate.WEB_PAGE -> hiltViewModel<WebViewContentVm>(entry)
            }

            // Keyed on activity, so observeUrlOpen is launched once when this content enters
            // composition and is launched again only if the activity instance changes; leaving
            // composition cancels it.
            LaunchedEffect(activity) {
                activity.observeUrlOpen(viewModel, navController)
            }

            when (item.template) {
                NativeContentTemplate.READ -> {
                    // The cast to ScreenVm works only if ReadContentVm is a ScreenVm subtype;
                    // otherwise it throws ClassCastException during composition.
                    ReadContentScreen(
                        navController = navController,
                        config = config,
                        titles = item.inlineHeadings,
                        vm = viewModel as ScreenVm,
                        bottomBarLabel = item.name,
                        bottomBarIndex = index,
                        darkMode = activity.darkMode.value,
                        interestsLabelUtils = activity.interestsLabelUtils,
                        scrollBehavior = scrollBehavior
                    )
                }

                NativeContentTemplate.WATCH -> {
                    // The WATCH and PLAY screens get no navController or dark-mode flag, only the
                    // config, the inline headings and the bottom-bar label and position.
                    WatchContentScreen(
                        config = config,
                        titles = item.inlineHeadings,
                        viewModel = viewModel as ScreenVm,
                        bottomBarLabel = item.name,
                        bottomBarIndex = index,
                        scrollBehavior = scrollBehavior
                    )
                }

                NativeContentTemplate.PLAY -> {
                    PlayContentScreen(
                        config = config,
                        titles = item.inlineHeadings,
                        viewModel = viewModel as ScreenVm,
                        bottomBarLabel = item.name,
                        bottomBarIndex = index,
                        scrollBehavior = scrollBehavior
                    )
                }

                NativeContentTemplate.WEB_PAGE -> {
                    // The URL is rebuilt on every recomposition from the item, the activity's
                    // template utils and the current UTM source. Swipe refresh is passed as
                    // enabled, together with the blacklist. Link clicks go to a handler tied to
                    // this tab's route.
                    WebViewContentScreen(
                        url = item.getUrl(
                            activity.urlTemplateUtils,
                            activity.utmSourceProvider.retrieveUtmSource()
                        ),
                        vm = viewModel as WebViewContentVm,
                        networkConnectivityManager = activity.networkConnectivityObserver,
                        screenName = item.name,
                        tabIndex = index,
                        swipeRefreshEnabled = true,
                        onLinkClicked = WebLinkClickHandler(activity, navController, tabRoute),
                        navController = navController,
                        swipeRefreshBlacklist = swipeRefreshBlacklist,
                        backToTabs = backToTabs
                    )
                }
            }
        }
    }
}

/*
 * Builds the app's navigation graph when called with a NavGraphBuilder, so an instance can be
 * passed wherever a graph-building function value is expected. A nested "tabs" graph gets one
 * destination per tab item. The other routes are an "fsd" graph, a child web view, the interests
 * screen, child pages, and a settings group that holds the license pages. Most destinations share
 * the same activity, controller, bottomItems list and onBack callback. onReady runs only after
 * every destination has been registered.
 */
package com.dallaza.firstapp

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.dallaza.firstapp.native_content.bottom_bar.NavigationItem

class MainNavGraphBuilder(private val activity: MainActivity,
                          private val onReady: () -> Unit,
                          private val tabItems: List<NavigationItem>,
                          private val controller: NavHostController,
                          private val behavior: TopAppBarScrollBehavior,
                          private val bottomItems: List<String>,
                          private val onBack: () -> Unit,
                          private val interestsItem: NavigationItem,
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(builder: NavGraphBuilder) {
        // The resource value picks the starting tab. For example, 2 yields "tab2", which is a
        // registered route only if tabItems has at least three entries.
        val startTabIndex = activity.resources.getInteger(R.integer.start_tab_index)
        val startTabRoute = "tab$startTabIndex"
        builder.navigation(
            startDestination = startTabRoute,
            route = "tabs"
        ) {
            // One destination per tab item, routed as "tab<index>"
            tabItems.forEachIndexed { index, item ->
                val tabRoute = "tab$index"
                // The URL and its UTM source are resolved once per tab while the graph is built,
                // not on each recomposition, so they stay fixed until invoke runs again.
                val tabUrl = item.getUrl(
                    urlTemplateUtils = activity.urlTemplateUtils,
                    utmSource = activity.utmSourceProvider.retrieveUtmSource()
                )
                // Every transition is None, so switching between tabs swaps content without
                // animating.
                composable(
                    route = tabRoute,
                    enterTransition = { EnterTransition.None },
                    exitTransition = { ExitTransition.None },
                    popEnterTransition = { EnterTransition.None },
                    popExitTransition = { ExitTransition.None },
                    content = {
                        TabEntryContent(
                            navController = controller,
                            tabRoute = tabRoute,
                            item = item,
                            activity = activity,
                            config = activity.augmentedConfig.copy(
                                url = tabUrl
                            ),
                            index = index,
                            scrollBehavior = behavior,
                            swipeRefreshBlacklist = bottomItems,
                            backToTabs = onBack
                        )(this, it)
                    }
                )
            }
        }
        builder.apply {
            navigation(
                startDestination = "fsd_entry",
                route = "fsd"
            ) {
                // "fsd_entry" is the graph's start destination and draws empty content.
                // FsdWebViewComposable adds the web view destination or destinations to the same
                // nested graph.
                composable("fsd_entry", content = emptyRouteContent)
                FsdWebViewComposable(activity, controller, bottomItems, backToTabs = onBack)
            }

            // The URL arrives as a single path segment of the route, so callers must encode
            // characters such as '/' before they navigate here.
            composable(
                route = "child_webview/{webview_url}",
                arguments = listOf(
                    navArgument("webview_url") {
                        type = NavType.StringType
                    }
                ),
                enterTransition = { slideInHorizontally(initialOffsetX = { 0 }, animationSpec = tween(durationMillis = 500)) },
                exitTransition = { fadeOut(animationSpec = tween(durationMillis = 500)) },
                popEnterTransition = { fadeIn(animationSpec = tween(durationMillis = 500)) },
                popExitTransition = { slideOutHorizontally(targetOffsetX = { 0 }, animationSpec = tween(durationMillis = 500)) },
                content = { WebViewContentRoute(activity, controller, bottomItems, onBack)(this, it) },
            )

            // The interests screen gets the full tabItems list together with interestsItem, which
            // is not one of the indexed tab routes.
            composable(
                route = "tab_interests",
                content = { InterestsRoute(behavior, controller, activity, interestsItem, tabItems)(this, it) }
            )

            // Both arguments are path segments, so the page URL and the category name must each be
            // encoded to fit a single segment.
            composable(
                route = "child_pages/{page_url}/{category_name}",
                arguments = listOf(
                    navArgument("page_url") {
                        type = NavType.StringType
                    },
                    navArgument("category_name") {
                        type = NavType.StringType
                    }
                ),
                content = { ChildPagesContent(behavior, controller, activity, interestsItem, tabItems)(this, it) }
            )

            // The start destination "nav_settings" is not declared in this block, so one of the
            // helper calls below must register a route with exactly that name.
            navigation(
                startDestination = "nav_settings",
                route = "nav_settings_group"
            ) {
                WebViewChildPageComposable(activity, controller, bottomItems, onBack)

                SettingsComposable(controller, activity)

                LicenseComposable(controller, activity)

                AdditionalLicensesComposable(controller)

                // The license header and full license text travel as encoded path segments rather
                // than being looked up by key.
                composable(
                    route = "additional-license/{license-header}/{license-text}",
                    arguments = listOf(
                        navArgument("license-header") {
                            type = NavType.StringType
                        },
                        navArgument("license-text") {
                            type = NavType.StringType
                        }
                    ),
                    content = licenseViewContent
                )
            }
        }
        // Called synchronously at the end of invoke, once both the tab graph and the remaining
        // routes exist.
        onReady()
    }
}

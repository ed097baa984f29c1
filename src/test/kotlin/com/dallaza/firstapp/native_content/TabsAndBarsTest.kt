/*
 * Checks, without a Compose rule, how the activity's view model turns navigation_bar_config into
 * tab items and chooses the top bar mode and bottom bar visibility for each route and page url.
 * The view model is captured through onActivity, and the main looper is drained after each update
 * so its LiveData values are current when read.
 */
package com.dallaza.firstapp.native_content

import androidx.test.core.app.ActivityScenario
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.MainActivity
import com.dallaza.firstapp.utils.TopBarMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/** MainActivity's tabs from navigation_bar_config and the top/bottom bars each route and page url gets. */
@RunWith(AppTestRunner::class)
class TabsAndBarsTest {
    @Test
    fun tabsComeFromRemoteConfigAndRoutesPickTheBars() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var vm: NativeContentActivityViewModel
            scenario.onActivity { vm = it.nativeContentActivityViewModel }
            // The looper is drained so the config-driven items are posted before they are read. If
            // they are not, value!! fails the test.
            ShadowLooper.idleMainLooper()
            val items = vm.navigationBarItems.value!!
            assertEquals(listOf("tab0", "tab1", "tab2", "tab3"), items.map { it.route })
            assertEquals(NativeContentTemplate.WEB_PAGE, items[3].template)
            assertEquals(listOf("Top stories", "More stories"), items[0].inlineHeadings)

            // bars sets the route and, if given, the page url for that route, then drains the
            // looper and pairs the top bar mode with the bottom bar flag. Either value can be null
            // if its LiveData has never been set.
            fun bars(route: String, url: String? = null): Pair<TopBarMode?, Boolean?> {
                vm.updateCurrentRoute(route)
                url?.let { vm.setCurrentUrl(route, it) }
                ShadowLooper.idleMainLooper()
                return vm.topBarMode.value to vm.showBottomBar.value
            }
            assertEquals(TopBarMode.REGULAR to true, bars("tab0"))
            assertEquals(TopBarMode.BACK_WITH_SECRET_PAGE to false, bars("nav_settings"))
            assertEquals(TopBarMode.BACK to false, bars("child_pages/{page_url}/{category_name}"))
            // a web tab's bars follow the url its page shows: bar_config for our sites, home off-site
            assertEquals(TopBarMode.REGULAR to true, bars("tab3", "http://127.0.0.1:8080/news"))
            assertEquals(TopBarMode.HOME to false, bars("tab3", "https://example.org/story"))
        }
    }
}

package com.dallaza.firstapp.native_content

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ActivityScenario
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.FsdUtilsImpl
import com.dallaza.firstapp.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A web tab of navigation_bar_config (offline page, the page's url, its links' routing: article, interests, off-site; pull-to-refresh) and FSD content's page. */
@RunWith(AppTestRunner::class)
class WebTabsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun gone(text: String) = rule.waitUntil(120_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    @Test
    fun webTabLoadsItsPageOnceOnlineAndRoutesItsLinks() {
        AppScreens(mapOf("swipe_refresh_blacklist" to "example.org/no-refresh")).use { screens ->
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                // the host's network is not validated yet: the web tab shows the offline page
                rule.onNodeWithText("Home").performClick()
                rule.waitUntil(120_000) { rule.onAllNodes(hasText("No network connection")).fetchSemanticsNodes().isNotEmpty() }
                screens.online()
                rule.onNodeWithText("Try again").performClick()
                gone("No network connection")

                val web = rule.awaitWebView(scenario)
                assertEquals("http://127.0.0.1:8080/news", shadowOf(web).lastLoadedUrl.substringBefore('?'))
                val client = shadowOf(web).webViewClient
                // a story link opens its article (no custom tabs here: the browser, with the app's utm source)
                client.shouldOverrideUrlLoading(web, "https://fotoscapes.com/stories/s1/title")
                assertEquals("https://fotoscapes.com/stories/s1/title?utm_source=mp-cricket", shadowOf(screens.app).nextStartedActivity.dataString)
                // an off-site page takes the tabs away and shows the home button; a listed page has no pull-to-refresh
                client.onPageStarted(web, "https://example.org/no-refresh/story", null)
                gone("Watch")
                assertFalse((web.parent as SwipeRefreshLayout).isEnabled)
                rule.onNodeWithContentDescription("Home").assertExists()
                // once the page shows, a link to the interests page opens the interests route
                client.onPageCommitVisible(web, "https://example.org/no-refresh/story")
                assertTrue(client.shouldOverrideUrlLoading(web, "https://example.org/interests"))
                rule.waitUntil(120_000) { rule.onAllNodes(hasText("Interests")).fetchSemanticsNodes().isNotEmpty() }
            }
        }
    }

    @Test
    fun fsdContentOpensAsAChildWebPageAndBackReturnsToTheTabs() {
        AppScreens().use { screens ->
            screens.startServer()
            screens.online()
            val url = "http://127.0.0.1:8080/brief"
            // as FSD delivery starts MainActivity with its content
            val intent = FsdUtilsImpl.mainActivityIntent(screens.app, "fsd", mapOf("url" to url, "mid" to "m1")).putExtra("url", url)
            ActivityScenario.launch<MainActivity>(intent).use { scenario ->
                assertEquals(url, shadowOf(rule.awaitWebView(scenario)).lastLoadedUrl)
                rule.onNodeWithText("Top stories").assertDoesNotExist()
                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                rule.waitUntil(120_000) { rule.onAllNodes(hasText("Top stories")).fetchSemanticsNodes().isNotEmpty() }
            }
        }
    }
}

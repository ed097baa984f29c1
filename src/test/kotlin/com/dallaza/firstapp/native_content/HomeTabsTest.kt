package com.dallaza.firstapp.native_content

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.MainActivity
import com.dallaza.firstapp.captureAppEvents
import coil.Coil
import coil.ImageLoader
import coil.intercept.Interceptor
import coil.request.ImageResult
import java.util.Collections
import com.welsavel.softbox.data.db.SoftBoxDB
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The tabs of navigation_bar_config as MainActivity shows them, READ/WATCH/PLAY from softbox content; a READ tap opens the child web page. */
@RunWith(AppTestRunner::class)
class HomeTabsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun await(matcher: SemanticsMatcher) =
        rule.waitUntil(120_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun tabsShowTheirContentAfterARetryAndATapShiftsTheInterest() {
        AppScreens().use { screens ->
            val images = Collections.synchronizedList(mutableListOf<String>())
            Coil.setImageLoader(ImageLoader.Builder(screens.app).components {
                add(object : Interceptor {
                    override suspend fun intercept(chain: Interceptor.Chain): ImageResult =
                        chain.proceed(chain.request.also { images += "${it.data}" })
                })
            }.build())
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                // no server yet: the READ tab's error screen, whose retry loads the content
                await(hasText("No network connection"))
                screens.startServer()
                rule.onNodeWithText("Try again").performClick()
                await(hasText("Top stories"))
                await(hasText("Cup final goes to extra time", substring = true))
                // every fifth item opens a section with a big card, the only one that shows its summary
                rule.onNodeWithText("Story 1 of the sports page.", substring = true).assertExists()
                rule.onNodeWithText("Story 2 of the sports page.", substring = true).assertDoesNotExist()
                // the light theme shows the publishers' regular logos
                rule.waitUntil(120_000) { images.any { "/logo" in it } }
                assertTrue(images.toString(), images.filter { "/logo" in it }.all { it.endsWith("/logo.png") })
                Coil.reset()
                rule.onNodeWithText("Watch").performClick()
                await(hasContentDescription("Cup final goes to extra time"))
                rule.onNodeWithText("Play").performClick()
                await(hasText("Play now"))

                rule.onNodeWithText("Read").performClick()
                await(hasText("Marathon record falls"))
                val dao = SoftBoxDB.getInstance(screens.app).contentDao()
                val before = runBlocking { dao.getInterestById("01f7Pco")!!.weight }
                val events = captureAppEvents()
                screens.online()
                rule.onNodeWithText("Marathon record falls").performScrollTo().performClick()
                // the row fades for 200 ms before it opens the article
                ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
                // the article opens as a child web page in place of the list
                assertEquals("https://example.com/source/s2", shadowOf(rule.awaitWebView(scenario)).lastLoadedUrl)
                rule.onNodeWithText("Top stories").assertDoesNotExist()
                // the tap is recorded, then shifts the weight of the item's interest (sports), one update at a time
                rule.waitUntil(120_000) { ShadowLooper.idleMainLooper(); runBlocking { dao.getInterestById("01f7Pco")!!.weight } > before }
                assertTrue(events.toString(), events.any { (name, bundle) -> name == "content_tap" && "Marathon record falls" in bundle })
            }
        }
    }
}

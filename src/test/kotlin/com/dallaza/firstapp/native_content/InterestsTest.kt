/*
 * Drives MainActivity under Robolectric against the stub content server that AppScreens starts,
 * and checks the interests screen reached both from the READ list and from the top bar's button.
 * Each step waits on Compose semantics nodes with a 120-second timeout and moves by clicks or by
 * back presses sent through the activity's dispatcher. Results are checked in the Compose tree,
 * the SoftBox database or the activity's view model. The second test serves a copy of the stub
 * data whose interests file has one label rewritten to hold a slash.
 */
package com.dallaza.firstapp.native_content

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.MainActivity
import com.welsavel.softbox.data.db.SoftBoxDB
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/** The interests screen from the READ list's bars and the top bar: weight bars, dragging one, and an interest's child page. */
@RunWith(AppTestRunner::class)
class InterestsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun dragSetsTheWeightAndAnInterestOpensItsPage() {
        AppScreens().use { screens ->
            screens.startServer()
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                rule.await("Top stories")
                // the READ list's interest bars lead to the interests route (titled so), as the top bar's button does
                // the bars come before the sixth item, which opens the next section
                rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("More stories"))
                    .performScrollToNode(hasText("View all"))
                rule.onNodeWithText("View all").performClick()
                rule.waitUntil(120_000) { rule.onAllNodes(hasText("Interests")).fetchSemanticsNodes().isNotEmpty() }
                // Back returns from the interests route to the READ list, so the second way in,
                // the top bar's Interests button, starts from the same place.
                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                rule.onNodeWithContentDescription("Interests").performClick()
                rule.await("Your top interests")
                rule.waitUntil(120_000) { rule.onAllNodes(hasText("Sports")).fetchSemanticsNodes().isNotEmpty() }
                val dao = SoftBoxDB.getInstance(screens.app).contentDao()
                // Several nodes can carry the text Sports by now. The test acts on the last one
                // found in the semantics tree and keeps it for the click further down.
                val sports = rule.onAllNodes(hasText("Sports")).let { it[it.fetchSemanticsNodes().size - 1] }
                sports.performScrollTo().performTouchInput { swipeRight() }
                // Each poll first drains the main looper so work queued by the drag can run, then
                // reads the interest's stored weight, which must rise above 0.9 before the test
                // goes on.
                rule.waitUntil(120_000) { ShadowLooper.idleMainLooper(); runBlocking { dao.getInterestById("01f7Pco")!!.weight } > 0.9 }

                // Clicking the same row after the drag opens the interest's child page instead of
                // changing its weight.
                sports.performClick()
                // the child page shows the interest's own content
                rule.await("Cup final goes to extra time")
                // the interests screen, once left, no longer follows the language
                lateinit var activityVm: NativeContentActivityViewModel
                // The view model is read inside onActivity, on the main thread, and kept so the
                // later poll can check its languageCode LiveData for observers.
                scenario.onActivity { activityVm = it.nativeContentActivityViewModel }
                rule.waitUntil(120_000) { !activityVm.languageCode.hasObservers() }
            }
        }
    }

    @Test
    fun anInterestLabelledWithASlashOpensItsPageUnderThatTitle() {
        // A temporary data directory links back to the stub content and holds its own
        // interests.json, so the only difference from the stubs is the one English label.
        val data = Files.createTempDirectory("softbox")
        Files.createSymbolicLink(data.resolve("content"), File("stubs/softbox/content").absoluteFile.toPath())
        // The replace matches the exact key-and-value text, spacing included. The rest of the file
        // is copied as is.
        data.resolve("interests.json").toFile().writeText(
            File("stubs/softbox/interests.json").readText().replace("\"en\": \"Celebrity Homes\"", "\"en\": \"Homes/Gardens\"")
        )
        AppScreens().use { screens ->
            screens.startServer(data.toFile())
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                // from the READ list's bars
                rule.await("Top stories")
                rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("More stories"))
                    .performScrollToNode(hasText("Homes/Gardens"))
                rule.onNodeWithText("Homes/Gardens").performClick()
                // View all disappearing shows that the READ list has given way to the interest's
                // page, whose title must still read Homes/Gardens with its slash.
                rule.waitUntil(120_000) { rule.onAllNodes(hasText("View all")).fetchSemanticsNodes().isEmpty() }
                rule.onNodeWithText("Homes/Gardens").assertExists()
                // and from the interests screen
                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                rule.onNodeWithContentDescription("Interests").performClick()
                rule.await("Your top interests")
                rule.waitUntil(120_000) { rule.onAllNodes(hasText("Homes/Gardens")).fetchSemanticsNodes().isNotEmpty() }
                rule.onAllNodes(hasText("Homes/Gardens")).let { it[it.fetchSemanticsNodes().size - 1] }.performScrollTo().performClick()
                // Waiting for the interests screen's heading to go confirms the page change before
                // the title is checked.
                rule.waitUntil(120_000) { rule.onAllNodes(hasText("Your top interests")).fetchSemanticsNodes().isEmpty() }
                rule.onNodeWithText("Homes/Gardens").assertExists()
            }
        }
    }
}

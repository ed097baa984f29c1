/*
 * Checks the order and effects of the dialogs MainActivity shows at start: the welcome dialog, the
 * overlay-permission prompt and the in-app review prompt. Most tests build AppScreens with remote
 * config overrides given as JSON strings, and preset counters in shared preferences before
 * launching, so the prompts find those values at start. Robolectric's shadows record the
 * activities that a prompt's buttons start, and the tests read those records back. The review
 * tests share reviewPrompt, which sets up a third start and, after each flow, asserts that the
 * review is marked completed.
 */
package com.dallaza.firstapp.native_content

import android.content.Context
import android.provider.Settings
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performFirstLinkClick
import androidx.compose.ui.text.LinkAnnotation
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.MainActivity
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.R
import com.dallaza.firstapp.viewmodels.OverlayPermissionViewModel
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** MainActivity's start-up prompts in their order: welcome (or its Settings link), then the overlay prompt or the in-app review. */
@RunWith(AppTestRunner::class)
class PromptsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun welcomeThenTheOverlayPromptOpensItsSetting() {
        AppScreens().use { screens ->
            ActivityScenario.launch(MainActivity::class.java).use {
                rule.await("Welcome to FirstApp")
                rule.onNodeWithText("Got it").performClick()
                // the notification permission is asked, then the overlay prompt with its bundled texts
                rule.await("Display over other apps")
                rule.onNodeWithText("Allow FirstApp to show content over other apps.").assertExists()
                rule.onNodeWithText("Allow").performClick()
                // nextStartedActivity gives null once the recorded starts run out, so
                // generateSequence drains every activity started so far. The overlay settings
                // action only has to be among them, not first.
                val started = generateSequence { shadowOf(screens.app).nextStartedActivity }.map { it.action }.toList()
                assertTrue(started.toString(), Settings.ACTION_MANAGE_OVERLAY_PERMISSION in started)
            }
        }
    }

    @Test
    fun overlayPromptStaysAwayWhileSnoozedOrGrantedAndTheDueReviewShowsInstead() {
        // The welcome dialog is turned off and the overlay prompt is enabled with a 24-hour
        // snooze, which leaves the overlay and review prompts as the only candidates at each
        // start.
        AppScreens(mapOf("welcome_dialog_config" to """{"enabled":false}""",
            "overlay_permission_config" to """{"enabled":true,"snoozeEnabled":true,"snoozeDurationHours":24}""")).use { screens ->
            // the in-app review is due at every start
            screens.app.getSharedPreferences("in_app_review_prefs", Context.MODE_PRIVATE).edit().putInt("app_open_count", 5).commit()
            screens.app.getSharedPreferences("page_tracker_prefs", Context.MODE_PRIVATE).edit().putInt("page_view_count", 5).commit()
            val overlay = "Display over other apps"
            // firstPrompt launches a fresh activity and waits until either title appears. It
            // checks the overlay title first, so that title wins if both show. It dismisses the
            // overlay with Not now and returns the winning title. Closing the scenario at the end
            // of each call lets the next call start the app again.
            fun firstPrompt(): String = ActivityScenario.launch(MainActivity::class.java).use {
                var shown: String? = null
                rule.waitUntil(120_000) {
                    shown = listOf(overlay, "Enjoying the app?").firstOrNull { rule.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty() }
                    shown != null
                }
                // Not now is the click that stores the snooze end checked right after the first
                // call.
                if (shown == overlay) rule.onNodeWithText("Not now").performClick()
                shown!!
            }
            val prefs = screens.app.getSharedPreferences("overlay_permission_prefs", Context.MODE_PRIVATE)
            // snoozePasses writes a snooze end one millisecond in the past, so the next start
            // treats the snooze as over without waiting a day.
            val snoozePasses = { prefs.edit().putLong(OverlayPermissionViewModel.KEY_SNOOZE_UNTIL, System.currentTimeMillis() - 1).commit() }
            // The four starts run as follows: the overlay shows and is snoozed, then the review
            // shows while it is snoozed, then the overlay returns once the snooze has passed, and
            // finally the review shows once overlays are allowed.
            assertEquals(overlay, firstPrompt())
            // "Not now" snoozed it for a day
            assertTrue(prefs.getLong(OverlayPermissionViewModel.KEY_SNOOZE_UNTIL, 0) > System.currentTimeMillis() + 23 * 3600_000L)
            assertEquals("Enjoying the app?", firstPrompt())
            snoozePasses()
            assertEquals(overlay, firstPrompt())
            // With drawing over other apps granted, the overlay prompt stays away even after its
            // snooze has passed.
            ShadowSettings.setCanDrawOverlays(true)
            snoozePasses()
            assertEquals("Enjoying the app?", firstPrompt())
        }
    }

    @Test
    fun welcomeSettingsLinkOpensTheInterestsInsteadOfTheOverlayPrompt() {
        AppScreens().use {
            ActivityScenario.launch(MainActivity::class.java).use {
                rule.await("Welcome to FirstApp")
                // useUnmergedTree exposes the text node that holds the link annotations. The click
                // goes to the first URL link whose target is the #SETTINGS marker.
                rule.onNode(hasText("Change them in", substring = true), useUnmergedTree = true)
                    .performFirstLinkClick { (it.item as LinkAnnotation.Url).url == "#SETTINGS" }
                // the interests route's title
                rule.waitUntil(120_000) { rule.onAllNodes(hasText("Interests")).fetchSemanticsNodes().isNotEmpty() }
                // Following the welcome link to the interests route must not bring the overlay
                // prompt up next.
                rule.onNodeWithText("Display over other apps").assertDoesNotExist()
            }
        }
    }

    @Test
    fun reviewPromptWaitsForEnoughOpensAndPageViewsAndComesOnce() {
        // Runs without AppScreens and calls the view model directly on the main thread, so only
        // the thresholds in shouldShowReviewDialog are exercised.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val vm = activity.inAppReviewViewModel
                // shows overwrites both counters and the completed flag, then asks the view model.
                // Traced: (2,3) and (3,2) each miss one threshold, (3,3) meets both, and (3,3)
                // with completed set gives false.
                fun shows(opens: Int, pageViews: Int, completed: Boolean = false): Boolean {
                    vm.prefs.edit().putInt("app_open_count", opens).putBoolean("review_completed", completed).commit()
                    activity.getSharedPreferences("page_tracker_prefs", Context.MODE_PRIVATE).edit().putInt("page_view_count", pageViews).commit()
                    return vm.shouldShowReviewDialog()
                }
                // in_app_review_config asks for 3 of each
                assertEquals(listOf(false, false, true, false), listOf(shows(2, 3), shows(3, 2), shows(3, 3), shows(3, 3, completed = true)))
            }
        }
    }

    /** The app as it starts for the third time after two page views, with the in-app review config's [extra] fields. */
    private fun reviewPrompt(extra: String = "", check: (AppScreens) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<PosseApplication>()
        // The bundled defaults' in_app_review_config is read, so each test changes only the fields
        // passed in extra.
        val review = DefaultsXmlParser.getDefaultsFromXml(app, R.xml.remote_config_defaults)["in_app_review_config"]!!
        // replaceFirst inserts extra right after the first opening brace, so a non-empty extra
        // must end with a comma when the object already has fields. The overlay prompt is disabled
        // so it cannot come before the review.
        AppScreens(mapOf("overlay_permission_config" to """{"enabled":false}""", "in_app_review_config" to review.replaceFirst("{", "{$extra"))).use { screens ->
            screens.app.getSharedPreferences("in_app_review_prefs", Context.MODE_PRIVATE).edit().putInt("app_open_count", 2).commit()
            screens.app.getSharedPreferences("page_tracker_prefs", Context.MODE_PRIVATE).edit().putInt("page_view_count", 2).commit()
            screens.startServer()
            ActivityScenario.launch(MainActivity::class.java).use {
                // the READ page is the third page view, this start the third app open
                rule.await("Top stories")
                // Got it dismisses the welcome dialog, and the review prompt is expected next.
                rule.onNodeWithText("Got it").performClick()
                rule.await("Enjoying the app?")
                check(screens)
                // Both flows must leave review_completed set, whichever answer was given.
                assertEquals(true, screens.app.getSharedPreferences("in_app_review_prefs", Context.MODE_PRIVATE).getBoolean("review_completed", false))
            }
        }
    }

    @Test
    fun reviewPromptAfterEnoughOpensAndPageViewsAsksForAReason() = reviewPrompt {
        // Not really leads to a reason form whose Send stays disabled until a reason is picked.
        rule.onNodeWithText("Not really").performClick()
        rule.await("What could be better?")
        rule.onNodeWithText("Send").assertIsNotEnabled()
        rule.onNodeWithText("It interrupts me").performClick()
        rule.onNodeWithText("Send").performClick()
        // The form going away after Send ends the flow.
        rule.waitUntil(120_000) { rule.onAllNodes(hasText("What could be better?")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun reviewPromptYesLeadsToTheAppsPlayPage() = reviewPrompt(""""usePlayStoreLink":true,""") { screens ->
        rule.onNodeWithText("Yes").performClick()
        // With usePlayStoreLink set, Yes leads to a rating dialog whose Rate now starts an
        // activity for the store page.
        rule.await("Would you rate us on Google Play?")
        rule.onNodeWithText("Rate now").performClick()
        val started = shadowOf(screens.app).nextStartedActivity
        // dataString is compared in full, so the address must carry the app's package id and
        // nothing more.
        assertEquals("https://play.google.com/store/apps/details?id=com.dallaza.firstapp", started.dataString)
    }
}

/*
 * Walks the settings route opened from the top bar's Settings button and checks what each row
 * does. Rows that leave the app are checked through Robolectric's records of started activities
 * and services. Rows that stay inside are checked through the Compose tree or the loaded web view.
 * The phone's notification settings activity is registered with the shadow package manager first,
 * so the Notifications row's intent has an activity to resolve to.
 */
package com.dallaza.firstapp.native_content

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ActivityScenario
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.MainActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The Compose settings route from the top bar's cog: its switches and links, web pages and licence pages. */
@RunWith(AppTestRunner::class)
class SettingsRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun settingsSwitchesAndLicences() {
        AppScreens().use { screens ->
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                rule.onNodeWithContentDescription("Settings").performClick()
                rule.waitUntil(120_000) { rule.onAllNodes(hasText("Unlock moment")).fetchSemanticsNodes().isNotEmpty() }
                // the row toggles the unlock moment (its switch only shows the state)
                fun unlockMoment() = rule.onAllNodes(isToggleable())[0].fetchSemanticsNode().config[SemanticsProperties.ToggleableState]
                val before = unlockMoment()
                // The row text, not the switch, takes the click. The two checks below mean the
                // state started as something other than Off and ended Off.
                rule.onNodeWithText("Unlock moment", substring = true).performClick()
                rule.waitForIdle()
                assertNotEquals(before, unlockMoment())
                assertEquals(ToggleableState.Off, unlockMoment())

                // the phone's notification settings for the app
                val phoneSettings = ComponentName("com.android.settings", "AppNotificationSettings")
                // Registering the activity with a filter for the app-notification-settings action
                // and the default category lets an implicit intent for that action find it.
                shadowOf(screens.app.packageManager).addActivityIfNotPresent(phoneSettings)
                shadowOf(screens.app.packageManager).addIntentFilterForActivity(phoneSettings,
                    IntentFilter(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT) })
                rule.onNodeWithText("Notifications").performClick()
                assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(screens.app).nextStartedActivity.action)

                // the discover bar's switch (debounced) turns the bar on, and its customize row shows and opens the customize screen
                rule.onNodeWithText("Customize").assertDoesNotExist()
                // The switch's click is debounced, so the main looper is advanced 300 ms before
                // the Customize row can appear.
                rule.onNodeWithText("Discover bar", substring = true).performClick()
                ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
                rule.onNodeWithText("Customize").performClick()
                // Every started service is drained. One of them must carry an action ending in
                // ACTION_CUSTOMIZE_BUTTON_CLICKED, matched by suffix so the action's prefix is
                // left out of the check.
                val services = generateSequence { shadowOf(screens.app).nextStartedService }.map { it.action }.toList()
                assertTrue(services.toString(), services.any { it!!.endsWith("ACTION_CUSTOMIZE_BUTTON_CLICKED") })

                // feedback opens as a settings child web page, the privacy policy in the browser
                screens.online()
                rule.onNodeWithText("Send feedback").performScrollTo().performClick()
                // The loaded address is compared up to its first question mark, so any query the
                // app appends is ignored.
                assertEquals("http://127.0.0.1:8080/feedback", shadowOf(rule.awaitWebView(scenario)).lastLoadedUrl.substringBefore('?'))
                // Back leaves the feedback page so the privacy row on the settings list can be
                // reached.
                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                rule.onNodeWithText("Privacy policy").performScrollTo().performClick()
                // Privacy policy goes out as an activity start, unlike feedback, which loads in
                // the app's own web view.
                assertEquals("http://127.0.0.1:8080/privacy", shadowOf(screens.app).nextStartedActivity.data.toString().substringBefore('?'))

                rule.onNodeWithText("Licenses").performScrollTo().performClick()
                rule.waitUntil(120_000) { rule.onAllNodes(hasText("Open source notice")).fetchSemanticsNodes().isNotEmpty() }
                rule.onNodeWithText("All licenses").performClick()
                // The started component is compared by class name with OssLicensesMenuActivity.
                assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(screens.app).nextStartedActivity.component!!.className)
                rule.onNodeWithText("Additional licenses").performClick()
                // Additional licenses stays in the app, and the Apache 2.0 address appearing shows
                // that its text has loaded.
                rule.waitUntil(120_000) {
                    rule.onAllNodes(hasText("https://www.apache.org/licenses/LICENSE-2.0")).fetchSemanticsNodes().isNotEmpty()
                }
            }
        }
    }
}

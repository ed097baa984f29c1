/*
 * Starts the whole app under AppTestRunner and checks what start-up leaves behind. It then
 * launches MainActivity with different intent extras and checks where each one is routed. launch
 * creates, sets up and resumes the activity, then idles the main looper so that posted work has
 * run before the assertions.
 */
package com.dallaza.firstapp

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.hilt.work.HiltWorkerFactory
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.native_content.screens.web_view.WebLinkEvent
import com.dallaza.firstapp.native_content.screens.web_view.WebLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<PosseApplication>()

    private fun launch(intent: Intent) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun applicationStartsThenTheLauncherShowsTheTosGate() {
        assertEquals(app.distributionSourceProvider.flavorPartner,
            app.distributionSourceProvider.preferences.getString("registered_distro_value", null))
        assertEquals("9512314", app.versionsRecorder.preferences.getString("last_known_version_code", null))
        assertTrue(app.fsdDelayManager.preferences.getLong("first_open_time", 0) > 0)
        assertTrue(app.getSystemService(NotificationManager::class.java).notificationChannels.isNotEmpty())
        assertTrue(app.workManagerConfiguration.workerFactory is HiltWorkerFactory)

        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Each test gets a fresh app, so the tos flag is not set here, and the launcher intent
        // ends on the TOS fragment.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("TOS")!!.isAdded)
    }

    @Test
    fun launchIntentsAreRouted() {
        // Marking TOS and onboarding as done makes MainActivity route the extras instead of
        // showing the gate. commit() writes before the launch.
        app.getSharedPreferences("tos", 0).edit().putBoolean("tos_accepted", true).commit()
        app.getSharedPreferences("onboarding", 0).edit().putBoolean("completed", true).commit()
        fun main() = Intent(app, MainActivity::class.java)

        // nextStartedActivity removes the first queued started activity. A settings link starts
        // SettingsActivity without the about-us extra, while that extra alone is passed on.
        val settings = shadowOf(launch(main().putExtra("widgetLink", "https://example.com/app/settings"))).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, settings.component!!.className)
        assertFalse(settings.hasExtra("EXTRA_WIDGET_ABOUT_US"))
        val about = shadowOf(launch(main().putExtra("EXTRA_WIDGET_ABOUT_US", true))).nextStartedActivity
        assertTrue(about.getBooleanExtra("EXTRA_WIDGET_ABOUT_US", false))

        val upgrade = launch(main().putExtra("type", "upgrade"))
        assertTrue(upgrade.isFinishing)
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
        // a widget's article opens in the browser, with the app's utm source
        launch(main().putExtra("appWidgetArticleUrl", "https://example.com/article"))
        // Other activities may be started first, so the queue is drained until the ACTION_VIEW
        // one. If there is none, the sequence ends at null and first() throws.
        assertEquals("https://example.com/article?utm_source=mp-cricket",
            generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }.dataString)
        val tracked = launch(main().putExtra("turl", "https://example.com/story?lang={lang}"))
        // The {lang} placeholder in a turl is filled with the content language, which is en in
        // this environment.
        assertEquals("https://example.com/story?lang=en", tracked.nativeContentActivityViewModel.extraUrl.value)

        val web = launch(main().putExtra("url", "https://example.com/story"))
        assertEquals("https://example.com/story", web.nativeContentActivityViewModel.extraUrl.value)
        // Once the url extra has been taken into extraUrl, it is no longer in the activity's
        // intent.
        assertFalse(web.intent.hasExtra("url"))
        // Clicking a link of type ExitFSD finishes the activity.
        web.handleClickEvent(WebLinkEvent("https://example.com/next", WebLinkType.ExitFSD), NavHostController(web), "tabs")
        assertTrue(web.isFinishing)
    }
}

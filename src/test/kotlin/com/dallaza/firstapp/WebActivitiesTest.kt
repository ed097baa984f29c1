/*
 * Starts the app's web-facing activities under Robolectric with each test's intent, idles the main
 * looper, then checks what they start, show, load or delete. The tests cover a custom-tab fallback
 * that reports viewed content, the banner and page in two web activities, cache clearing, and a
 * push command that wipes local storage.
 */
package com.dallaza.firstapp

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.browser.customtabs.CustomTabsCallback
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.widgets.connectNetwork
import com.google.android.gms.ads.admanager.AdManagerAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class WebActivitiesTest {
    private val app = ApplicationProvider.getApplicationContext<PosseApplication>()
    private val story = "https://example.com/story"

    /**
     * setClass points the intent at the requested type, so callers pass a bare Intent with only
     * data and extras, and one helper serves every activity.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent) =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun fsdActivityFallsBackToACustomTabAndTheLauncherReportsTheViewedContent() {
        // Chrome with its custom tabs service, no Trusted Web Activity provider
        val chrome = ComponentName("com.android.chrome", "org.chromium.chrome.browser.customtabs.CustomTabsConnectionService")
        // The shadow package manager then resolves the custom tabs service action to that
        // component.
        shadowOf(app.packageManager).run {
            addServiceIfNotPresent(chrome)
            addIntentFilterForService(chrome, IntentFilter("android.support.customtabs.action.CustomTabsService"))
        }
        val fsd = start(FsdActivity::class.java, Intent().setData(Uri.parse(story)).putExtra("mid", "m1"))
        // FsdActivity starts the custom tab with the story URL as data and finishes itself.
        assertEquals(story, shadowOf(fsd).nextStartedActivity.dataString)
        assertTrue(fsd.isFinishing)

        val launcherController = Robolectric.buildActivity(FsdLauncherActivity::class.java,
            Intent(app, FsdLauncherActivity::class.java).setData(Uri.parse(story)).putExtra("mid", "m2")).setup()
        val launcher = launcherController.get().also { shadowOf(Looper.getMainLooper()).idle() }
        // A finished navigation stores the intent's mid under success_mid in viewedPreferences.
        launcher.getCustomTabsCallback().run {
            onNavigationEvent(CustomTabsCallback.NAVIGATION_STARTED, null)
            onNavigationEvent(CustomTabsCallback.NAVIGATION_FINISHED, null)
        }
        assertEquals("m2", app.getSharedPreferences("viewedPreferences", 0).getString("success_mid", null))
        // relaunched with another message: the next page reports that one
        launcherController.newIntent(Intent().setData(Uri.parse(story)).putExtra("mid", "m3"))
        launcher.getCustomTabsCallback().onNavigationEvent(CustomTabsCallback.NAVIGATION_FINISHED, null)
        assertEquals("m3", app.getSharedPreferences("viewedPreferences", 0).getString("success_mid", null))
    }

    @Test
    fun webActivitiesShowTheBannerAndTheContent() {
        // the app's defaults with a banner unit
        setAppRemoteConfig("gam_ad_unit_id" to "/1/banner")
        // Makes the device look online to the web activities before they start.
        connectNetwork(app)
        for (type in listOf(MainWebActivity::class.java, FsdViewActivity::class.java)) {
            val activity = start(type, Intent().putExtra("url", story))
            // Both types must put an AdManagerAdView first in adContainer and load the url extra
            // into their web view.
            assertTrue(activity.findViewById<ViewGroup>(R.id.adContainer).getChildAt(0) is AdManagerAdView)
            assertEquals(story, shadowOf(activity.findViewById<WebView>(R.id.webviewContainer)).lastLoadedUrl)
        }
        // Without a url extra MainWebActivity starts MainActivity instead.
        val forwarded = start(MainWebActivity::class.java, Intent())
        assertEquals(MainActivity::class.java.name, shadowOf(forwarded).nextStartedActivity.component!!.className)
    }

    @Test
    fun manageSpaceClearsTheCacheAndAPushCommandWipesLocalStorage() {
        val cached = app.cacheDir.resolve("page.html").apply { writeText("x") }
        val manage = start(ManageSpaceActivity::class.java, Intent())
        // The click deletes the cache directory's files, including the page written just above.
        manage.findViewById<android.view.View>(R.id.clear_cached_data).performClick()
        assertTrue(!cached.exists())

        app.getSharedPreferences("tos", 0).edit().putBoolean("tos_accepted", true).commit()
        val service = Robolectric.buildService(PushListenerService::class.java).create().get()
        // A push of type command with body CLEAR_LOCAL_STORAGE removes the tos_accepted flag
        // written just before.
        service.fsdUtils.delivery(app, mapOf("type" to "command", "url" to story, "notification_title" to "t",
            "notification_body" to "CLEAR_LOCAL_STORAGE"))
        assertTrue(!app.getSharedPreferences("tos", 0).contains("tos_accepted"))

        // FeedbackActivity is only started; the test passes as long as setup does not throw.
        start(FeedbackActivity::class.java, Intent())
    }
}

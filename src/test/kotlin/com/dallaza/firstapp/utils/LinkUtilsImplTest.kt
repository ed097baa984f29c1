/*
 * Opens links through LinkUtils from a real activity and follows its choice of target as the
 * package manager changes. With no handler, an in-app ThirdPartyCntDialogFragment tagged link is
 * shown. With a browser, the URL plus a utm_source is viewed. With Chrome's custom-tabs service
 * present, the start is aimed at Chrome's package. An intent link falls back to its
 * browser_fallback_url, and a malformed intent link starts nothing.
 */
package com.dallaza.firstapp.utils

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.SettingsActivity
import com.dallaza.firstapp.appComponent
import com.dallaza.firstapp.fragment.ThirdPartyCntDialogFragment
import com.dallaza.firstapp.native_content.screens.web_view.WebLinkEvent
import com.dallaza.firstapp.native_content.screens.web_view.WebLinkType
import com.dallaza.firstapp.of
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class LinkUtilsImplTest {
    @Test
    fun opensLinksInTheInAppDialogTheBrowserOrACustomTab() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val shadow = shadowOf(activity)
        val packages = shadowOf(activity.packageManager)
        val links = appComponent().bindLinkUtilsProvider.of<LinkUtils>()
        // checkActivities(true) makes a start with nothing to resolve it throw, so the call below
        // has no activity to open and must fall back to the dialog.
        shadowOf(activity.application).checkActivities(true)

        // nothing takes the link: the third-party web dialog
        links.openArticleLink(activity, "https://example.org/story", activity.supportFragmentManager)
        // The dialog is added through a fragment transaction, which runs only once the looper
        // idles.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("link") is ThirdPartyCntDialogFragment)

        // a browser: the article with the app's utm source
        val browser = ComponentName("org.example.browser", "org.example.browser.Browse")
        packages.addActivityIfNotPresent(browser)
        // BROWSABLE and the https scheme let this browser take the article URL.
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("https")
        })
        links.openArticleLink(activity, "https://example.org/story", activity.supportFragmentManager)
        // utm_source=mp-cricket is appended as the query of a URL that had none.
        assertEquals("https://example.org/story?utm_source=mp-cricket", shadow.nextStartedActivity.dataString)

        // an intent link no app takes: its browser fallback
        links.handleStartIntent(activity, WebLinkEvent(
            "intent://open#Intent;scheme=nosuchapp;S.browser_fallback_url=https%3A%2F%2Fexample.org%2Fget;end", WebLinkType.StartIntent))
        // Above, the scheme nosuchapp resolves to nothing, so the URL-decoded browser_fallback_url
        // is what gets opened.
        assertEquals("https://example.org/get", shadow.nextStartedActivity.dataString)

        // Chrome's custom tabs: the article opens in Chrome
        val chrome = ComponentName("com.android.chrome", "org.chromium.CustomTabsService")
        packages.addServiceIfNotPresent(chrome)
        // Registering this service makes a custom-tabs provider available; because Chrome's
        // activity can also view https, the start is addressed to Chrome's package.
        packages.addIntentFilterForService(chrome, IntentFilter("android.support.customtabs.action.CustomTabsService"))
        val chromeActivity = ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main")
        packages.addActivityIfNotPresent(chromeActivity)
        packages.addIntentFilterForActivity(chromeActivity, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
        })
        links.openArticleLink(activity, "https://example.org/story", activity.supportFragmentManager)
        // The check is on the intent's package, not on its component.
        assertEquals("com.android.chrome", shadow.nextStartedActivity.`package`)
    }

    @Test
    fun aMalformedIntentLinkOpensNothing() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        appComponent().bindLinkUtilsProvider.of<LinkUtils>()
            .handleStartIntent(activity, WebLinkEvent("intent://open#Intent;S.broken;end", WebLinkType.StartIntent))
        // S.broken carries no value, so the link can't be parsed; nothing may be started, and no
        // exception may escape handleStartIntent.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

package com.dallaza.firstapp.views

import android.os.Looper
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.R
import com.dallaza.firstapp.SettingsActivity
import com.dallaza.firstapp.appComponent
import com.dallaza.firstapp.fragment.ThirdPartyCntDialogFragment
import com.dallaza.firstapp.of
import com.dallaza.firstapp.setAppRemoteConfig
import com.dallaza.firstapp.utils.LinkUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class EventWebViewClientTest {
    @Test
    fun thirdPartyDialogRecordsTheUrlsItLoadsButWhitelistedOnes() {
        // every cohort collects page urls
        setAppRemoteConfig("collect_page_urls" to """{"selected_user":[${(1..100).joinToString(",") { "\"$it\"" }}]}""",
            "whiteListedSites" to """{"sites":["cdn.example.com"]}""")
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(activity.application).checkActivities(true) // no browser: the in-app third-party dialog
        appComponent().bindLinkUtilsProvider.of<LinkUtils>().openArticleLink(activity, "https://example.org/story", activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("link") as ThirdPartyCntDialogFragment
        val webView = dialog.requireView().findViewById<PosseWebView>(R.id.webviewContainer)
        val client = shadowOf(webView).webViewClient

        EventWebViewClient.loadedUrls.clear()
        client.onPageStarted(webView, "https://example.org/story", null)
        listOf("https://example.org/story", "https://cdn.example.com/a.js", "https://tracker.example.net/p.gif")
            .forEach { client.onLoadResource(webView, it) }
        assertEquals(listOf("https://tracker.example.net/p.gif"), EventWebViewClient.loadedUrls.map { it.url })
    }
}

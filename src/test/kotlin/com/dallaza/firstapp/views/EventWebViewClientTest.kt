/*
 * Checks the web view client of the in-app third-party dialog. thirdPartyPage opens an article
 * link with no browser to take it, idles the looper so the dialog is attached, and returns its
 * PosseWebView with the client Robolectric records. The tests call that client's callbacks
 * directly and read the shared EventWebViewClient.loadedUrls or the captured app events.
 */
package com.dallaza.firstapp.views

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebViewClient
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.R
import com.dallaza.firstapp.SettingsActivity
import com.dallaza.firstapp.appComponent
import com.dallaza.firstapp.captureAppEvents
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
    /** The web view and client of the in-app third-party dialog for an article link. */
    private fun thirdPartyPage(): Pair<PosseWebView, WebViewClient> {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // With checkActivities(true), nothing can open the link, so the third-party dialog is
        // shown.
        shadowOf(activity.application).checkActivities(true) // no browser: the in-app third-party dialog
        appComponent().bindLinkUtilsProvider.of<LinkUtils>().openArticleLink(activity, "https://example.org/story", activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("link") as ThirdPartyCntDialogFragment
        val webView = dialog.requireView().findViewById<PosseWebView>(R.id.webviewContainer)
        return webView to shadowOf(webView).webViewClient
    }

    @Test
    fun thirdPartyDialogRecordsTheUrlsItLoadsButWhitelistedOnes() {
        // every cohort collects page urls
        setAppRemoteConfig("collect_page_urls" to """{"selected_user":[${(1..100).joinToString(",") { "\"$it\"" }}]}""",
            "whiteListedSites" to """{"sites":["cdn.example.com"]}""")
        // collect_page_urls lists the strings 1 through 100 under selected_user, and
        // cdn.example.com is whitelisted.
        val (webView, client) = thirdPartyPage()

        // loadedUrls is shared across clients, so it is cleared after the dialog is built and
        // before the callbacks run.
        EventWebViewClient.loadedUrls.clear()
        client.onPageStarted(webView, "https://example.org/story", null)
        listOf("https://example.org/story", "https://cdn.example.com/a.js", "https://tracker.example.net/p.gif")
            .forEach { client.onLoadResource(webView, it) }
        // The example.org and cdn.example.com loads aren't recorded; only the tracker URL is.
        assertEquals(listOf("https://tracker.example.net/p.gif"), EventWebViewClient.loadedUrls.map { it.url })
    }

    @Test
    fun pushedContentReportsItsSuccessAndAMainFrameErrorItsFailure() {
        val (webView, client) = thirdPartyPage()
        // Capture starts after the dialog is open, so only events from the callbacks below are
        // seen.
        val events = captureAppEvents()
        (client as EventWebViewClient).messageId = "m1" // the push message the page was opened for
        client.onPageStarted(webView, "https://example.org/story", null)
        // Success and viewed must come from onPageStarted and onPageCommitVisible, in that order,
        // each carrying the message id.
        client.onPageCommitVisible(webView, "https://example.org/story")
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://example.org/next")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A 503 on a main-frame request must give content_failure with error_code=503.
        client.onReceivedHttpError(webView, request, WebResourceResponse("text/html", "utf-8", 503, "Unavailable", null, null))
        // The looper is idled before the captured events are read.
        shadowOf(Looper.getMainLooper()).idle()
        val content = events.filter { it.first.startsWith("content_") }
        assertEquals(listOf("content_success", "content_viewed", "content_failure"), content.map { it.first })
        assert("m1" in content[0].second && "m1" in content[1].second && "error_code=503" in content[2].second) { content }
    }
}

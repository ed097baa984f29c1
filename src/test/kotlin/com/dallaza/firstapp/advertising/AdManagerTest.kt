/*
 * Exercises the ad manager through FsdViewActivity, with remote-config keys set per test and app
 * events captured from construction. A banner is added only when an ad unit is configured, and its
 * load result is reported with the ad size. Interstitials go through a fake InterstitialAd that
 * fires shown and then dismissed at once, so the URL rules alone decide each outcome and every
 * show adds both events.
 */
package com.dallaza.firstapp.advertising

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.FsdViewActivity
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.R
import com.dallaza.firstapp.captureAppEvents
import com.dallaza.firstapp.widgets.awaitMain
import com.dallaza.firstapp.setAppRemoteConfig
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Banner and interstitial ads as the app shows them, with the stand-in ad service (every load: no fill). */
@RunWith(AppTestRunner::class)
class AdManagerTest {
    private val app = ApplicationProvider.getApplicationContext<PosseApplication>()
    /**
     * Captured when the test instance is built, before any activity, so the list holds every event
     * of the test.
     */
    private val events = captureAppEvents()

    private fun openFsdView() = Robolectric.buildActivity(FsdViewActivity::class.java,
        Intent(app, FsdViewActivity::class.java).putExtra("url", "https://site.test/a")).setup().get()
        .also { ShadowLooper.idleMainLooper() }

    @Test
    fun bannerIsShownInTheFsdViewForTheConfiguredUnitAndReportsItsLoad() {
        // the defaults leave the unit unset: no banner
        assertEquals(0, openFsdView().findViewById<ViewGroup>(R.id.adContainer).childCount)

        // With a unit id set, the next view adds an AdManagerAdView. Every load gets no fill, so
        // the single ad_* event is ad_load_error carrying the size.
        setAppRemoteConfig("gam_ad_size" to "MEDIUM_RECTANGLE", "gam_ad_unit_id" to "/1/banner")
        val container = openFsdView().findViewById<ViewGroup>(R.id.adContainer)
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals("/1/banner", (container.getChildAt(0) as AdManagerAdView).adUnitId)
        val (name, bundle) = events.single { it.first.startsWith("ad_") }
        assertEquals("ad_load_error", name)
        assert(bundle.contains("ad_size=MEDIUM_RECTANGLE")) { bundle }
    }

    @Test
    fun interstitialsFollowTheUrlRules() {
        // Two rules: news URLs allow at most 2 ads, one on every 2nd request. Any other URL falls
        // to the catch-all rule, with max_ads 0 and sequence [1].
        setAppRemoteConfig(
            "gam_interstitial_ad_unit_id" to "/1/interstitial",
            "gam_interstitial_ad_rules" to """{"rules":[{"url_pattern":".*/news/.*","max_ads":2,"interval":2},{"url_pattern":".*","max_ads":0,"sequence":[1]}]}"""
        )
        val activity = openFsdView()
        val adManager = (activity as FsdViewActivity).adManager
        adManager.loadInterstitialAd(app)
        // The load fails, and awaitMain waits for the first interstitial_ event. The list is read
        // under its own lock, as this test does for every read made while the load may still
        // report.
        assertEquals("interstitial_ad_failed_to_load", awaitMain { synchronized(events) { events.firstOrNull { it.first.startsWith("interstitial_") } } }.first)

        fun show(url: String): Boolean {
            // A fake is put in whenever the slot is empty, so every request has an ad and only the
            // rules decide.
            if (adManager.interstitialAd == null) adManager.interstitialAd = FakeInterstitialAd()
            return adManager.showInterstitialAd(activity, url, FirstAppInterstitialAdCallback(activity, adManager) {})
                .also { ShadowLooper.idleMainLooper() }
        }
        // Six news requests give false, true, false, true, then false twice because the limit of 2
        // has been reached.
        val shown = (1..6).map { show("https://site.test/news/$it") }
        // every 2nd request, at most 2 ads
        assertEquals(listOf(false, true, false, true, false, false), shown)
        // the first rule that matches decides; other pages follow their own rule
        assertEquals(listOf(true, false), listOf(show("https://site.test/a"), show("https://site.test/b")))
        // Three shows in all, two news pages and /a. Each fake show fires dismissed right away, so
        // there are three of each event.
        assertEquals(3, events.count { it.first == "interstitial_ad_shown" })
        assertEquals(3, events.count { it.first == "interstitial_ad_dismissed" })
    }

    /**
     * show calls the registered callback's shown and dismissed hooks in that order, and does
     * nothing if no callback is set.
     */
    private class FakeInterstitialAd : InterstitialAd() {
        private var callback: FullScreenContentCallback? = null
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
        override fun show(activity: Activity) {
            callback?.onAdShowedFullScreenContent()
            callback?.onAdDismissedFullScreenContent()
        }
    }
}

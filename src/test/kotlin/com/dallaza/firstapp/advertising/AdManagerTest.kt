package com.dallaza.firstapp.advertising

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.PosseConfig
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdManagerTest {
    private val events = mutableListOf<Pair<String, JsonObject>>()
    private val eventUtils = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventUtils::class.java)) { _, method, args ->
        if (method.name == "sendEvent") events += args[0] as String to args[1] as JsonObject
        null
    } as EventUtils
    private val device = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CommonDevice::class.java)) { _, _, _ -> "device-1" } as CommonDevice
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun adManager(vararg values: Pair<String, String>): AdManager {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric binds services with a null binder, which Firebase Sessions can't message.
        shadowOf(context).setComponentNameAndServiceForBindService(
            ComponentName(context, "com.google.firebase.sessions.SessionLifecycleService"), Messenger(Handler(Looper.getMainLooper())).binder)
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context)
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(*values))
        while (!task.isComplete) ShadowLooper.idleMainLooper()
        return AdManager(eventUtils, device, PosseConfig)
    }

    @Test
    fun bannerIsBuiltForTheConfiguredUnitAndReportsItsLoad() {
        val adManager = adManager("gam_ad_enabled" to "true", "gam_ad_size" to "MEDIUM_RECTANGLE", "gam_ad_unit_id" to "/1/banner")
        val views = mutableListOf<AdManagerAdView>()
        val callback = object : BannerAdCallback() {
            override fun onNewBannerAdView(adView: AdManagerAdView) { views += adView }
        }
        adManager.showBannerAd(activity, null, callback)
        ShadowLooper.idleMainLooper()
        assertEquals("/1/banner", views.single().adUnitId)
        val (name, detail) = events.single()
        assertEquals("ad_load_error", name)
        assertEquals("MEDIUM_RECTANGLE", detail["ad_size"].asString)
        // an existing view is kept
        adManager.showBannerAd(activity, views[0], callback)
        assertEquals(1, views.size)
    }

    @Test
    fun bannerStaysOffWhileItsUnitIsTheUnsetPlaceholder() {
        val adManager = adManager("gam_ad_enabled" to "true", "gam_ad_size" to "BANNER", "gam_ad_unit_id" to "{gam_ad_unit_id}")
        var prepared = false
        adManager.showBannerAd(activity, null, object : BannerAdCallback() {
            override fun onPrepareToShowBannerAd() { prepared = true }
        })
        assertEquals(false, prepared)
    }

    @Test
    fun interstitialsFollowTheUrlRules() {
        val adManager = adManager(
            "gam_interstitial_ad_enabled" to "true", "gam_interstitial_ad_unit_id" to "/1/interstitial",
            "gam_interstitial_ad_rules" to """{"rules":[{"url_pattern":".*/news/.*","max_ads":2,"interval":2},{"url_pattern":".*","max_ads":0,"sequence":[1]}]}"""
        )
        adManager.loadInterstitialAd(activity)
        ShadowLooper.idleMainLooper()
        assertEquals("interstitial_ad_failed_to_load", events.single().first)

        val statuses = mutableListOf<AdStatus>()
        fun show(url: String): Boolean {
            if (adManager.interstitialAd == null) adManager.interstitialAd = FakeInterstitialAd()
            return adManager.showInterstitialAd(activity, url, FirstAppInterstitialAdCallback(activity, adManager) {})
                .also { ShadowLooper.idleMainLooper() }
        }
        val shown = (1..6).map { show("https://site.test/news/$it") }
        // every 2nd request, at most 2 ads
        assertEquals(listOf(false, true, false, true, false, false), shown)
        // the first rule that matches decides; other pages follow their own rule
        assertEquals(listOf(true, false), listOf(show("https://site.test/a"), show("https://site.test/b")))
        assertEquals(3, events.count { it.first == "interstitial_ad_shown" })
        assertEquals(3, events.count { it.first == "interstitial_ad_dismissed" })
    }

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

package com.dallaza.firstapp.interstitial

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.captureAppEvents
import com.dallaza.firstapp.setAppRemoteConfig
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.interstitial.InterstitialListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.lang.reflect.Proxy

/** FairBid interstitials as the app's component wires them (PosseApplication.interstitialManager). */
@RunWith(AppTestRunner::class)
class InterstitialManagerImplTest {
    @Test
    fun availablePlacementIsShownAndItsPayoutSentAsMonetization() {
        val app = ApplicationProvider.getApplicationContext<PosseApplication>()
        val events = captureAppEvents()
        setAppRemoteConfig("interstitials_config" to """{"appId":"4711","placements":[{"action":"BACK_BUTTON","placementId":"777"}]}""")
        // FairBid is not started (PosseApplication starts it when the config it reads at launch has an appId):
        // offline, a started SDK has no mediation config and refuses to show.
        val manager = app.interstitialManager
        manager.loadInterstitials()
        // the listener the manager gave the FairBid SDK (its holder in fairbid-sdk 3.59.0)
        val sdkListener = com.fyber.fairbid.internal.g.a.j().a.get() as InterstitialListener
        sdkListener.onAvailable("777")
        assertEquals(listOf(Placement(InterstitialActions.BACK_BUTTON, "777")), manager.loadedInterstitials)

        manager.show("777", Robolectric.buildActivity(Activity::class.java).setup().get())
        sdkListener.onShow("777", Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImpressionData::class.java)) { _, method, _ ->
            if (method.name == "getNetPayout") 2500.0 else null
        } as ImpressionData)
        val (name, bundle) = events.single { it.first == "monetization" }
        assertEquals("monetization", name)
        assert(bundle.contains("type=cpm") && bundle.contains("source=dtx") && bundle.contains("value=2.5")) { bundle }
    }

    @Test
    fun availablePlacementIsRecordedByItsIdWhenTwoAreConfigured() {
        val app = ApplicationProvider.getApplicationContext<PosseApplication>()
        setAppRemoteConfig("interstitials_config" to """{"appId":"4711","placements":[{"action":"BACK_BUTTON","placementId":"777"},{"action":"BACK_BUTTON","placementId":"888"}]}""")
        val manager = app.interstitialManager
        manager.loadInterstitials()
        // FairBid keeps one listener: the one set for the last request
        val sdkListener = com.fyber.fairbid.internal.g.a.j().a.get() as InterstitialListener
        sdkListener.onAvailable("777")
        assertEquals(listOf(Placement(InterstitialActions.BACK_BUTTON, "777")), manager.loadedInterstitials)
    }
}

package com.dallaza.firstapp.interstitial

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.monetization.MonetizationTrackerImpl
import com.dallaza.firstapp.posseCommon.PosseConfig
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.interstitial.InterstitialListener
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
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
class InterstitialManagerImplTest {
    @Test
    fun availablePlacementIsShownAndItsPayoutSentAsMonetization() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric binds services with a null binder, which Firebase Sessions can't message.
        shadowOf(context).setComponentNameAndServiceForBindService(
            ComponentName(context, "com.google.firebase.sessions.SessionLifecycleService"), Messenger(Handler(Looper.getMainLooper())).binder)
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context)
        val config = """{"appId":"4711","placements":[{"action":"BACK_BUTTON","placementId":"777"}]}"""
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("interstitials_config" to config))
        while (!task.isComplete) ShadowLooper.idleMainLooper()
        val events = mutableListOf<Pair<String, JsonObject>>()
        val eventUtils = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventUtils::class.java)) { _, method, args ->
            if (method.name == "sendEvent") events += args[0] as String to args[1] as JsonObject
            null
        } as EventUtils
        val manager = InterstitialManagerImpl(context, Gson(), PosseConfig, MonetizationTrackerImpl(eventUtils))

        manager.loadInterstitials()
        // the listener the manager gave the FairBid SDK (its holder in fairbid-sdk 3.59.0)
        val sdkListener = com.fyber.fairbid.internal.g.a.j().a.get() as InterstitialListener
        sdkListener.onAvailable("777")
        assertEquals(listOf(Placement(InterstitialActions.BACK_BUTTON, "777")), manager.loadedInterstitials)

        manager.show("777", Robolectric.buildActivity(Activity::class.java).setup().get())
        sdkListener.onShow("777", Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImpressionData::class.java)) { _, method, _ ->
            if (method.name == "getNetPayout") 2500.0 else null
        } as ImpressionData)
        val (name, detail) = events.single()
        assertEquals("monetization", name)
        assertEquals("""{"type":"cpm","source":"dtx","value":2.5}""", detail.toString())
    }
}

package com.dallaza.firstapp

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dallaza.firstapp.fragment.TosDialogFragment
import com.dallaza.firstapp.onboarding.OnboardingDialogFragment
import com.dallaza.firstapp.views.PosseWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(AppTestRunner::class)
class TosGateTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launch(vararg config: Pair<String, String>): MainActivity {
        setAppRemoteConfig(*config, "is_tos_applicable" to "true")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    private fun MainActivity.tosDialog() = supportFragmentManager.findFragmentByTag("TOS") as TosDialogFragment

    @Test
    fun nativeTosAcceptIsStoredThenOnboardingPagesItsSteps() {
        val activity = launch("use_native_tos" to "true", "onboarding_enabled" to "true",
            "onboarding_steps" to "com.dallaza.firstapp.onboarding.OnboardingWelcomeFragment," +
                "com.dallaza.firstapp.onboarding.OnboardingDemographicsFragment")
        val tos = activity.tosDialog()
        tos.requireView().findViewById<View>(R.id.tos_accept_button).performClick(); idle()
        assertTrue(tos.tos.accepted)

        val onboarding = activity.supportFragmentManager.findFragmentByTag("Onboarding") as OnboardingDialogFragment
        val root = onboarding.requireView()
        val pager = root.findViewById<ViewPager2>(R.id.onboarding_pager)
        assertEquals(0, pager.currentItem)
        root.findViewById<View>(R.id.onboarding_continue).performClick(); idle()
        assertEquals(1, pager.currentItem)
        assertEquals(activity.getString(R.string.onboarding_title, activity.getString(R.string.onboarding_step), 2, 2),
            root.findViewById<TextView>(R.id.onboarding_title).text.toString())
        root.findViewById<View>(R.id.onboarding_continue).performClick(); idle()
        assertTrue(onboarding.onboarding.completed)
    }

    @Test
    fun locationStepAsksForCoarseLocation() {
        val activity = launch("use_native_tos" to "true", "onboarding_enabled" to "true",
            "onboarding_steps" to "com.dallaza.firstapp.onboarding.OnboardingLocationFragment")
        activity.tosDialog().requireView().findViewById<View>(R.id.tos_accept_button).performClick(); idle()
        val onboarding = activity.supportFragmentManager.findFragmentByTag("Onboarding") as OnboardingDialogFragment
        onboarding.requireView().findViewById<View>(R.id.grant_location).performClick(); idle()
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun webTosOptsInThroughTheBridgeOrFinishesOnDecline() {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }) // online: the web ToS
        val activity = launch("use_native_tos" to "false")
        val tos = activity.tosDialog()
        val webView = tos.requireView().findViewById<PosseWebView>(R.id.webviewContainer)
        val bridge = shadowOf(webView).getJavascriptInterface("MP")!!
        fun call(name: String, vararg args: String?) =
            bridge.javaClass.methods.first { it.name == name && it.parameterCount == args.size }.invoke(bridge, *args)

        assertTrue(call("getSupportedActions").toString().contains("TOS_SCREEN_SHOW"))
        assertTrue(call("getData", "GET_DEVICE_INFO").toString().startsWith("{\""))
        call("onEvent", "TOS_SCREEN_SHOW", null); idle()
        assertTrue(activity.isFinishing)
        assertFalse(tos.tos.accepted)
        call("performAction", "ACCEPT_TOS", ""); idle()
        assertTrue(tos.tos.accepted)
    }
}

package com.dallaza.firstapp.utils

import android.os.Bundle
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.LocationDataProvider
import com.dallaza.firstapp.Settings
import com.dallaza.firstapp.appComponent
import com.dallaza.firstapp.of
import com.dallaza.firstapp.setAppRemoteConfig
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.posseCommon.Tos
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import timber.log.Timber

@RunWith(AppTestRunner::class)
class AnalyticsTest {
    /**
     * Filled by the tree below, with a new list for each test instance.
     */
    private val logged = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
    }

    /**
     * Planted before each test, so messages logged during it land in logged.
     */
    @Before fun plant() = Timber.plant(tree)

    /**
     * Watches analytics through the log: the tests look for "sending event" and "user property"
     * lines. sendEvent is checked for value and name limits, long-token splitting, common fields
     * and the remote ignore list.
     */
    @Test
    fun sendsEventsWithCommonFieldsWithinLimitsAndSkipsIgnoredOnes() {
        val eventUtils = appComponent().bindEventUtilsProvider.of<EventUtils>()
        val bundle = Bundle()
        // The 120-character title must be cut to 100. The 150-character token is split, with 50
        // characters under fcm_token2. A parameter name over 40 characters drops the whole pair.
        eventUtils.sendEvent("share_link", JsonObject().apply {
            addProperty("title", "t".repeat(120))
            addProperty("fcm_token", "k".repeat(150))
            addProperty("a_parameter_name_longer_than_forty_characters", "dropped")
        }, bundle)
        assertTrue(logged.any { it.startsWith("[FBA] sending event share_link") })
        assertEquals(100, bundle.getString("title")!!.length)
        assertEquals("k".repeat(50), bundle.getString("fcm_token2"))
        assertFalse(bundle.containsKey("a_parameter_name_longer_than_forty_characters"))
        // id, launch_source and doze_mode are added even though the caller didn't pass them.
        assertTrue(bundle.containsKey("id") && bundle.containsKey("launch_source") && bundle.containsKey("doze_mode"))

        // The ignore list holds Noisy_Event, but the event is sent as noisy_event, so the match
        // must ignore case.
        setAppRemoteConfig("event_ignore_list" to "[\"Noisy_Event\"]")
        eventUtils.sendEvent("noisy_event")
        assertFalse(logged.any { it.startsWith("[FBA] sending event noisy_event") })
    }

    /**
     * User properties must follow changes to ToS, the messaging token, the location flag and the
     * unlock schedule, each change logged as its own line.
     */
    @Test
    fun keepsUserPropertiesInStepWithDeviceTosLocationAndSchedule() {
        val component = appComponent()
        component.bindTosProvider.of<Tos>().accepted = true
        component.bindDeviceProvider.of<CommonDevice>().fcmToken = "token-1"
        val location = (component.bindLocationProvider.of<CommonLocation>() as LocationDataProvider).preferences
        location.edit().put("enabled", true).commit()
        // Only the 0000 and 2300 slots are on, and the unlock_moment property is expected to be
        // logged as the string 800001.
        Settings.Schedule.setUnlockMoment(Settings.Schedule.fillSchedule(false).apply { put("0000", true); put("2300", true) })

        listOf("'tos' set to 'true'", "'fcm_token1' set to 'token-1'", "'location' set to 'true'", "'unlock_moment' set to '800001'")
            .forEach { change -> assertTrue(change, logged.contains("Event user property $change")) }
        // The stored schedule and location flag are removed afterwards, so later tests start
        // without them.
        Settings.preferences.edit().remove("unlock_moment").commit()
        location.edit().remove("enabled").commit()
    }
}

package com.dallaza.firstapp.posseCommon

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.R
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PosseConfigTest {
    @Test
    fun servesTheShippedDefaultsOfflineAndPushesUpdatesToLiveValues() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context)
        PosseConfig.initialize(context, R.xml.remote_config_defaults)
        // Firebase has not loaded its defaults yet: the parsed XML answers
        assertEquals("en", PosseConfig.getString("supported_languages"))
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        idleUntil { remoteConfig.getValue("supported_languages").source == FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT }

        assertTrue(PosseConfig.getBoolean("is_tos_applicable"))
        assertEquals(4L, PosseConfig.getLong("bottom_tab_items"))
        assertEquals(true, PosseConfig.getMap("content_schedule", String::class.java, Boolean::class.java)["1300"])
        assertEquals(listOf("127.0.0.1", "localhost"), PosseConfig.getListOfStrings("mobile_posse_sites"))
        assertTrue(PosseConfig.isDTSite("http://127.0.0.1:8080/news"))
        assertFalse(PosseConfig.isDTSite("https://example.org/"))
        assertEquals("fallback", PosseConfig.getString("no_such_key", "fallback"))
        assertEquals(0, PosseConfig.getJsonArray("no_such_key").length())

        val live = PosseConfig.getLiveDataForValue("fotoscape_domain")
        val update = remoteConfig.setDefaultsAsync(mapOf<String, Any>("fotoscape_domain" to "photos.test"))
        idleUntil { update.isComplete }
        PosseConfig.processUpdates(setOf("fotoscape_domain"))
        ShadowLooper.idleMainLooper()
        assertEquals("photos.test", live.value)
        val restore = remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        idleUntil { restore.isComplete }
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        assertTrue(done())
    }
}

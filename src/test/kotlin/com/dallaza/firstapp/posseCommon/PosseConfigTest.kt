package com.dallaza.firstapp.posseCommon

import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(AppTestRunner::class)
class PosseConfigTest {
    @Test
    fun servesTheShippedDefaultsOfflineAndPushesUpdatesToLiveValues() {
        // the app's start gave the holder its defaults
        val config = ApplicationProvider.getApplicationContext<PosseApplication>().posseConfigHolder
        assertEquals("en", config.getString("supported_languages"))
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        idleUntil { remoteConfig.getValue("supported_languages").source == FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT }

        assertTrue(config.getBoolean("is_tos_applicable"))
        assertEquals(4L, config.getLong("bottom_tab_items"))
        assertEquals(true, config.getMap("content_schedule", String::class.java, Boolean::class.java)["1300"])
        assertEquals(listOf("127.0.0.1", "localhost"), config.getListOfStrings("mobile_posse_sites"))
        assertTrue(config.isDTSite("http://127.0.0.1:8080/news"))
        assertFalse(config.isDTSite("https://example.org/"))
        assertEquals("fallback", config.getString("no_such_key", "fallback"))
        assertEquals(0, config.getJsonArray("no_such_key").length())

        val live = config.getLiveDataForValue("fotoscape_domain")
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

/*
 * Checks the config holder that the application builds at start-up. Its typed getters read the
 * shipped defaults without any fetch, and absent keys fall back to a given value, zero or an empty
 * array. A value changed remotely reaches a LiveData once PosseConfig.processUpdates names its key
 * and the main looper has run.
 */
package com.dallaza.firstapp.posseCommon

import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.setAppRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class PosseConfigTest {
    @Test
    fun servesTheShippedDefaultsOfflineAndPushesUpdatesToLiveValues() {
        // the app's start gave the holder its defaults
        val config = ApplicationProvider.getApplicationContext<PosseApplication>().posseConfigHolder
        assertEquals("en", config.getString("supported_languages"))

        assertTrue(config.getBoolean("is_tos_applicable"))
        assertEquals(4L, config.getLong("bottom_tab_items"))
        // content_schedule is read as a map from slot strings to booleans, and the default map has
        // the 1300 slot set.
        assertEquals(true, config.getMap("content_schedule", String::class.java, Boolean::class.java)["1300"])
        assertEquals(listOf("127.0.0.1", "localhost"), config.getListOfStrings("mobile_posse_sites"))
        // A URL with a port and a path still counts as one of the mobile_posse_sites, while a host
        // missing from that list doesn't.
        assertTrue(config.isDTSite("http://127.0.0.1:8080/news"))
        assertFalse(config.isDTSite("https://example.org/"))
        assertEquals("fallback", config.getString("no_such_key", "fallback"))
        // An absent key gives an empty JSON array rather than null, so callers can take its length
        // directly.
        assertEquals(0, config.getJsonArray("no_such_key").length())

        // The LiveData is taken before the remote value changes, so the new value has to be pushed
        // into it.
        val live = config.getLiveDataForValue("fotoscape_domain")
        setAppRemoteConfig("fotoscape_domain" to "photos.test")
        PosseConfig.processUpdates(setOf("fotoscape_domain"))
        // The looper is idled before the LiveData is read, because the update is expected to
        // arrive through it.
        ShadowLooper.idleMainLooper()
        assertEquals("photos.test", live.value)
    }

    @Test
    fun absentNumbersFallBackAndAnEmptySiteEntryMatchesNothing() {
        val config = ApplicationProvider.getApplicationContext<PosseApplication>().posseConfigHolder
        assertEquals(0L, config.getLong("no_such_key"))
        assertEquals(1.5, config.getDouble("no_such_key", 1.5), 0.0)

        // The entry after the trailing semicolon is empty, and example.org must still be rejected,
        // so an empty entry can't match every URL.
        setAppRemoteConfig("mobile_posse_sites" to "127.0.0.1;")
        assertTrue(config.isDTSite("http://127.0.0.1:8080/news"))
        assertFalse(config.isDTSite("https://example.org/"))
    }
}

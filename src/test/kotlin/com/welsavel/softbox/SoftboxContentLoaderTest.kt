/*
 * Runs the interactor's remote fetch against a stub server that runs as a separate Java process
 * for each test, with its interests URL put into remote config. One test loads interests and
 * content, then checks the stored weights and the refresh time written to preferences. It also
 * checks that a fetch is refused until that time has passed, and that a later refetch maps content
 * types to source links. The other test checks the failure reasons for a config without a
 * schedule, for a 404, and for a stopped server.
 */
package com.welsavel.softbox

import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.setAppRemoteConfig
import com.welsavel.softbox.common.Reason
import com.welsavel.softbox.common.model.config.ContentConfig
import com.welsavel.softbox.common.provider.SoftboxPreferencesImpl
import com.dallaza.firstapp.posseCommon.domain.common.Either
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The app's loader, its interests URL from remote config, against the softbox server replacement in stubs/softbox. */
@RunWith(AppTestRunner::class)
class SoftboxContentLoaderTest {
    private lateinit var server: Process
    private lateinit var base: String

    @Before
    fun startServer() {
        SoftboxApp.reset()
        val java = File(System.getProperty("java.home"), "bin/java").path
        server = ProcessBuilder(java, "stubs/softbox/SoftboxServer.java", "0")
            .directory(File(System.getProperty("user.dir"))).redirectErrorStream(true).start()
        // readLine blocks until the server has printed its first line, whose last word is taken as
        // the port, so every test starts only after that line.
        base = "http://127.0.0.1:" + server.inputStream.bufferedReader().readLine().substringAfterLast(' ')
        setAppRemoteConfig("softbox_interests_url" to "$base/interests")
    }

    @After
    fun stop() = server.destroy()

    /**
     * Only the URL and the ttl vary between the tests; the other positional fields stay fixed.
     */
    private fun config(url: String, ttlMillis: Long? = null) =
        ContentConfig(true, false, true, false, false, url, ttlMillis, null, null, null)

    @Test
    fun loadsInterestsAndContentUntilTheRefreshTime() = runBlocking(Dispatchers.IO) {
        val interactor = SoftboxApp.interactor
        val news = config("$base/content?sched=news&ckey=k")
        // The current time is passed in explicitly, so the refresh checks compare against these
        // fixed instants and never against the clock.
        val now = 1_700_000_000_000L
        assertEquals(Either.Right(Unit), interactor.fetchContentFromRemote(news, Locale.ENGLISH, null, now))
        assertEquals(5, interactor.getContentForWidget("news").size)
        // a new interest is stored with the server's weight, a known one keeps its own
        assertEquals(0.45, SoftboxApp.dao.getInterestById("st0001")!!.weight, 0.0)
        assertEquals(0.5, SoftboxApp.dao.getInterestById("4xf2df3")!!.weight, 0.0)

        // the responses' ttl (2030-01-01) holds the stored interests and content until then
        val ttl = 1_893_456_000_000L
        val prefs = SoftboxPreferencesImpl(ApplicationProvider.getApplicationContext()).prefs
        assertEquals(ttl, prefs.getLong("next_time_to_refresh_interests", 0))
        // A now exactly equal to the stored ttl still counts as unexpired. One millisecond later,
        // at ttl + 1, the fetch goes through again.
        assertEquals(Either.Left(Reason.CacheNotExpired), interactor.fetchContentFromRemote(news, Locale("es"), Locale.ENGLISH, ttl))
        // content types mapped to "sourceLink" open the item's source link
        val sourceLinks = news.copy(lbTypes = mapOf("article" to "sourceLink"))
        assertEquals(Either.Right(Unit), interactor.fetchContentFromRemote(sourceLinks, Locale("es"), Locale.ENGLISH, ttl + 1))
        val items = interactor.getContentForWidget("news")
        // Spanish was requested with English as the second locale, so the stored titles are the
        // Spanish ones.
        assertEquals(listOf("El ayuntamiento aprueba un parque nuevo", "El equipo local gana la final"), items.map { it.title })
        assertEquals("https://example.com/source/1", items[0].link)
    }

    @Test
    fun reportsBrokenConfigsAndFailedRequests() = runBlocking(Dispatchers.IO) {
        val interactor = SoftboxApp.interactor
        val now = 1_700_000_000_000L
        // A content URL without a sched parameter yields InvalidConfig.
        assertEquals(Either.Left(Reason.InvalidConfig),
            interactor.fetchContentFromRemote(config("$base/content?ckey=k"), Locale.ENGLISH, null, now))
        assertEquals(Either.Left(Reason.ResponseError(404)),
            interactor.fetchContentFromRemote(config("$base/content?sched=none", 0), Locale.ENGLISH, null, now))
        // waitFor makes sure the process has exited, so the next request finds nothing answering
        // and must end in NoConnectivity.
        server.destroy()
        server.waitFor()
        assertEquals(Either.Left(Reason.NoConnectivity),
            interactor.fetchContentFromRemote(config("$base/content?sched=news", 0), Locale.ENGLISH, null, now))
    }
}

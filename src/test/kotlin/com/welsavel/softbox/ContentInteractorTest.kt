package com.welsavel.softbox

import android.app.Application
import com.welsavel.softbox.personalization.PersonalizationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Reading the stored content (seeded interests of the softbox database) through ContentInteractor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentInteractorTest {
    private val stack = SoftboxStack()

    @After
    fun close() = stack.close()

    private fun fill() = runBlocking(Dispatchers.IO) {
        stack.addItem("news", "01f7Pco", "match")      // Sports 0.53
        stack.addItem("news", "26fgYum", "villa")      // Celebrity Homes 0.8
        stack.addItem("news", "01f7Pco", "transfer")
        stack.addItem("other", "26fgYum", "castle")
    }

    @Test
    fun readsContentForScheduleTickerWidgetAndHub() {
        fill()
        runBlocking(Dispatchers.IO) {
            assertEquals(listOf("villa", "match", "transfer"),
                stack.interactor.getPersonalizedContent("news", PersonalizationType.DETERMINISTIC).map { it.title })
            assertEquals(listOf("match", "villa", "transfer"),
                stack.interactor.getContentForWidget("news").map { it.title })
            val ticker = stack.interactor.getContentForToolbar("news", emptyList())
            assertEquals(listOf("Celebrity Homes", "Sports"), ticker.keys.toList())
            assertEquals(listOf("match", "transfer"), ticker["Sports"]!!.map { it.title })
            // ignored interests are given by their title in the user's language
            assertEquals(listOf("Celebrity Homes"), stack.interactor.getContentForToolbar("news", listOf("Deportes")).keys.toList())
            // the hub's content of every schedule, named in the user's language
            assertEquals(listOf("Casas de Celebridades", "Casas de Celebridades", "Deportes", "Deportes"),
                stack.interactor.getContent(Locale("es")).map { it.name })
        }
    }

    @Test
    fun topInterestsFollowTheWeights() {
        val top = stack.interactor.contentRepository.getTopInterests()
        top.observeForever {}
        fun keys(): List<String>? {
            repeat(100) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                Thread.sleep(5)
            }
            return top.value?.map { it.key }
        }
        assertEquals(listOf("26fgYum", "6JfV7FW", "v4fYViL"), keys())
        runBlocking(Dispatchers.IO) { stack.personalization.forceWeight("e1f1GsP", 0.9) }
        assertEquals(listOf("e1f1GsP", "26fgYum", "6JfV7FW"), keys())
    }
}

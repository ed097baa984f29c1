/*
 * Checks how the content interactor reads items added to a freshly reset softbox database, and how
 * the repository's top-interest LiveData reorders when a weight changes. Items are added on the IO
 * dispatcher before the interactor reads them. The LiveData test instead polls with idleUntil
 * until the keys match.
 */
package com.welsavel.softbox

import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.appComponent
import com.welsavel.toolbar.ToolbarTestSdk.idleUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Locale

/** Reading the stored content (seeded interests of the softbox database) through the app's ContentInteractor. */
@RunWith(AppTestRunner::class)
class ContentInteractorTest {
    /**
     * Drops SoftBoxDB's static instance, so the database each test reads holds only the seed data
     * and none of the items added by earlier tests.
     */
    @Before
    fun fresh() = SoftboxApp.reset()

    @Test
    fun readsTheTickerWithoutIgnoredInterestsAndTheHubByLanguage() = runBlocking(Dispatchers.IO) {
        SoftboxApp.addItem("news", "01f7Pco", "match")      // Sports 0.53
        SoftboxApp.addItem("news", "26fgYum", "villa")      // Celebrity Homes 0.8
        SoftboxApp.addItem("news", "01f7Pco", "transfer")
        // Only this item is outside news. The ticker leaves it out, while the hub's list counts
        // it, so Celebrity Homes appears twice there.
        SoftboxApp.addItem("other", "26fgYum", "castle")
        val interactor = SoftboxApp.interactor
        val ticker = interactor.getContentForToolbar("news", emptyList())
        assertEquals(listOf("Celebrity Homes", "Sports"), ticker.keys.toList())
        assertEquals(listOf("match", "transfer"), ticker["Sports"]!!.map { it.title })
        // ignored interests are given by their title in the user's language
        assertEquals(listOf("Celebrity Homes"), interactor.getContentForToolbar("news", listOf("Deportes")).keys.toList())
        // the hub's content of every schedule, named in the user's language
        assertEquals(listOf("Casas de Celebridades", "Casas de Celebridades", "Deportes", "Deportes"),
            interactor.getContent(Locale("es")).map { it.name })
    }

    @Test
    fun topInterestsFollowTheWeights() {
        val top = appComponent().contentRepositoryImpl().getTopInterests()
        // An observer makes the LiveData active, which it needs before its value is filled.
        top.observeForever {}
        fun awaitKeys(expected: List<String>) = idleUntil { top.value?.map { it.key } == expected }
        awaitKeys(listOf("26fgYum", "6JfV7FW", "v4fYViL"))
        // 0.9 is above every seeded weight, so e1f1GsP leads and the former third interest drops
        // out of the three keys.
        runBlocking(Dispatchers.IO) { SoftboxApp.personalization.forceWeight("e1f1GsP", 0.9) }
        awaitKeys(listOf("e1f1GsP", "26fgYum", "6JfV7FW"))
    }
}

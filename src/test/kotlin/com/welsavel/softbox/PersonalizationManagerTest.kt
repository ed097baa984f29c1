package com.welsavel.softbox

import com.dallaza.firstapp.AppTestRunner
import com.welsavel.softbox.personalization.PersonalizationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Interest weights and content ordering of the app's PersonalizationManager on the seeded interests. */
@RunWith(AppTestRunner::class)
class PersonalizationManagerTest {
    @Before
    fun fresh() = SoftboxApp.reset()

    private val manager get() = SoftboxApp.personalization

    private suspend fun weight(key: String) = SoftboxApp.dao.getInterestById(key)!!.weight

    @Test
    fun weightsFromChosenCategoriesClicksAndForcedValues() = runBlocking(Dispatchers.IO) {
        // chosen categories take the top weight (Celebrity Homes 0.8), the rest lose 15%, at least 0.1
        manager.forceWeight("dofxEcL", 0.11)
        manager.executeInitialWeighting(listOf("e1f1GsP"))
        assertEquals(0.8, weight("e1f1GsP"), 1e-9)
        assertEquals(0.6 * 0.85, weight("6JfV7FW"), 1e-9)
        assertEquals(0.1, weight("dofxEcL"), 1e-9)

        // a click moves the interest 5% towards 2 (capped at 1), the others decay towards 0
        manager.shiftPriority("01f7Pco")
        assertEquals(0.53 * 0.85 * 0.95 + 0.1, weight("01f7Pco"), 1e-9)
        assertEquals(0.6 * 0.85 * 0.95 + 0.000005, weight("6JfV7FW"), 1e-9)
        assertEquals(0.1, weight("dofxEcL"), 1e-9)
        manager.forceWeight("01f7Pco", 0.0)
        assertEquals(0.0, weight("01f7Pco"), 0.0)
    }

    @Test
    fun ordersContentByMode() = runBlocking(Dispatchers.IO) {
        // one item for each of seven interests with distinct weights, heaviest first
        val keys = listOf("26fgYum", "6JfV7FW", "v4fYViL", "01f7Pco", "4xf2df3", "g6fYliB", "jxfQZuD")
        keys.reversed().forEach { SoftboxApp.addItem("news", it, it) }
        suspend fun order(type: PersonalizationType) = manager.getPersonalizedContent("news", type).map { it.title }

        assertEquals(keys, order(PersonalizationType.DETERMINISTIC))
        // LIST takes the first item of the first six interests and puts them after the rest
        assertEquals(listOf(keys.last()) + keys.take(6), order(PersonalizationType.LIST))
        // RANDOM draws by weight: an interest of weight 0 comes last
        manager.forceWeight("26fgYum", 0.0)
        val random = order(PersonalizationType.RANDOM)
        assertEquals(keys.toSet(), random.toSet())
        assertEquals("26fgYum", random.last())
    }
}

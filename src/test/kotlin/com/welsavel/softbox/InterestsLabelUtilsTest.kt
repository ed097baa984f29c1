/*
 * Checks how InterestsLabelUtils picks an interest's title by the locale's language. English,
 * Spanish and Portuguese titles are used as stored, and any other language gets the English one.
 * An empty Portuguese title falls back to Spanish, and an empty Spanish one to English.
 */
package com.welsavel.softbox

import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.appComponent
import com.dallaza.firstapp.of
import com.welsavel.softbox.data.db.content.ContentInterestEntity
import com.welsavel.softbox.data.util.InterestsLabelUtils
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class InterestsLabelUtilsTest {
    @Test
    fun labelsByLanguageWithFallbacks() {
        val utils = appComponent().bindInterestsLabelUtilsProvider.of<InterestsLabelUtils>()
        val full = ContentInterestEntity("k", "Sports", "Deportes", "Esportes", true, 0.5, null)
        val noPt = ContentInterestEntity("k", "Science", "Ciencia", "", true, 0.5, null)
        val noEs = ContentInterestEntity("k", "Games", "", "", true, 0.5, null)
        assertEquals("Sports", utils.getInterestLabel(full, Locale.ENGLISH))
        // Only the language counts: the Mexican region still yields the Spanish title.
        assertEquals("Deportes", utils.getInterestLabel(full, Locale("es", "MX")))
        assertEquals("Esportes", utils.getInterestLabel(full, Locale("pt", "BR")))
        assertEquals("Sports", utils.getInterestLabel(full, Locale.FRENCH))
        assertEquals("Ciencia", utils.getInterestLabel(noPt, Locale("pt")))
        assertEquals("Games", utils.getInterestLabel(noEs, Locale("es")))
    }
}

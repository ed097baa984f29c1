package com.welsavel.softbox

import com.welsavel.softbox.data.db.content.ContentInterestEntity
import com.welsavel.softbox.data.util.InterestsLabelUtilsImpl
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class InterestsLabelUtilsTest {
    @Test
    fun labelsByLanguageWithFallbacks() {
        val utils = InterestsLabelUtilsImpl()
        val full = ContentInterestEntity("k", "Sports", "Deportes", "Esportes", true, 0.5, null)
        val noPt = ContentInterestEntity("k", "Science", "Ciencia", "", true, 0.5, null)
        val noEs = ContentInterestEntity("k", "Games", "", "", true, 0.5, null)
        assertEquals("Sports", utils.getInterestLabel(full, Locale.ENGLISH))
        assertEquals("Deportes", utils.getInterestLabel(full, Locale("es", "MX")))
        assertEquals("Esportes", utils.getInterestLabel(full, Locale("pt", "BR")))
        assertEquals("Sports", utils.getInterestLabel(full, Locale.FRENCH))
        assertEquals("Ciencia", utils.getInterestLabel(noPt, Locale("pt")))
        assertEquals("Games", utils.getInterestLabel(noEs, Locale("es")))
    }
}

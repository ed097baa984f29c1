package com.dallaza.firstapp.utils

import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.appComponent
import com.dallaza.firstapp.of
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class BarConfigProviderImplTest {
    @Test
    fun picksTheBarsForEachKindOfUrl() {
        // built as the component builds it for the tabbed screen's view model
        val provider = appComponent().run { BarConfigProviderImpl(providePosseConfigProvider.of(), provideGsonProvider.of()) }

        assertEquals(TopBarMode.REGULAR to true, provider.getTopBarAndBottomBarByUrl("file:///android_asset/offline.html"))
        assertEquals(TopBarMode.HOME to false, provider.getTopBarAndBottomBarByUrl("https://example.org/news"))
        assertEquals(TopBarMode.HOME to false, provider.getTopBarAndBottomBarByUrl("http://games.localhost/play"))
        assertEquals(TopBarMode.NONE to false, provider.getTopBarAndBottomBarByUrl("http://127.0.0.1:8080/a?medium=fsd_top"))
        // bar_config: the "/" prefix gives the regular top bar with the bottom bar
        assertEquals(TopBarMode.REGULAR to true, provider.getTopBarAndBottomBarByUrl("http://127.0.0.1:8080/news/today"))
    }
}

package com.dallaza.firstapp.utils

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.R
import com.dallaza.firstapp.posseCommon.PosseConfig
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarConfigProviderImplTest {
    @Test
    fun picksTheBarsForEachKindOfUrl() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context)
        PosseConfig.initialize(context, R.xml.remote_config_defaults)
        ShadowLooper.idleMainLooper()
        val provider = BarConfigProviderImpl(PosseConfig, Gson())

        assertEquals(TopBarMode.REGULAR to true, provider.getTopBarAndBottomBarByUrl("file:///android_asset/offline.html"))
        assertEquals(TopBarMode.HOME to false, provider.getTopBarAndBottomBarByUrl("https://example.org/news"))
        assertEquals(TopBarMode.HOME to false, provider.getTopBarAndBottomBarByUrl("http://games.localhost/play"))
        assertEquals(TopBarMode.NONE to false, provider.getTopBarAndBottomBarByUrl("http://127.0.0.1:8080/a?medium=fsd_top"))
        // bar_config: the "/" prefix gives the regular top bar with the bottom bar
        assertEquals(TopBarMode.REGULAR to true, provider.getTopBarAndBottomBarByUrl("http://127.0.0.1:8080/news/today"))
    }
}

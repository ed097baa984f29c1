package com.dallaza.firstapp.tracker

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.R
import com.dallaza.firstapp.posseCommon.PosseConfig
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageTrackerImplTest {
    @Test
    fun countsEngagedPageViewsOnly() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context)
        PosseConfig.initialize(context, R.xml.remote_config_defaults)
        val tracker = PageTrackerImpl(context, PosseConfig)

        tracker.trackPageView("http://127.0.0.1:8080/news/story")
        tracker.trackPageView("http://localhost/games?medium=fsd")
        tracker.trackPageView("https://example.org/elsewhere")
        assertEquals(1, tracker.getPageViewCount())
        // the count lives in preferences, so a new tracker sees it
        assertEquals(1, PageTrackerImpl(context, PosseConfig).getPageViewCount())

        tracker.resetPageViewCount()
        assertEquals(0, tracker.getPageViewCount())
    }
}

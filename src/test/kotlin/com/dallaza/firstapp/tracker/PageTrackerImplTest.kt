/*
 * Counts engaged page views through PageTracker. Of three tracked URLs only one counts. The count
 * is kept in preferences, so a freshly built PageTrackerImpl reads the same value, and
 * resetPageViewCount sets it back to zero.
 */
package com.dallaza.firstapp.tracker

import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.appComponent
import com.dallaza.firstapp.of
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class PageTrackerImplTest {
    @Test
    fun countsEngagedPageViewsOnly() = runBlocking {
        val tracker = appComponent().bindPageTrackerProvider.of<PageTracker>()

        // Only one of these three URLs may add to the count; the other two differ from it by the
        // medium=fsd parameter and by a host outside the configured sites.
        tracker.trackPageView("http://127.0.0.1:8080/news/story")
        tracker.trackPageView("http://localhost/games?medium=fsd")
        tracker.trackPageView("https://example.org/elsewhere")
        assertEquals(1, tracker.getPageViewCount())
        // the count lives in preferences, so a new tracker sees it
        val app = ApplicationProvider.getApplicationContext<PosseApplication>()
        assertEquals(1, PageTrackerImpl(app, app.posseConfigHolder).getPageViewCount())

        tracker.resetPageViewCount()
        assertEquals(0, tracker.getPageViewCount())
    }
}

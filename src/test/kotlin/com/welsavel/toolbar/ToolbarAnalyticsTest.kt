package com.welsavel.toolbar

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.appComponent
import com.dallaza.firstapp.widgets.prepareWorkManager
import com.google.firebase.FirebaseApp
import com.welsavel.toolbar.ToolbarTestSdk.idleUntil
import com.welsavel.toolbar.ToolbarTestSdk.onWorker
import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.data.db.AppDB
import com.welsavel.toolbar.data.db.analytics.AnalyticsEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import timber.log.Timber

/** The toolbar's analytics and its daily ping in the started app. */
@RunWith(AppTestRunner::class)
@Config(instrumentedPackages = ["androidx.work"]) // WorkManager then reads the looper's clock, so its delays pass as it runs
class ToolbarAnalyticsTest {
    private val app = ApplicationProvider.getApplicationContext<PosseApplication>()

    @Test
    fun eventsWaitInRoomUntilFirebaseIsReadyThenGoOut() {
        val dao = AppDB.getInstance(app).analyticsDao()
        // Firebase not set up (meanwhile the main looper stays still and the app's log tree, which writes to Crashlytics, out)
        Timber.uprootAll()
        FirebaseApp.clearInstancesForTest()
        val kept = { count: Int ->
            var kept = emptyList<AnalyticsEntity>()
            for (i in 0..6000) { kept = onWorker { dao.getAnalyticsEntities() }; if (kept.size == count) break; Thread.sleep(20) }
            kept
        }
        val analytics = ToolbarAppHelper.analyticsInteractor
        // logged from the main thread, as the hub and Android 15's delegate clicks do
        analytics.logEventWithInstallationId(app, AnalyticsEvent("onNotificationSwipedAway"))
        analytics.setUserProperty(app, "installer_label", "Store")
        val events = kept(2)
        assertEquals(listOf(2 to "onNotificationSwipedAway", 1 to "installer_label"), events.map { it.type to it.name })
        assertTrue(events[0].params!!.contains("\"InstallationId\":\"${appComponent().device().id}\""))
        assertEquals("Store", events[1].params)

        FirebaseApp.initializeApp(app)
        analytics.logEvent(app, AnalyticsEvent("onTickerContentNext"))
        assertEquals(emptyList<AnalyticsEntity>(), kept(0))
    }

    @Test
    fun pingStatusWorkRunsAMinuteAfterStartThenDaily() {
        val preferences = ToolbarAppHelper.preferencesProvider
        preferences.setNotificationFirstAddedTimestamp(app, 1234L)
        val ping = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("Ping Status").get().single() }
        // the app's start scheduled it: asked through the app's WorkManager, the answer comes after that enqueue
        ping()
        // WorkManager in the app's own process (Robolectric leaves its name unset), taking up the schedule the app made
        prepareWorkManager(app)
        val firstRun = ping().nextScheduleTimeMillis
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS)
        assertFalse(preferences.hasNotificationFirstAddedBeenSent(app))
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        // its run reports the first-added time, and the work waits for the next day
        idleUntil { preferences.hasNotificationFirstAddedBeenSent(app) && ping().state == WorkInfo.State.ENQUEUED }
        assertTrue(ping().nextScheduleTimeMillis - firstRun >= TimeUnit.DAYS.toMillis(1))
    }
}

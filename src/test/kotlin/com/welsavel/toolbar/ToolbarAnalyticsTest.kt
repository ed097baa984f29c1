package com.welsavel.toolbar

import android.app.Application
import com.google.firebase.FirebaseApp
import com.welsavel.toolbar.ToolbarTestSdk.idleUntil
import com.welsavel.toolbar.ToolbarTestSdk.onWorker
import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.data.db.AppDB
import com.welsavel.toolbar.data.db.analytics.AnalyticsEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolbarAnalyticsTest {
    @Test
    fun eventsWaitInRoomUntilFirebaseIsReadyThenGoOut() {
        val app = ToolbarTestSdk.init(firebase = false)
        val analytics = ToolbarAppHelper.analyticsInteractor
        val dao = AppDB.getInstance(app).analyticsDao()

        // logged from the main thread, as the hub and Android 15's delegate clicks do
        analytics.logEventWithInstallationId(app, AnalyticsEvent("onNotificationSwipedAway"))
        analytics.setUserProperty(app, "installer_label", "Store")
        var kept = emptyList<AnalyticsEntity>()
        idleUntil { kept = onWorker { dao.getAnalyticsEntities() }; kept.size == 2 }
        assertEquals(listOf(2 to "onNotificationSwipedAway", 1 to "installer_label"), kept.map { it.type to it.name })
        assertTrue(kept[0].params!!.contains("\"InstallationId\":\"user-1\""))
        assertEquals("Store", kept[1].params)

        FirebaseApp.initializeApp(app)
        analytics.logEvent(app, AnalyticsEvent("onTickerContentNext"))
        idleUntil { onWorker { dao.getAnalyticsEntities() }.isEmpty() }
    }
}

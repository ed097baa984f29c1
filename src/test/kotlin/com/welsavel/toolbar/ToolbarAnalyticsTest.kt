package com.welsavel.toolbar

import android.app.Application
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.google.firebase.FirebaseApp
import com.welsavel.toolbar.background.work.PingStatusWork
import com.welsavel.toolbar.ToolbarTestSdk.idleUntil
import com.welsavel.toolbar.ToolbarTestSdk.onWorker
import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.data.db.AppDB
import com.welsavel.toolbar.data.db.analytics.AnalyticsEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID
import java.util.concurrent.Executors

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

    @Test
    fun pingStatusWorkReportsTheTrayEachRunAndTheFirstAddedTimeOnce() {
        val app = ToolbarTestSdk.init(firebase = false)
        val workManager = WorkManager.getInstance(app)
        idleUntil { workManager.getWorkInfosForUniqueWork("Ping Status").get().singleOrNull()?.state == WorkInfo.State.ENQUEUED }
        ToolbarAppHelper.preferencesProvider.setNotificationFirstAddedTimestamp(app, 1234L)

        // the worker as WorkManager's default factory makes it (its first run is a minute away)
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), workManager.configuration.workerFactory,
            { _, _, _ -> Futures.immediateFuture(null) }, { _, _, _ -> Futures.immediateFuture(null) })
        repeat(2) { assertEquals(ListenableWorker.Result.success(), runBlocking { PingStatusWork(app, params).doWork() }) }
        val dao = AppDB.getInstance(app).analyticsDao()
        var kept = emptyList<AnalyticsEntity>()
        idleUntil { kept = onWorker { dao.getAnalyticsEntities() }; kept.size >= 3 }
        assertEquals(listOf("onDBTrayStatus", "onDBFirstAdded", "onDBTrayStatus"), kept.map { it.name })
        assertTrue(kept[1].params!!.contains("1234"))
    }
}

/*
 * Follows the token-sync job that the post-install activity starts. Launching the activity must
 * enqueue the unique work "sync_fcm_token_work", and without a network the worker asks to retry.
 * Once a token is stored, a second launch must cancel that work. The WorkManager singleton is
 * reset first, and the worker is built through the same configuration's factory that WorkManager
 * uses.
 */
package com.dallaza.firstapp

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dallaza.firstapp.widgets.awaitMain
import com.dallaza.firstapp.workers.SyncFcmTokenWorker
import com.google.common.util.concurrent.Futures
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class PostInstallActionTest {
    private val app = ApplicationProvider.getApplicationContext<PosseApplication>()

    /**
     * Returns the state of the one work item under that unique name, or null when none is
     * enqueued; get() blocks on the future.
     */
    private fun syncWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync_fcm_token_work").get().singleOrNull()?.state

    @Test
    fun postInstallActionStartsTheTokenSyncUntilATokenIsStored() {
        // WorkManager keeps its instance in statics: let it start from this Application's configuration
        listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            // Reflection is needed because the fields are private; getDeclaredField throws if
            // either name is absent.
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        val activity = Robolectric.buildActivity(PostInstallActionActivity::class.java).setup().get()
        // The activity finishes during setup, after recording its launch source.
        assertTrue(activity.isFinishing)
        assertEquals("pia", activity.launchSourceDataProvider.getLaunchSource().value)
        assertEquals(WorkInfo.State.ENQUEUED, awaitMain { syncWork() })

        // the worker as WorkManager makes it, through the application's factory
        val executor = Executors.newSingleThreadExecutor()
        // Zero run attempts and generation, one background thread, and progress and foreground
        // updaters that do nothing and return completed futures.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), app.workManagerConfiguration.workerFactory,
            { _: Context, _, _ -> Futures.immediateFuture(null) }, { _: Context, _, _ -> Futures.immediateFuture(null) })
        // The cast is needed because createWorker returns a plain, nullable ListenableWorker.
        val worker = app.workManagerConfiguration.workerFactory.createWorker(app, SyncFcmTokenWorker::class.java.name, params)
            as SyncFcmTokenWorker
        // no validated network here: it tries again later
        assertEquals(ListenableWorker.Result.retry(), runBlocking { worker.doWork() })
        // Storing the token writes it to the "device" preferences under fcm_token.
        worker.handleFcmTokenReceived("token-1")
        assertEquals("token-1", app.getSharedPreferences("device", 0).getString("fcm_token", null))

        Robolectric.buildActivity(PostInstallActionActivity::class.java).setup()
        // The block yields null until the work reaches a finished state, so the wait ends at the
        // first terminal state, which must be cancellation.
        assertEquals(WorkInfo.State.CANCELLED, awaitMain { syncWork()?.takeIf { it.isFinished } })
    }
}

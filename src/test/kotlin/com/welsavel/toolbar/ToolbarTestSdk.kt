package com.welsavel.toolbar

import android.app.Application
import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.welsavel.softbox.data.db.SoftBoxDB
import com.welsavel.toolbar.common.ToolbarSdk
import com.welsavel.toolbar.data.db.AppDB
import com.welsavel.toolbar.background.toolbar.actions.ToolbarConfigProcessor
import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.common.model.config.ToolbarConfigHelper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import timber.log.Timber
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Starts the discover bar SDK on the test's Application as PosseApplication does (WorkManager from
 * the app's configuration, then ToolbarSdk.initialize), after clearing the statics that outlive a
 * test's Application: WorkManager, FirebaseApp, the two Room instances and the log trees an
 * earlier test's app planted (its Crashlytics tree needs that app's Firebase).
 */
object ToolbarTestSdk {
    fun init(firebase: Boolean = true): Application {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.applicationInfo.processName = app.packageName
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManager.initialize(app, Configuration.Builder().build())
        FirebaseApp.clearInstancesForTest()
        Timber.uprootAll()
        // Firebase Sessions binds its service on each activity start: give it a binder to talk to
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder)
        if (firebase) FirebaseApp.initializeApp(app)
        for ((type, field) in listOf(AppDB::class.java to "instance", SoftBoxDB::class.java to "INSTANCE")) {
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        ToolbarSdk.initialize(app, "user-1", 4001, 4002, "95.1.2314", 35, "http://127.0.0.1:9/interests")
        return app
    }

    /**
     * The remote config (its XML defaults, offline) through the SDK's provider, as the toolbar
     * service loads it: initialize, fetch, then the buttons saved in Room.
     */
    fun loadConfig(app: Application) {
        val provider = ToolbarAppHelper.configProvider
        provider.initialize()
        idleUntil { provider.isInitialized() }
        provider.fetchConfig()
        idleUntil { provider.getConfigProviderLiveData().value != null }
        onWorker {
            ToolbarConfigProcessor(ToolbarAppHelper.buttonConfigInteractor, ToolbarConfigHelper(ToolbarAppHelper.preferencesProvider))
                .processToolbarConfig(app, provider.getToolbarConfig())
        }
    }

    /** Runs the main looper (and lets background work go on) until done() holds. */
    fun idleUntil(done: () -> Boolean) {
        repeat(600) {
            if (done()) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Room refuses the main thread, which is the test's thread. */
    fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()
}

package com.welsavel.toolbar

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.welsavel.softbox.data.db.SoftBoxDB
import com.welsavel.toolbar.common.ToolbarSdk
import com.welsavel.toolbar.data.db.AppDB
import java.util.concurrent.Executors

/**
 * Starts the discover bar SDK on the test's Application as PosseApplication does (WorkManager from
 * the app's configuration, then ToolbarSdk.initialize), after clearing the statics that outlive a
 * test's Application: WorkManager, FirebaseApp and the two Room instances.
 */
object ToolbarTestSdk {
    fun init(firebase: Boolean = true): Application {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.applicationInfo.processName = app.packageName
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManager.initialize(app, Configuration.Builder().build())
        FirebaseApp.clearInstancesForTest()
        if (firebase) FirebaseApp.initializeApp(app)
        for ((type, field) in listOf(AppDB::class.java to "instance", SoftBoxDB::class.java to "INSTANCE")) {
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        ToolbarSdk.initialize(app, "user-1", 4001, 4002, "95.1.2314", 35, "http://127.0.0.1:9/interests")
        return app
    }

    /** Room refuses the main thread, which is the test's thread. */
    fun <T> onWorker(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()
}

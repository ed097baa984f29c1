package com.dallaza.firstapp

import android.app.Instrumentation
import android.content.ComponentName
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import androidx.work.impl.WorkManagerImpl
import com.dallaza.firstapp.widgets.essentials.info.EssentialsWidgetInfoStore
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.welsavel.softbox.data.db.SoftBoxDB
import com.welsavel.toolbar.data.db.AppDB
import javax.inject.Named
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.pluginapi.config.ConfigurationStrategy
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTrace
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import timber.log.Timber

/** Robolectric as the app's host, in [AppTestEnvironment]. */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass,
    defaultInjector().bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(AppTestEnvironment::class.java)).build())

/**
 * Steps Android takes before Application.onCreate that Robolectric skips by default: installing the
 * manifest's content providers (FirebaseInitProvider starts Firebase there, before Hilt injects the
 * application), and answering Firebase Sessions' bind of its SessionLifecycleService with a binder
 * (Robolectric's default is null, on which the sessions thread dies and Crashlytics ends the JVM).
 * Firebase keeps its app and remote-config caches in statics, which would hand each test the remote
 * config of an earlier test's Application, Timber the trees each app plants (FirebaseLogTree, on its
 * app's Firebase), and the Essentials widget info's DataStore delegate its one instance (on the first
 * test's files, with that test's cards), so each test starts without them, as a process does. So too
 * the uncaught-exception handlers earlier tests' apps installed: under its own, an app's process has
 * Android's (RuntimeInit's); the JVM has none, and Crashlytics' handler ends the JVM when it finds none
 * under it. Here the one under them reports the exception, as the JVM does. WorkManager and the Room
 * databases keep their instances in statics too: each test's app starts without an earlier one's.
 * Robolectric's Trace records sections and throws when one starts twice, as WorkManager may start a work
 * (its run then fails); Android records none unless a trace is being taken, so here none is.
 */
class AppTestEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    init {
        setInstallContentProviders(true)
    }

    override fun setUpApplicationState(tmpDirName: String, config: ConfigurationStrategy.Configuration, manifest: AndroidManifest) {
        FirebaseApp.clearInstancesForTest()
        ConfigCacheClient.clearInstancesForTest()
        ConfigStorageClient.clearInstancesForTest()
        Timber.uprootAll()
        EssentialsWidgetInfoStore::class.java.getDeclaredField("essentialsWidgetInfoDataStore\$delegate").apply { isAccessible = true }
            .get(null).let { it.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(it, null) }
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.print("Exception in thread \"${thread.name}\" "); e.printStackTrace() }
        ShadowTrace.setEnabled(false)
        for ((type, fields) in listOf(WorkManagerImpl::class.java to listOf("sDelegatedInstance", "sDefaultInstance"),
                AppDB::class.java to listOf("instance"), SoftBoxDB::class.java to listOf("INSTANCE"))) {
            fields.forEach { type.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        }
        super.setUpApplicationState(tmpDirName, config, manifest)
    }

    override fun pickInstrumentation(): Instrumentation = super.pickInstrumentation().also {
        ReflectionHelpers.callInstanceMethod<Unit>(Shadow.extract(it), "setComponentNameAndServiceForBindService",
            ClassParameter.from(ComponentName::class.java,
                ComponentName(BuildConfig.APPLICATION_ID, "com.google.firebase.sessions.SessionLifecycleService")),
            ClassParameter.from(IBinder::class.java, Messenger(Handler(Looper.getMainLooper())).binder))
    }
}

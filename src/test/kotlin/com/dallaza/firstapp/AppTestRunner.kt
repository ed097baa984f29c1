package com.dallaza.firstapp

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host, with one step Android takes before Application.onCreate that
 * Robolectric skips by default: installing the manifest's content providers (FirebaseInitProvider
 * starts Firebase there, before Hilt injects the application). Firebase keeps its app and remote-config
 * caches in statics, which would hand each test the remote config of an earlier test's Application, so
 * each test starts without them, as a process does (and without the WorkManager and Room instances an earlier
 * test's app left).
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        for (name in listOf("FirebaseApp", "remoteconfig.internal.ConfigCacheClient", "remoteconfig.internal.ConfigStorageClient")) {
            sandbox.robolectricClassLoader.loadClass("com.google.firebase.$name").getMethod("clearInstancesForTest").invoke(null)
        }
        for ((type, fields) in listOf("androidx.work.impl.WorkManagerImpl" to listOf("sDelegatedInstance", "sDefaultInstance"),
                "com.welsavel.toolbar.data.db.AppDB" to listOf("instance"), "com.welsavel.softbox.data.db.SoftBoxDB" to listOf("INSTANCE"))) {
            fields.forEach { sandbox.robolectricClassLoader.loadClass(type).getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

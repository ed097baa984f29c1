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
 * caches in statics, which would hand each test the remote config of an earlier test's Application, and
 * Timber the trees each app plants (FirebaseLogTree, on its app's Firebase), so each test starts without
 * them, as a process does. So too the uncaught-exception handlers earlier tests' apps
 * installed: under its own, an app's process has Android's (RuntimeInit's); the JVM has none, and Crashlytics'
 * handler ends the JVM when it finds none under it. Here the one under them reports the exception, as the JVM does.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        for (name in listOf("FirebaseApp", "remoteconfig.internal.ConfigCacheClient", "remoteconfig.internal.ConfigStorageClient")) {
            sandbox.robolectricClassLoader.loadClass("com.google.firebase.$name").getMethod("clearInstancesForTest").invoke(null)
        }
        sandbox.robolectricClassLoader.loadClass("timber.log.Timber").getMethod("uprootAll").invoke(null)
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.print("Exception in thread \"${thread.name}\" "); e.printStackTrace() }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

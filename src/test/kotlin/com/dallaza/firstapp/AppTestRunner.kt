package com.dallaza.firstapp

import android.app.Instrumentation
import android.content.ComponentName
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import javax.inject.Named
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Robolectric as the app's host, in [AppTestEnvironment]. */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass,
    defaultInjector().bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(AppTestEnvironment::class.java)).build())

/**
 * Two steps Android takes before Application.onCreate that Robolectric skips by default: installing the
 * manifest's content providers (FirebaseInitProvider starts Firebase there, before Hilt injects the
 * application), and answering Firebase Sessions' bind of its SessionLifecycleService with a binder
 * (Robolectric's default is null, on which the sessions thread dies and Crashlytics ends the JVM).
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

    override fun pickInstrumentation(): Instrumentation = super.pickInstrumentation().also {
        ReflectionHelpers.callInstanceMethod<Unit>(Shadow.extract(it), "setComponentNameAndServiceForBindService",
            ClassParameter.from(ComponentName::class.java,
                ComponentName(BuildConfig.APPLICATION_ID, "com.google.firebase.sessions.SessionLifecycleService")),
            ClassParameter.from(IBinder::class.java, Messenger(Handler(Looper.getMainLooper())).binder))
    }
}

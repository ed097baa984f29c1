package com.dallaza.firstapp

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.Shadows.shadowOf

/**
 * Sets the remote-config defaults a test needs, after the app's XML defaults (loaded asynchronously
 * at start) are in, so that they can't overwrite these.
 */
internal fun setConfigDefaults(values: Map<String, Any>) {
    val config = FirebaseRemoteConfig.getInstance()
    fun idleUntil(done: () -> Boolean) {
        repeat(1000) { if (done()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        throw AssertionError("timed out")
    }
    idleUntil { config.getValue("onboarding_enabled").source == FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT }
    val set = config.setDefaultsAsync(values)
    idleUntil { set.isComplete }
}

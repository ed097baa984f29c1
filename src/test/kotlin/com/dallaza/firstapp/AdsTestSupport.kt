package com.dallaza.firstapp

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/**
 * Remote config of the started app: its XML defaults with [values] over them, set once the app's own load of
 * those defaults (asynchronous, at start, into the empty config AppTestRunner leaves) is in, so that it can't
 * replace these.
 */
fun setAppRemoteConfig(vararg values: Pair<String, String>) {
    val app = ApplicationProvider.getApplicationContext<PosseApplication>()
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    fun idleUntil(done: () -> Boolean) {
        repeat(24_000) { if (done()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        throw AssertionError("timed out")
    }
    idleUntil { remoteConfig.all.isNotEmpty() }
    val set = remoteConfig.setDefaultsAsync(DefaultsXmlParser.getDefaultsFromXml(app, R.xml.remote_config_defaults) + values)
    idleUntil { set.isComplete }
}

/** The analytics events the app sends from now on, as FirebaseEventUtilsImpl logs them: name to bundle text. */
fun captureAppEvents(): MutableList<Pair<String, String>> = mutableListOf<Pair<String, String>>().also { events ->
    Timber.plant(object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (message.startsWith("[FBA] sending event ")) synchronized(events) {
                events += message.removePrefix("[FBA] sending event ").substringBefore(" bundle=") to message.substringAfter(" bundle=")
            }
        }
    })
}

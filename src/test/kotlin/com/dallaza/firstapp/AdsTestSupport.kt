package com.dallaza.firstapp

import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.widgets.awaitMain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import timber.log.Timber

/** Remote config of the started app: its XML defaults (once the app has loaded them) with [values] over them. */
fun setAppRemoteConfig(vararg values: Pair<String, String>) {
    val app = ApplicationProvider.getApplicationContext<PosseApplication>()
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    awaitMain { remoteConfig.getValue("gam_ad_size").source.takeIf { it == FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT } }
    remoteConfig.setDefaultsAsync(DefaultsXmlParser.getDefaultsFromXml(app, R.xml.remote_config_defaults) + values)
    awaitMain { values.all { (key, value) -> remoteConfig.getString(key) == value }.takeIf { it } }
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

package com.dallaza.firstapp.native_content

import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.R
import com.dallaza.firstapp.setAppRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.welsavel.softbox.data.db.SoftBoxDB
import java.io.File

/**
 * The app as the manifest starts it, with its softbox server (stubs/softbox) on a free port: the
 * remote-config defaults are the app's own with that port in place of 8765, and the extra values.
 */
class AppScreens(extra: Map<String, String> = emptyMap()) : AutoCloseable {
    val app = ApplicationProvider.getApplicationContext<PosseApplication>()
    private var server: Process? = null
    val port: Int

    init {
        SoftBoxDB::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        port = java.net.ServerSocket(0).use { it.localPort }
        val moved = DefaultsXmlParser.getDefaultsFromXml(app, R.xml.remote_config_defaults).filterValues { "127.0.0.1:8765" in it }
            .mapValues { it.value.replace("127.0.0.1:8765", "127.0.0.1:$port") }
        setAppRemoteConfig(*(moved + extra).toList().toTypedArray())
    }

    fun startServer() {
        val java = File(System.getProperty("java.home"), "bin/java").path
        server = ProcessBuilder(java, "stubs/softbox/SoftboxServer.java", "$port").redirectErrorStream(true).start()
            .also { it.inputStream.bufferedReader().readLine() }
    }

    override fun close() {
        server?.destroy()
    }
}

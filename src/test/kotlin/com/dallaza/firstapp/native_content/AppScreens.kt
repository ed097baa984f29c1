package com.dallaza.firstapp.native_content

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.MainActivity
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.R
import com.dallaza.firstapp.setAppRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.welsavel.softbox.data.db.SoftBoxDB
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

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

    /** Starts the server on the data files of [data] (interests.json and content/). */
    fun startServer(data: File = File("stubs/softbox")) {
        val java = File(System.getProperty("java.home"), "bin/java").path
        server = ProcessBuilder(java, "-Dsoftbox.data=${data.path}", "stubs/softbox/SoftboxServer.java", "$port").redirectErrorStream(true).start()
            .also { it.inputStream.bufferedReader().readLine() }
    }

    /** The host's network becomes validated, which the web screens take for online. */
    fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val validated = ShadowNetworkCapabilities.newInstance()
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, validated)
    }

    override fun close() {
        server?.destroy()
    }
}

/** Waits until a node shows [text], alone or within a longer text. */
fun ComposeTestRule.await(text: String) =
    waitUntil(120_000) { onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

/** Waits until the activity shows a web view, and gives it. */
fun ComposeTestRule.awaitWebView(scenario: ActivityScenario<MainActivity>): WebView {
    var web: WebView? = null
    waitUntil(120_000) { scenario.onActivity { web = it.window.decorView.webView() }; web != null }
    return web!!
}

private fun View.webView(): WebView? = this as? WebView
    ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

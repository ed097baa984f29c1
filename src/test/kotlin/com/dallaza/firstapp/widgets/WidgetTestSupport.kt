package com.dallaza.firstapp.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.welsavel.softbox.data.db.SoftBoxDB
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/**
 * What the launcher does when the user taps this view of a widget: sends the PendingIntent the widget set on it or
 * on the nearest clickable parent (found behind the click listener, as Robolectric runs no launcher).
 */
fun View.tapWidget() {
    val clickable = generateSequence(this) { it.parent as? View }.first { shadowOf(it).onClickListener != null }
    var level: List<Any> = listOf(shadowOf(clickable).onClickListener!!)
    repeat(4) {
        level.filterIsInstance<PendingIntent>().firstOrNull()?.let { it.send(); return }
        level = level.filter { it.javaClass.name.startsWith("android.widget.RemoteViews") }.flatMap { o -> generateSequence<Class<*>>(o.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .filter { !it.type.isPrimitive && !java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .mapNotNull { f -> f.isAccessible = true; f.get(o) }.toList() }
    }
    error("no PendingIntent behind $this")
}

/** Polls [f] while the paused main looper runs and its clock moves on. */
fun <T : Any> awaitMain(f: () -> T?): T {
    val end = System.currentTimeMillis() + 120_000
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        f()?.let { return it }
        Thread.sleep(20)
    }
    error("timed out")
}

/** WorkManager keeps its instance in statics; Robolectric leaves the process name (WorkManager's "default process") null. */
fun prepareWorkManager(context: Context) {
    listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }
    context.applicationInfo.processName = context.packageName
}

/** A validated network with internet access, as on a connected device. */
fun connectNetwork(context: Context) {
    val cm = context.getSystemService(ConnectivityManager::class.java)!!
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** Starts one of the server replacements in stubs/ on a free port and returns it with its base URL. */
fun startStubServer(script: String): Pair<Process, String> {
    val java = File(System.getProperty("java.home"), "bin/java").path
    val server = ProcessBuilder(java, script, "0").directory(File(System.getProperty("user.dir")))
        .redirectErrorStream(true).start()
    return server to "http://127.0.0.1:" + server.inputStream.bufferedReader().readLine().substringAfterLast(' ')
}

private var widgetIds = 1000 // apart from the ids Robolectric's pin request hands out (1, 2, ...)

/**
 * A widget of [receiver] placed on the home screen by the launcher, bound with its size options; the provider gets
 * what Android then sends it: APPWIDGET_ENABLED for its first widget, APPWIDGET_UPDATE.
 */
fun bindWidget(receiver: Class<out android.appwidget.AppWidgetProvider>, widthDp: Int = 320, heightDp: Int = 420): Int {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val manager = AppWidgetManager.getInstance(context)
    val info = AppWidgetProviderInfo().apply {
        provider = ComponentName(context, receiver); minWidth = widthDp; minHeight = heightDp
        initialLayout = com.dallaza.firstapp.R.layout.initial_layout
        resizeMode = AppWidgetProviderInfo.RESIZE_BOTH
    }
    shadowOf(manager).addInstalledProvider(info)
    shadowOf(manager).setAllowedToBindAppWidgets(true)
    val first = manager.getAppWidgetIds(info.provider).isEmpty()
    val id = ++widgetIds
    manager.bindAppWidgetIdIfAllowed(id, info.provider, Bundle().apply {
        putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, widthDp); putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, widthDp)
        putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, heightDp); putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, heightDp)
    })
    if (first) sendWidgetBroadcast(receiver, AppWidgetManager.ACTION_APPWIDGET_ENABLED)
    sendWidgetBroadcast(receiver, AppWidgetManager.ACTION_APPWIDGET_UPDATE, id)
    return id
}

/**
 * What the launcher sends a provider: [action] with the widget ids, to that provider only (Robolectric also hands an
 * explicit broadcast to every receiver whose filter takes the action, unless the intent's data fails the filters).
 */
fun sendWidgetBroadcast(receiver: Class<*>, action: String, vararg ids: Int) {
    val context = ApplicationProvider.getApplicationContext<Context>()
    context.sendBroadcast(Intent(action).setClass(context, receiver).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        .setData(android.net.Uri.parse("widget:" + receiver.simpleName)))
}

/** SoftBoxDB keeps its instance in a static; each test's Application gets a new database. */
fun closeSoftboxDb() {
    SoftBoxDB.getInstance(ApplicationProvider.getApplicationContext()).close()
    SoftBoxDB::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
}

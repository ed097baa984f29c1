package com.dallaza.firstapp.widgets

import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.ViewFlipper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dallaza.firstapp.widgets.essentials.EssentialsGlanceWidgetReceiver
import com.dallaza.firstapp.widgets.essentials.imageprovider.CachedImageProvider
import com.dallaza.firstapp.widgets.essentials.info.EssentialsWidgetInfoStore.essentialsWidgetInfoDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Essentials widget placed on the home screen: its worker, what the launcher then shows, and its taps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WidgetTestApp::class)
class EssentialsWidgetTest {
    private val context = ApplicationProvider.getApplicationContext<WidgetTestApp>()
    private val servers = mutableListOf<Process>()

    @Before
    fun setUp() {
        prepareWorkManager(context)
        connectNetwork(context)
        val (softbox, softboxUrl) = startStubServer("stubs/softbox/SoftboxServer.java")
        val (apps, appsUrl) = startStubServer("stubs/widgetapps/WidgetAppsServer.java")
        servers += listOf(softbox, apps)
        setRemoteConfig(context, "softbox_interests_url" to "$softboxUrl/interests",
            "content_config" to """{"enable":true,"enableWidget":true,"url":"$softboxUrl/content?sched=news","ttlMillis":0}""",
            "widget_apps_api_url" to "$appsUrl/ads")
    }

    @After
    fun tearDown() {
        servers.forEach { it.destroy() }
        context.softbox.close()
    }

    private fun uniqueWork(name: String) = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().single().state

    @Test
    fun refreshFillsTheWidgetFromTheFeedAndTheContentUntilTheLastWidgetGoes() {
        val id = bindWidget(EssentialsGlanceWidgetReceiver::class.java)
        sendWidgetBroadcast(EssentialsGlanceWidgetReceiver::class.java, AppWidgetManager.ACTION_APPWIDGET_ENABLED)
        sendWidgetBroadcast(EssentialsGlanceWidgetReceiver::class.java, AppWidgetManager.ACTION_APPWIDGET_UPDATE, id)

        val info = awaitMain(60_000) {
            runBlocking { context.essentialsWidgetInfoDataStore.data.first() }.takeIf { it.creativesList.isNotEmpty() }
        }
        assertEquals(3, runBlocking { context.widgetDb.widgetAppDao().countAll() })
        val sponsored = info.leftoverApps.values
        assertEquals(listOf("Easy Recipes", "Puzzle Time", "Weather Now"), sponsored.map { it.name }.sorted())
        // the icons are in the cache the launcher reads through CachedImageProvider
        sponsored.forEach { app ->
            context.contentResolver.query(CachedImageProvider.getUriForUrl(context, app.imageUrl), null, null, null, null)!!
                .use { assertTrue(it.moveToFirst() && it.getLong(1) > 0) }
        }
        val view = awaitMain(30_000) {
            shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id)?.takeIf { "Solitaire Tripeaks" in it.texts() }
        }
        assertTrue(view.texts().toString(), info.creativesList.first().title in view.texts())

        // periodic refresh, its workaround, and a retry because remote config was never fetched
        listOf("EssentialsWidgetWorker_periodic", "EssentialsWidgetWorker_periodic_workaround",
            "EssentialsWidgetWorker_immediate_when_connected").forEach { assertEquals(it, WorkInfo.State.ENQUEUED, uniqueWork(it)) }

        // the marquee's next arrow moves the flipper to the next card
        view.findViewsWithContentDescription("Next").first().tapWidget()
        awaitMain {
            val flipper = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id)?.findFlipper()
            flipper?.takeIf { it.displayedChild == 1 }
        }

        // the last widget removed cancels the work
        sendWidgetBroadcast(EssentialsGlanceWidgetReceiver::class.java, AppWidgetManager.ACTION_APPWIDGET_DISABLED)
        awaitMain { uniqueWork("EssentialsWidgetWorker_periodic").takeIf { it == WorkInfo.State.CANCELLED } }
        assertEquals(WorkInfo.State.CANCELLED, uniqueWork("EssentialsWidgetWorker_immediate_when_connected"))
    }
}

private fun View.findViewsWithContentDescription(text: String): List<View> =
    ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }

private fun View.findFlipper(): ViewFlipper? = when (this) {
    is ViewFlipper -> this
    is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findFlipper() }
    else -> null
}

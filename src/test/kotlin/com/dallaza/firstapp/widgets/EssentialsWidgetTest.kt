package com.dallaza.firstapp.widgets

import android.appwidget.AppWidgetManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.ViewFlipper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dallaza.firstapp.widgets.essentials.EssentialsGlanceWidgetReceiver
import com.dallaza.firstapp.widgets.essentials.imageprovider.CachedImageProvider
import com.dallaza.firstapp.widgets.essentials.info.EssentialsWidgetInfoStore.essentialsWidgetInfoDataStore
import com.dallaza.firstapp.widgets.featuredapp.FeaturedAppGlanceWidgetReceiver
import com.dallaza.firstapp.widgets.widgetCommon.data.storage.HeartbeatPackagesStorageImpl
import com.dallaza.firstapp.widgets.widgetCommon.data.storage.UnfilteredAppSnapshotDto
import com.google.gson.Gson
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import timber.log.Timber

/** The Essentials and featured-app widgets placed on the home screen: their worker, what the launcher shows, taps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WidgetTestApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the launcher decodes the cached icons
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

        val info = awaitMain(120_000) {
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
            shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id)?.takeIf { info.creativesList.first().title in it.texts() }
        }
        assertTrue(view.texts().toString(), "Solitaire Tripeaks" in view.texts())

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

    @Test
    fun featuredWidgetsShowTheLeftoverAppsAndTheHeartbeatReportsHiddenCampaigns() {
        val events = captureWidgetEvents()
        // the feed's first app is installed, and the ads list of an earlier refresh is stored
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.puzzle"; applicationInfo = ApplicationInfo().apply { packageName = "com.example.puzzle" }
        })
        HeartbeatPackagesStorageImpl(context.getSharedPreferences("DTN_Settings", 0), Gson())
            .saveGetAdsPackagesUnfiltered(arrayListOf(UnfilteredAppSnapshotDto("com.example.puzzle", "9001")))
        val essentials = bindWidget(EssentialsGlanceWidgetReceiver::class.java)
        val featured = listOf(bindWidget(FeaturedAppGlanceWidgetReceiver::class.java, 90, 110),
            bindWidget(FeaturedAppGlanceWidgetReceiver::class.java, 90, 110))
        sendWidgetBroadcast(FeaturedAppGlanceWidgetReceiver::class.java, AppWidgetManager.ACTION_APPWIDGET_ENABLED)
        sendWidgetBroadcast(FeaturedAppGlanceWidgetReceiver::class.java, AppWidgetManager.ACTION_APPWIDGET_UPDATE, *featured.toIntArray())

        // each featured widget takes its own position (100, 101) among the sponsored apps that are not installed
        val shown = awaitMain(120_000) {
            featured.map { id -> shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id)?.texts()?.firstOrNull() }
                .takeIf { it.none { name -> name == null } }
        }
        assertEquals(setOf("Easy Recipes", "Weather Now"), shown.toSet())

        // a heartbeat goes out once every featured widget has its position: at the latest with the Essentials widget's start
        sendWidgetBroadcast(EssentialsGlanceWidgetReceiver::class.java, AppWidgetManager.ACTION_APPWIDGET_UPDATE, essentials)
        val heartbeat = awaitMain { synchronized(events) { events.firstOrNull { it.startsWith("widget_heartbeat") } } }
        val (head, widgets) = heartbeat.removeSuffix("]],").split("installed_widgets:")
        assertEquals("widget_heartbeat -> [[hidden_campaigns:[9001], ", head)
        assertEquals(setOf("$essentials", "100", "101"), widgets.split(",").toSet()) // ids in the order the widgets took them

        // removing the last featured widget keeps the work while an Essentials widget is placed
        sendWidgetBroadcast(FeaturedAppGlanceWidgetReceiver::class.java, AppWidgetManager.ACTION_APPWIDGET_DISABLED)
        ShadowLooper.idleMainLooper()
        assertEquals(WorkInfo.State.ENQUEUED, uniqueWork("EssentialsWidgetWorker_periodic"))
    }
}

/** The app's analytics events as AnalyticsManagerImpl logs them: "name -> [key:value, ...]". */
private fun captureWidgetEvents(): List<String> = mutableListOf<String>().also { events ->
    Timber.plant(object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (message.startsWith("[WIDGET EVENT] ")) synchronized(events) { events += message.removePrefix("[WIDGET EVENT] ") }
        }
    })
}

private fun View.findViewsWithContentDescription(text: String): List<View> =
    ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }

private fun View.findFlipper(): ViewFlipper? = when (this) {
    is ViewFlipper -> this
    is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findFlipper() }
    else -> null
}

package com.dallaza.firstapp.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.ViewFlipper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.MainActivity
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.widgets.data.di.WidgetDataModule
import com.dallaza.client.mp5.lib.newsreader.ui.WidgetProviderFullPage
import com.dallaza.client.mp5.lib.newsreader.ui.WidgetProviderResizable
import com.dallaza.client.mp5.lib.newsreader.ui.WidgetProviderSmall
import com.welsavel.android.apps.widget_presentation.NewsPopWidgetProvider
import android.content.ComponentName
import android.content.Intent
import com.dallaza.firstapp.setAppRemoteConfig
import com.dallaza.firstapp.appComponent
import com.dallaza.firstapp.of
import com.dallaza.firstapp.widgets.data.InstalledAppsManager
import com.dallaza.firstapp.widgets.domain.RemoteConfigManager
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.dallaza.firstapp.widgets.essentials.EssentialsWidgetSizer
import com.dallaza.firstapp.widgets.essentials.info.EssentialsWidgetInfo
import com.dallaza.firstapp.widgets.essentials.EssentialsGlanceWidgetReceiver
import com.dallaza.firstapp.widgets.essentials.imageprovider.CachedImageProvider
import com.dallaza.firstapp.widgets.essentials.worker.EssentialsWidgetWorker
import com.dallaza.firstapp.widgets.essentials.info.EssentialsWidgetInfoStore.essentialsWidgetInfoDataStore
import com.dallaza.firstapp.widgets.featuredapp.FeaturedAppGlanceWidgetReceiver
import com.dallaza.firstapp.widgets.widgetCommon.data.storage.HeartbeatPackagesStorageImpl
import com.dallaza.firstapp.widgets.widgetCommon.data.storage.UnfilteredAppSnapshotDto
import com.google.gson.Gson
import com.welsavel.softbox.data.content.WidgetContentEvent
import com.welsavel.toolbar.ToolbarTestSdk.idleUntil
import androidx.glance.appwidget.updateAll
import androidx.datastore.dataStoreFile
import com.dallaza.firstapp.widgets.essentials.EssentialsGlanceWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.zip.GZIPOutputStream
import timber.log.Timber

/** The Essentials and featured-app widgets placed on the home screen: their worker, what the launcher shows, taps. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the launcher decodes the cached icons
class EssentialsWidgetTest {
    private val context = ApplicationProvider.getApplicationContext<PosseApplication>()
    private val servers = mutableListOf<Process>()

    @Before
    fun setUp() = prepareWorkManager(context)

    /** The device goes online with the softbox content server and the sponsored-apps feed, so the refresh runs. */
    private fun goOnlineWithTheFeeds() {
        connectNetwork(context)
        val (softbox, softboxUrl) = startStubServer("stubs/softbox/SoftboxServer.java")
        val (apps, appsUrl) = startStubServer("stubs/widgetapps/WidgetAppsServer.java")
        servers += listOf(softbox, apps)
        setAppRemoteConfig("softbox_interests_url" to "$softboxUrl/interests",
            "content_config" to """{"enable":true,"enableWidget":true,"url":"$softboxUrl/content?sched=news","ttlMillis":0}""",
            "widget_apps_api_url" to "$appsUrl/ads")
    }

    /**
     * A refresh still running would store its cards in the next test's widget store, and a pending one would run there:
     * the test ends once its refreshes have, with the rest of its work cancelled.
     */
    @After
    fun tearDown() {
        val workManager = WorkManager.getInstance(context)
        idleUntil { workManager.getWorkInfosByTag(EssentialsWidgetWorker::class.java.name).get().none { it.state == WorkInfo.State.RUNNING } }
        workManager.cancelAllWork().result.get()
        servers.forEach { it.destroy() }
        closeSoftboxDb()
    }

    private fun uniqueWork(name: String) = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get().single().state

    @Test
    fun refreshFillsTheWidgetFromTheFeedAndTheContentUntilTheLastWidgetGoes() {
        goOnlineWithTheFeeds()
        val id = bindWidget(EssentialsGlanceWidgetReceiver::class.java)

        val info = awaitMain {
            runBlocking { context.essentialsWidgetInfoDataStore.data.first() }.takeIf { it.creativesList.isNotEmpty() }
        }
        WidgetDataModule.provideWidgetDb(context).apply { assertEquals(3, runBlocking { widgetAppDao().countAll() }) }.close()
        val sponsored = info.leftoverApps.values
        assertEquals(listOf("Easy Recipes", "Puzzle Time", "Weather Now"), sponsored.map { it.name }.sorted())
        // the icons are in the cache the launcher reads through CachedImageProvider
        sponsored.forEach { app ->
            context.contentResolver.query(CachedImageProvider.getUriForUrl(context, app.imageUrl), null, null, null, null)!!
                .use { assertTrue(it.moveToFirst() && it.getLong(1) > 0) }
        }
        val view = awaitMain {
            shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id)?.takeIf { info.creativesList.first().title in it.texts() }
        }
        assertTrue(view.texts().toString(), "Solitaire Tripeaks" in view.texts())

        // periodic refresh, its workaround, and a retry because remote config was never fetched
        listOf("EssentialsWidgetWorker_periodic", "EssentialsWidgetWorker_periodic_workaround",
            "EssentialsWidgetWorker_immediate_when_connected").forEach { assertEquals(it, WorkInfo.State.ENQUEUED, uniqueWork(it)) }

        // the marquee's next arrow moves the flipper to the next card
        view.viewsWith("Next").first().tapWidget()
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
        goOnlineWithTheFeeds()
        val events = captureWidgetEvents()
        // the feed's first app is installed, and the ads list of an earlier refresh is stored
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.puzzle"; applicationInfo = ApplicationInfo().apply { packageName = "com.example.puzzle" }
        })
        HeartbeatPackagesStorageImpl(context.getSharedPreferences("DTN_Settings", 0), Gson())
            .saveGetAdsPackagesUnfiltered(arrayListOf(UnfilteredAppSnapshotDto("com.example.puzzle", "9001")))
        val featured = listOf(bindWidget(FeaturedAppGlanceWidgetReceiver::class.java, 90, 110),
            bindWidget(FeaturedAppGlanceWidgetReceiver::class.java, 90, 110))

        // each featured widget takes its own position (100, 101) among the sponsored apps that are not installed
        val shown = awaitMain {
            featured.map { id -> shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id)?.texts()?.firstOrNull() }
                .takeIf { it.none { name -> name == null } }
        }
        assertEquals(setOf("Easy Recipes", "Weather Now"), shown.toSet())

        // a heartbeat goes out once every featured widget has its position: at the latest with an Essentials widget's start
        bindWidget(EssentialsGlanceWidgetReceiver::class.java)
        val heartbeat = awaitMain { synchronized(events) { events.firstOrNull { it.startsWith("widget_heartbeat") } } }
        val (head, widgets) = heartbeat.removeSuffix("]],").split("installed_widgets:")
        assertEquals("widget_heartbeat -> [[hidden_campaigns:[9001], ", head)
        assertTrue(heartbeat, widgets.split(",").containsAll(listOf("100", "101")))

        // removing the last featured widget keeps the work while an Essentials widget is placed
        sendWidgetBroadcast(FeaturedAppGlanceWidgetReceiver::class.java, AppWidgetManager.ACTION_APPWIDGET_DISABLED)
        ShadowLooper.idleMainLooper()
        assertFalse(uniqueWork("EssentialsWidgetWorker_periodic").isFinished) // enqueued, or running a refresh
    }

    @Test
    fun aContentConfigWithoutUrlStillRefreshesTheApps() {
        connectNetwork(context)
        val (apps, appsUrl) = startStubServer("stubs/widgetapps/WidgetAppsServer.java")
        servers += apps
        // content switched off: the config has no url, and the widget's schedule falls back to "news"
        setAppRemoteConfig("content_config" to """{"enable":false}""", "widget_apps_api_url" to "$appsUrl/ads")
        bindWidget(EssentialsGlanceWidgetReceiver::class.java)
        val info = awaitMain {
            runBlocking { context.essentialsWidgetInfoDataStore.data.first() }.takeIf { it.leftoverApps.isNotEmpty() }
        }
        assertEquals(listOf("Easy Recipes", "Puzzle Time", "Weather Now"), info.leftoverApps.values.map { it.name }.sorted())
    }

    @Test
    fun houseAndPopularAppsAskingForMoreSlotsThanThereAreFillThemAll() {
        fun app(id: String) = """{"url":"https://play.google.com/store/apps/details?id=$id","name":"$id","imageUrl":"http://127.0.0.1:8080/$id.png","appId":"$id"}"""
        val house = (1..6).map { "com.example.house$it" }
        val popular = (1..3).map { "com.example.popular$it" }
        // popular apps count only when installed
        popular.forEach { id ->
            shadowOf(context.packageManager).installPackage(PackageInfo().apply {
                packageName = id; applicationInfo = ApplicationInfo().apply { packageName = id }
            })
        }
        // house apps take 75% of the 8 slots (6), popular apps 50% (4): only 2 are left for them
        setAppRemoteConfig("widget_apps_config" to """{"enabled":true,"houseApps":[${house.joinToString { app(it) }}],"houseAppsPercentOfSlots":75,""" +
            """"popularApps":[${popular.joinToString { app(it) }}],"popularAppsPercentOfSlots":50}""")
        bindWidget(EssentialsGlanceWidgetReceiver::class.java)
        val info = awaitMain {
            runBlocking { context.essentialsWidgetInfoDataStore.data.first() }.takeIf { stored -> stored.appsList.any { it.appId in house } }
        }
        val placed = info.appsList.map { it.appId }
        assertTrue(placed.toString(), placed.containsAll(house))
        assertEquals(placed.toString(), 2, placed.count { it in popular })
    }

    @Test
    fun aTruncatedStoredWidgetInfoIsReadAsTheDefault() {
        // the stored file holds the start of the JSON only
        context.dataStoreFile("essentials_widget_info").apply { parentFile!!.mkdirs() }.outputStream()
            .let(::GZIPOutputStream).use { it.write("""{"appsList":[""".toByteArray()) }
        val id = bindWidget(EssentialsGlanceWidgetReceiver::class.java)
        // the widget shows the built-in apps and the placeholder card
        val view = awaitMain { widgetView(id)?.takeIf { "Solitaire Tripeaks" in it.texts() } }
        assertTrue(view.viewsWith("Open the news app").isNotEmpty())
    }

    @Test
    fun aTallWidgetShowsTwoAppRowsUnderItsMarqueeOnlyWhenTheConfigAsksForThem() {
        val sizer = appComponent().provideEssentialsWidgetSizerProvider.of<EssentialsWidgetSizer>()
        val tall = DpSize(300.dp, 700.dp)
        val oneRow = EssentialsWidgetInfo() // widgetShowTwoAppRows off
        assertEquals(listOf(true, 1), sizer.calculateWidgetSize(tall, oneRow, 48.dp).run { listOf(marqueeVisible, numAppRows) })
        val twoRows = oneRow.copy(config = oneRow.config.copy(widgetShowTwoAppRows = true))
        assertEquals(listOf(true, 2), sizer.calculateWidgetSize(tall, twoRows, 48.dp).run { listOf(marqueeVisible, numAppRows) })
    }

    @Test
    fun aMalformedIgnitePackagesListReadsAsNone() {
        setAppRemoteConfig("ignite_packages" to "[\"com.example.ignite\"")
        val component = appComponent()
        assertEquals(emptyList<String>(), component.provideRemoteConfigManagerProvider.of<RemoteConfigManager>().getIgnitePackages())
        assertEquals(emptySet<String>(),
            component.`provideInstalledAppsManager$widget_cricketLiveReleaseProvider`.of<InstalledAppsManager>().getInstalledIgnitePackageNames())
    }

    @Test
    fun tapsGoThroughTheClickProxyToTheArticleThePromoTheAppAndTheSettings() {
        val events = captureWidgetEvents()
        val article = widgetContent("Local team wins", "https://example.com/en/article-1", promo = false)
        val promo = widgetContent("Try Puzzle Time", "https://play.google.com/store/apps/details?id=com.example.puzzle", promo = true)
        val id = bindWidget(EssentialsGlanceWidgetReceiver::class.java)
        showCards(article, promo)
        val view = awaitMain { widgetView(id)?.takeIf { article.title in it.texts() } }

        // a news card opens the article in MainActivity; a promo card opens its link and reports promo_tap
        val opened = tapThroughProxy(view.viewsWith(article.title).first())
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals(article.link, opened.getStringExtra("appWidgetArticleUrl"))
        assertEquals(promo.link, tapThroughProxy(view.viewsWith(promo.title).first()).dataString)
        awaitMain { synchronized(events) { events.firstOrNull { it.startsWith("promo_tap") } } }

        // an app icon opens the app's link with the post-install flag and reports app_tap
        val app = tapThroughProxy(view.viewsWith("Solitaire Tripeaks").first())
        assertEquals(Intent.ACTION_VIEW, app.action)
        assertTrue(app.dataString, app.data!!.getQueryParameter("enablePostInstallAutoLaunch") != null)
        assertTrue(synchronized(events) { events.any { it.startsWith("app_tap") } })

        // the settings gear opens MainActivity on the about page (widget_settings_to_about_us)
        val settings = tapThroughProxy(view.viewsWith("Widget settings").first())
        assertEquals(MainActivity::class.java.name, settings.component?.className)
        assertTrue(settings.getBooleanExtra("EXTRA_WIDGET_ABOUT_US", false))

        // with no cards the marquee shows a placeholder, which opens the app
        showCards()
        val empty = awaitMain { widgetView(id)?.takeIf { article.title !in it.texts() } }
        val placeholder = tapThroughProxy(empty.viewsWith("Open the news app").first())
        assertTrue(placeholder.getBooleanExtra("is_from_widget_icon", false))
    }

    @Test
    fun oldProviderNamesShowTheSameWidgetAndThePinPromptAddsOne() {
        val article = widgetContent("Local team wins", "https://example.com/en/article-1", promo = false)
        val old = listOf(WidgetProviderFullPage::class.java, WidgetProviderResizable::class.java,
            WidgetProviderSmall::class.java, NewsPopWidgetProvider::class.java).associateWith { bindWidget(it) }
        showCards(article)
        old.values.forEach { id -> awaitMain<View> { widgetView(id)?.takeIf { article.title in it.texts() } } }

        // the pin prompt (launch extra add_widget_prompt) asks the launcher to pin the app's resizable provider
        val launcher = shadowOf(AppWidgetManager.getInstance(context))
        listOf(EssentialsGlanceWidgetReceiver::class.java to AppWidgetProviderInfo.RESIZE_BOTH,
            FeaturedAppGlanceWidgetReceiver::class.java to AppWidgetProviderInfo.RESIZE_NONE).forEach { (receiver, mode) ->
            launcher.addInstalledProvidersForProfile(android.os.Process.myUserHandle(),
                AppWidgetProviderInfo().apply { provider = ComponentName(context, receiver); resizeMode = mode })
        }
        launcher.setRequestPinAppWidgetSupported(true)
        Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java).putExtra("add_widget_prompt", true)).setup()
        awaitMain { AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, EssentialsGlanceWidgetReceiver::class.java)).singleOrNull() }
        // once pinned, the launcher sends the request's callback: MainActivity, which only finishes
        val callback = awaitMain { shadowOf(context).nextStartedActivity?.takeIf { it.hasExtra("add_widget_prompt_success_callback") } }
        assertTrue(Robolectric.buildActivity(MainActivity::class.java, callback).setup().get().isFinishing)
    }

    /**
     * The cards as a refresh writes them, once the offline refresh that the first widget started has ended, then the
     * widgets redrawn as the refresh does it (the widget's session, which shows a stored change by itself, ends after a while).
     */
    private fun showCards(vararg cards: WidgetContentEvent) {
        awaitMain { WorkManager.getInstance(context).getWorkInfosForUniqueWork("EssentialsWidgetWorker_immediate_when_connected").get().firstOrNull() }
        runBlocking { context.essentialsWidgetInfoDataStore.updateData { it.copy(creativesList = cards.toList()) } }
        CoroutineScope(Dispatchers.IO).launch { EssentialsGlanceWidget().updateAll(context) }
    }

    private fun widgetView(id: Int) = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id)

    /** Taps [view] on the widget; Android starts ClickProxyActivity, and this returns the activity it starts. */
    private fun tapThroughProxy(view: View): Intent {
        view.tapWidget()
        val proxy = shadowOf(context).nextStartedActivity
        assertEquals(ClickProxyActivity::class.java.name, proxy.component?.className)
        Robolectric.buildActivity(ClickProxyActivity::class.java, proxy).setup()
        return awaitMain { shadowOf(context).nextStartedActivity }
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

private fun widgetContent(title: String, link: String, promo: Boolean) = WidgetContentEvent(1, title, "", link,
    "https://example.com/$title.png", "", "", "owner-1", "Daily News", "", "article", promo, "", "sports", false)

/** The views showing [text] or described by it, also on the marquee's cards that are not in front. */
private fun View.viewsWith(text: String): List<View> =
    (if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).viewsWith(text) } else emptyList()) +
        listOfNotNull(takeIf { contentDescription == text || (it as? android.widget.TextView)?.text?.toString() == text })

private fun View.findFlipper(): ViewFlipper? = when (this) {
    is ViewFlipper -> this
    is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findFlipper() }
    else -> null
}

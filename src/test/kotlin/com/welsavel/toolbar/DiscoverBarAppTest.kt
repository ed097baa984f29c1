/*
 * Runs the discover bar inside the manifest's application under Robolectric. It covers the toolbar
 * service starting once the terms are accepted, the bar's notification built from remote config
 * and the softbox ticker, and redraws on night mode, language and UI-mode changes. It also covers
 * alert badges, remote icon loading, button clicks routed through DelegateClickActivity, and the
 * about-us screen. Tests that need the bar call showBar, which stores two articles and starts
 * ToolbarService, then read the notification through expandedBar. Started services and activities
 * are read from the shadow application's queues, and reading them consumes them.
 */
package com.welsavel.toolbar

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.dallaza.firstapp.AppTestRunner
import com.dallaza.firstapp.PosseApplication
import com.dallaza.firstapp.FsdViewActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.welsavel.softbox.data.db.SoftBoxDB
import com.welsavel.softbox.data.db.content.ContentItemEntity
import com.welsavel.toolbar.ToolbarTestSdk.idleUntil
import com.welsavel.toolbar.background.toolbar.ToolbarService
import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.presentation.delegateClick.DelegateClickActivity
import com.welsavel.toolbar.presentation.home.HomeActivity
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.util.Collections
import timber.log.Timber
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The discover bar inside the app: the manifest's Application, its wiring and remote-config defaults. */
@RunWith(AppTestRunner::class)
class DiscoverBarAppTest {
    private val app = ApplicationProvider.getApplicationContext<PosseApplication>()

    /**
     * Each call drains the shadow's whole queue of started services and keeps only ToolbarService
     * intents, so a later call sees only starts made since.
     */
    private fun toolbarServiceIntents() = generateSequence { shadowOf(app).nextStartedService }
        .filter { it.component?.className == ToolbarService::class.java.name }.toList()

    private fun toolbarServiceStarts() = toolbarServiceIntents().map { it.action }

    /**
     * Collects each TextView's text depth-first in child order; that order is what the tests
     * compare whole lists against.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first TextView, depth-first, whose text equals the given one, or null when none
     * does.
     */
    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Remote config values as a fetch activated them (the bar's config provider sets the XML defaults again when it
     * starts, so setAppRemoteConfig's defaults do not reach it).
     */
    private fun activateRemoteConfig(vararg values: Pair<String, String>) {
        // The file name is built from the Firebase app id, so the put lands in the cache
        // FirebaseRemoteConfig reads its activated values from.
        val file = "frc_${FirebaseApp.getInstance().options.applicationId}_firebase_activate.json"
        val activated = ConfigCacheClient.getInstance(Executors.newSingleThreadExecutor(), ConfigStorageClient.getInstance(app, file))
        val put = activated.put(ConfigContainer.newBuilder().replaceConfigsWith(values.toMap()).build())
        // put runs on the executor and returns a task; waiting for it keeps the bar from reading
        // config before the values are written.
        idleUntil { put.isComplete }
        // Confirms that FirebaseRemoteConfig now returns each value, which shows the write reached
        // the activated store.
        values.forEach { (key, value) -> assertEquals(value, FirebaseRemoteConfig.getInstance().getString(key)) }
    }

    /**
     * Counts alert-badge views in the tree whose own visibility is VISIBLE; a hidden parent does
     * not lower the count.
     */
    private fun visibleBadges(view: View): Int = (if (view.id == R.id.iv_alert_badge && view.visibility == View.VISIBLE) 1 else 0) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).sumOf { visibleBadges(group.getChildAt(it)) } } ?: 0)

    @Test
    fun theAppStartsTheBarOnceTheTermsAreAccepted() {
        // discover_bar_activation is "tos"
        app.getSharedPreferences("tos", Context.MODE_PRIVATE).edit().putBoolean("tos_accepted", true).commit()
        Robolectric.buildActivity(FsdViewActivity::class.java).setup()
        val starts = mutableListOf<String?>()
        // Starts are collected across polls, because each toolbarServiceStarts call drains the
        // queue. Once any appear, the launch action must be the only one.
        idleUntil { starts += toolbarServiceStarts(); starts.isNotEmpty() }
        assertEquals(listOf("ACTION_APP_SDK_LAUNCH"), starts)
    }

    /** The toolbar service as Android starts it, with two articles for the ticker; returns the bar's expanded view. */
    private fun showBar(service: ServiceController<ToolbarService>): View {
        // POST_NOTIFICATIONS is required from Android 13 to post notifications, and the bar is
        // shown as one.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runBlocking(Dispatchers.IO) {
            // Celebrity Homes (villa) weighs more than Sports (match), so villa is the ticker's
            // first article and match its next.
            for ((interest, title) in listOf("26fgYum" to "villa", "01f7Pco" to "match")) {
                SoftBoxDB.getInstance(app).contentDao().addItem(ContentItemEntity("news", interest, title, "",
                    "http://127.0.0.1:8080/$title", "", "", "", "", "", "", "", false, "", false))
            }
        }
        // Delivers the launch intent as Android would, with startId 1; later commands to the same
        // service use 2, 3 and 4.
        service.create().startCommand(0, 1)
        return expandedBar("News", "villa")
    }

    /** The bar's expanded view once it shows the given texts. */
    private fun expandedBar(vararg shown: String): View {
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        var bar: View? = null
        // Applies the posted notification's expanded RemoteViews into a new FrameLayout on each
        // poll, so the newest bar is checked until it holds every requested text. With no texts
        // requested, any posted bar matches.
        idleUntil { bar = manager.getNotification(4001)?.bigContentView?.apply(app, FrameLayout(app)); bar?.let { texts(it).containsAll(shown.toList()) } == true }
        return bar!!
    }

    @Test
    fun theServiceShowsTheBarFromRemoteConfigWithTheTicker() {
        val bar = showBar(Robolectric.buildService(ToolbarService::class.java, Intent("ACTION_APP_SDK_LAUNCH")))
        // title, service and customize buttons, the buttons saved from discoverbarConfig, the ticker's first article
        assertEquals(listOf("Discover", "More", "Customize", "Music", "Shopping", "News", "Sports", "Weather", "Games", "villa"),
            texts(bar))
    }

    @Test
    fun theBarIsRedrawnInTheDevicesNightModeAndLanguage() {
        val service = Robolectric.buildService(ToolbarService::class.java, Intent("ACTION_APP_SDK_LAUNCH"))
        val titleColour = { bar: View -> (find(bar, "Discover") as TextView).currentTextColor }
        // The title colour in the default day configuration, before any qualifier is added.
        assertEquals(0xFF212121.toInt(), titleColour(showBar(service)))
        // Android hands each new configuration to the running service
        RuntimeEnvironment.setQualifiers("+night")
        service.get().onConfigurationChanged(app.resources.configuration)
        // Polls each newly drawn bar until the title takes the night colour.
        idleUntil { titleColour(expandedBar()) == 0xFFEEEEEE.toInt() }
        RuntimeEnvironment.setQualifiers("+es")
        service.get().onConfigurationChanged(app.resources.configuration)
        // With Spanish added, the service label and both category names must appear translated.
        expandedBar("Más", "Noticias", "Deportes")
    }

    @Test
    fun aUiModeSetInTheAppMakesTheRunningBarFetchItsConfigAndRedraw() {
        val service = Robolectric.buildService(ToolbarService::class.java, Intent("ACTION_APP_SDK_LAUNCH"))
        showBar(service)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Kept to compare by identity: any newly posted notification differs, even one drawn from
        // the same config.
        val shown = manager.getNotification(4001)
        service.withIntent(Intent(app, ToolbarService::class.java).setAction("ACTION_UI_MODE_SET")).startCommand(0, 2)
        // offline the fetch fails: the last parsed config is drawn again
        idleUntil { manager.getNotification(4001) !== shown }
    }

    @Test
    fun aBadgeWithoutAutoHideAndShowTimesStaysOnItsButtonWhenTheBarIsRedrawn() {
        // the first button's slot has an alert badge with no show/hide cycle (both times 0)
        val barConfig = JSONObject(DefaultsXmlParser.getDefaultsFromXml(app, com.dallaza.firstapp.R.xml.remote_config_defaults)["discoverbarConfig"]!!)
            .put("buttonSlotsConfiguration", JSONObject("""{"Slot1":{"alertBadge":{"enable":true,"visibilityScope":"ALL","autoHideTimeMillis":0,"autoShowTimeMillis":0}}}"""))
        // The bar config is the XML default with only the slot settings replaced, so the buttons
        // stay the same as in the other tests.
        activateRemoteConfig("discoverbarConfig" to barConfig.toString())
        val service = Robolectric.buildService(ToolbarService::class.java, Intent("ACTION_APP_SDK_LAUNCH"))
        assertEquals(1, visibleBadges(showBar(service)))
        // a redraw checks the badge's cycle from the time it was shown
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val shown = manager.getNotification(4001)
        service.withIntent(Intent(app, ToolbarService::class.java).setAction("ACTION_UI_MODE_SET")).startCommand(0, 2)
        idleUntil { manager.getNotification(4001) !== shown }
        // After the redraw the badge count must still be exactly 1, as on the first show.
        assertEquals(1, visibleBadges(expandedBar()))
    }

    @Test
    fun aButtonIconFromALinkIsLoadedAtTheButtonSize() {
        val barConfig = JSONObject(DefaultsXmlParser.getDefaultsFromXml(app, com.dallaza.firstapp.R.xml.remote_config_defaults)["discoverbarConfig"]!!)
        // Only the first button's English icon becomes a link; the load is seen through the log
        // line it writes.
        barConfig.getJSONArray("buttons").getJSONObject(0).put("icon", JSONObject(mapOf("en" to "http://127.0.0.1:9/news.png")))
        activateRemoteConfig("discoverbarConfig" to barConfig.toString())
        // The tree may be called from threads other than the test's, so the list is synchronized.
        val loads = Collections.synchronizedList(mutableListOf<String>())
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { if (message.startsWith("loadBitmap :: url=")) loads += message }
        })
        showBar(Robolectric.buildService(ToolbarService::class.java, Intent("ACTION_APP_SDK_LAUNCH")))
        idleUntil { loads.any { "news.png" in it } }
        // Both the width and the height expected in the log line are the button-height dimension
        // in pixels, truncated to Int.
        val size = app.resources.getDimension(R.dimen.discoverbar_button_height).toInt()
        assertEquals("loadBitmap :: url=http://127.0.0.1:9/news.png, height=$size, width=$size", loads.first { "news.png" in it })
    }

    @Test
    fun buttonClicksGoThroughTheDelegateActivityToTheirActions() {
        val service = Robolectric.buildService(ToolbarService::class.java, Intent("ACTION_APP_SDK_LAUNCH"))
        val bar = showBar(service)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        // A fake exported browser gives http VIEW intents an activity to resolve to, so the opened
        // pages show up as started activities.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser).exported = true
        shadowOf(app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        val network = app.getSystemService(ConnectivityManager::class.java)
        // Marks the active network as validated, so a check of its capabilities finds it online.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        fun click(view: View): Intent {
            var root = view
            // Climbs from the given view to the nearest ancestor carrying one of the clickable
            // root ids. A view with none above it would reach a parent that is not a View and fail
            // the cast.
            while (root.id !in listOf(R.id.btn_root, R.id.root_toolbar_service, R.id.root_toolbar_customize, R.id.toolbar_content_preview_image)) {
                root = root.parent as View
            }
            root.performClick()
            // The click yields either an activity start or, when none was queued, the single
            // ToolbarService start; single throws if there are zero or several.
            return shadowOf(app).nextStartedActivity ?: toolbarServiceIntents().single()
        }

        fun opened(): Intent {
            // Peeks first, so waiting does not consume the start, then takes it.
            idleUntil { shadowOf(app).peekNextStartedActivity() != null }
            return shadowOf(app).nextStartedActivity
        }

        // Android 15: category, service and ticker clicks run in the delegate activity and open their page
        Robolectric.buildActivity(DelegateClickActivity::class.java, click(find(bar, "News")!!)).setup()
        // Only the start of the link is fixed: the category's page with utm_source=discover_bar as
        // the first query parameter.
        assertTrue(opened().dataString!!.startsWith("http://127.0.0.1:8080/news?utm_source=discover_bar&"))
        Robolectric.buildActivity(DelegateClickActivity::class.java, click(find(bar, "More")!!)).setup()
        assertEquals("http://127.0.0.1:8080/", opened().dataString)

        // the customize button goes on to the service, which opens the customize screen
        Robolectric.buildActivity(DelegateClickActivity::class.java, click(find(bar, "Customize")!!)).setup()
        // The delegate activity's output is a ToolbarService start, which is passed to the service
        // as its next command.
        service.withIntent(toolbarServiceIntents().single()).startCommand(0, 2)
        assertEquals("customization", opened().getStringExtra(HomeActivity.EXTRA_TARGET_SCREEN))

        // the ticker's next button reaches the service directly, then the article shown opens
        service.withIntent(click(bar.findViewById(R.id.toolbar_content_preview_image))).startCommand(0, 3)
        Robolectric.buildActivity(DelegateClickActivity::class.java, click(find(expandedBar("match"), "match")!!)).setup()
        assertEquals("http://127.0.0.1:8080/match?utm_campaign=ticker&utm_source=discover_bar", opened().dataString)

        // swiped away: the service keeps the time, so that updates stay hidden for a while
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(4001).deleteIntent.send()
        // Sending the delete intent only queues a ToolbarService start; delivering it as command 4
        // is what lets the service record the time.
        service.withIntent(toolbarServiceIntents().single()).startCommand(0, 4)
        // The stored swipe time is polled until it is above zero.
        idleUntil { ToolbarAppHelper.preferencesProvider.getNotificationSwipedAwayTime(app) > 0 }
    }

    @Test
    fun aboutUsShowsItsConfigTextsAndLeadsToTheCustomizeScreen() {
        ToolbarTestSdk.loadConfig(app)
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        // a destination of the home screen's graph (the hub's menu sheet that leads there is not in the tree)
        val navigation = home.findNavController(R.id.nav_host_fragment)
        navigation.navigate(R.id.aboutUsFragment)
        val description = { home.findViewById<TextView>(R.id.tvAboutUsDescription)?.text?.toString() }
        // The texts arrive after the fragment is shown, so the test polls until the description is
        // non-empty.
        idleUntil { !description().isNullOrEmpty() }
        assertEquals("The discover bar keeps your favourite topics one tap away.", description())
        val customize = home.findViewById<TextView>(R.id.btnAboutUsCustomize)
        assertEquals("Customize the bar", customize.text)
        customize.performClick()
        // The click must move the same controller's graph to the customization destination.
        assertEquals(R.id.customizationFragment, navigation.currentDestination?.id)
    }
}

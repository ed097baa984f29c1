/*
 * Hosts the app's single Compose screen and drives the launch flow around it. onCreate and
 * onNewIntent read a deep-link URL from the intent. onBeforeTOS then asks the intent reader how to
 * proceed, which leads through the TOS dialog to onAfterTOS, optional onboarding and finally
 * onOnboardingDone. MainScreenView shows a loading screen until the navigation bar items arrive,
 * then builds a scaffold with top and bottom bars around the navigation graph and sequences the
 * welcome, notification, overlay and in-app review prompts. Injected helpers and activity-scoped
 * view models hold the shared state; a URL placed in the view model's extraUrl flow becomes a
 * child web view route, and lifecycle callbacks manage location updates and re-run the TOS or
 * onboarding logic after configuration changes.
 */
package com.dallaza.firstapp

import android.Manifest
import android.app.ActivityOptions
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.Animatable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalView
import androidx.core.net.toUri
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentTransaction
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.welsavel.softbox.common.model.config.ContentConfig
import com.welsavel.softbox.common.network.SoftboxContentLoader
import com.welsavel.softbox.data.util.InterestsLabelUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dallaza.firstapp.fragment.TosDialogFragment
import com.dallaza.firstapp.interstitial.InterstitialActions
import com.dallaza.firstapp.interstitial.InterstitialManager
import com.dallaza.firstapp.native_content.LocalCustomColorsPalette
import com.dallaza.firstapp.native_content.NativeContentActivityViewModel
import com.dallaza.firstapp.native_content.bottom_bar.NavigationItem
import com.dallaza.firstapp.native_content.overlay.OverlayPermissionConfigProvider
import com.dallaza.firstapp.native_content.overlay.OverlayPermissionDialog
import com.dallaza.firstapp.native_content.review.InAppReviewConfigProvider
import com.dallaza.firstapp.native_content.review.InAppReviewDialog
import com.dallaza.firstapp.native_content.review.InAppReviewViewModel
import com.dallaza.firstapp.native_content.screens.state.loading.LoadingScreen
import com.dallaza.firstapp.native_content.screens.web_view.WebLinkEvent
import com.dallaza.firstapp.onboarding.Onboarding
import com.dallaza.firstapp.permissions.PermissionRequestHelper
import com.dallaza.firstapp.permissions.PermissionUtil
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.posseCommon.DiscoverBarUtils
import com.dallaza.firstapp.posseCommon.Log
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.Tos
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils
import com.dallaza.firstapp.posseCommon.domain.utm.UtmSourceProviderImpl
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.posseCommon.notLaunchedFromHistory
import com.dallaza.firstapp.storage.CacheDataImpl
import com.dallaza.firstapp.utils.InAppMessagingListener
import com.dallaza.firstapp.utils.IntentReader
import com.dallaza.firstapp.utils.IntentResponse
import com.dallaza.firstapp.utils.LinkUtils
import com.dallaza.firstapp.viewmodels.OverlayPermissionViewModel
import com.dallaza.firstapp.viewmodels.TosFragmentViewModel
import com.dallaza.firstapp.views.SecretPage
import com.dallaza.firstapp.welcome.WelcomeDialogViewModel
import com.dallaza.firstapp.widget.WidgetUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var device: CommonDevice

    @Inject
    lateinit var eventUtils: EventUtils

    @Inject
    lateinit var posseConfigHolder: PosseConfigHolder

    /**
     * Its local storage is wiped on every resume while the clear_local_storage flag is true.
     */
    @Inject
    lateinit var cacheData: CacheDataImpl

    @Inject
    lateinit var secretPage: SecretPage

    @Inject
    lateinit var networkConnectivityObserver: NetworkConnectivityManager

    @Inject
    lateinit var linkUtils: LinkUtils

    @Inject
    lateinit var firebaseCrashlytics: FirebaseCrashlytics

    @Inject
    lateinit var tos: Tos

    /**
     * Holds last_viewed_extra_url, which getExtraUrlAndClear writes on fresh launches and reads
     * back when the activity is opened from history.
     */
    @Inject
    lateinit var viewedPreferences: PossePreferences

    /**
     * Consulted at three points of the launch flow (before TOS, after TOS and after onboarding),
     * each time mapping the current intent to an IntentResponse.
     */
    @Inject
    lateinit var intentReader: IntentReader

    @Inject
    lateinit var onboarding: Onboarding

    @Inject
    lateinit var contentLoader: SoftboxContentLoader

    @Inject
    lateinit var location: CommonLocation

    @Inject
    lateinit var permissionRequestHelper: PermissionRequestHelper

    @Inject
    lateinit var permissionUtil: PermissionUtil

    @Inject
    lateinit var discoverBarUtils: DiscoverBarUtils

    @Inject
    lateinit var utmSourceProvider: UtmSourceProviderImpl

    @Inject
    lateinit var urlTemplateUtils: UrlTemplateUtils

    @Inject
    lateinit var inAppReviewConfigProvider: InAppReviewConfigProvider

    @Inject
    lateinit var overlayPermissionConfigProvider: OverlayPermissionConfigProvider

    @Inject
    lateinit var interestsLabelUtils: InterestsLabelUtils

    /**
     * Supplies navigationBarItems; MainScreenView shows only a loading screen until this LiveData
     * has a value.
     */
    val viewModel: NativeContentActivityViewModel by viewModels()

    /**
     * Interstitials are loaded only when onCreate sees a non-blank deep-link URL, and
     * handleClickEvent shows the back-button placement from what has loaded.
     */
    @Inject
    lateinit var interstitialManager: InterstitialManager

    /**
     * Setting this to true from outside composition makes MainScreenView launch the notification
     * permission request on API 33+; the effect resets it to false, so each later request needs a
     * new false-to-true change.
     */
    val triggerNotificationPermissionRequest = mutableStateOf(false)
    /**
     * Created in onCreate from the device night-mode setting and refreshed in
     * onConfigurationChanged; as a lateinit property, reading it before onCreate throws.
     */
    lateinit var darkMode: MutableState<Boolean>

    val overlayPermissionViewModel: OverlayPermissionViewModel by viewModels()

    val tosViewModel: TosFragmentViewModel by viewModels()

    /**
     * Same class, default key and ViewModelStore as viewModel, so both properties resolve to one
     * instance.
     */
    val nativeContentActivityViewModel: NativeContentActivityViewModel by viewModels()

    /**
     * Its open counter is bumped once per onCreate, and it decides whether the review dialog is
     * offered.
     */
    val inAppReviewViewModel: InAppReviewViewModel by viewModels()

    /**
     * Most prompt flags below use rememberSaveable so they survive recreation and process restore.
     * onBottomBarInitiated is only passed through to the navigation graph.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun MainScreenView(
        delayInitialization: Boolean,
        navController: NavHostController,
        onBottomBarInitiated: () -> Unit,
    ) {
        // observeAsState yields null until the LiveData emits, so the first frames show
        // LoadingScreen; the early return also guarantees a non-null list for everything below.
        val navigationBarItems = viewModel.navigationBarItems.observeAsState().value
        if (navigationBarItems == null) {
            LoadingScreen()
            return
        }
        val welcomeModel = hiltViewModel<WelcomeDialogViewModel>()

        val welcomeDialogDismissed = rememberSaveable {
            mutableStateOf(false)
        }
        // Keyed on the dismissed flag: once dismissal sets it to true, the state is rebuilt as
        // false without asking the view model; while not dismissed, shouldShowDialog decides the
        // initial value.
        val showWelcomeDialog = rememberSaveable(welcomeDialogDismissed.value) {
            mutableStateOf(!welcomeDialogDismissed.value && welcomeModel.shouldShowDialog())
        }
        val interestsOpened = rememberSaveable {
            mutableStateOf(false)
        }
        val notificationsPermissionOs = rememberSaveable {
            mutableStateOf(false)
        }
        val showOverlayPermission = rememberSaveable {
            mutableStateOf(false)
        }
        val showInAppReviewDialog = rememberSaveable {
            mutableStateOf(false)
        }
        val postNotificationsRequested = rememberSaveable {
            mutableStateOf(false)
        }
        // Plain remember, so unlike the saveable flags above this resets to false on recreation;
        // only onAccept of the overlay dialog sets it to true.
        val overlaySettingsOpened = remember {
            mutableStateOf(false)
        }

        // The result only records whether the permission was granted; because
        // notificationsPermissionOs keys the prompt effect below, a result re-runs that effect.
        val notificationPermissionLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            notificationsPermissionOs.value = isGranted
        }

        // Prompts run in a fixed order. Nothing runs while the welcome dialog is up or the
        // activity is below RESUMED. On API 33+ the notification permission is asked once. After
        // that comes the overlay prompt, unless interests was opened from the welcome dialog, the
        // prompt is snoozed or suppressed, or the permission needs no request; otherwise the
        // in-app review dialog.
        LaunchedEffect(
            showWelcomeDialog.value,
            interestsOpened.value,
            notificationsPermissionOs.value,
            postNotificationsRequested.value,
            lifecycle.currentState,
        ) {
            // lifecycle.currentState is read during composition and used as a key, so the effect
            // re-checks it only when a recomposition sees a different state.
            if (showWelcomeDialog.value || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                return@LaunchedEffect
            }
            // The flag is set before launching and is saved across recreation, so this branch asks
            // the system at most once per saved state; the key change restarts the effect, and on
            // that run the later branches are evaluated. Below API 33 this branch is skipped and
            // the overlay check comes first.
            if (Build.VERSION.SDK_INT >= 33 && !postNotificationsRequested.value && !notificationsPermissionOs.value) {
                postNotificationsRequested.value = true
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else if (overlayPermissionConfigProvider.config.enabled && !interestsOpened.value &&
                !overlayPermissionViewModel.shouldSuppressOverlayPermissionDialog() && permissionUtil.shouldRequestOverlayPermission(device)) {
                showOverlayPermission.value = true
            } else if (inAppReviewViewModel.shouldShowReviewDialog()) {
                showInAppReviewDialog.value = true
            }
        }

        if (showWelcomeDialog.value) {
            // Dismissing flips welcomeDialogDismissed, which re-keys showWelcomeDialog to false;
            // Yes marks interests as opened, which keeps the overlay branch of the prompt effect
            // from firing, and navigates to the interests tab.
            ShowWelcomeDialog(welcomeModel,
                onDismissRequest = {
                    welcomeDialogDismissed.value = true
                }, onYesClick = {
                    interestsOpened.value = true
                    navController.navigate("tab_interests")
                })
        }

        if (showOverlayPermission.value) {
            val config = overlayPermissionConfigProvider.config
            // Reset on every composition while the prompt is visible; it only turns true in
            // onAccept, which hides the dialog at the same time.
            overlaySettingsOpened.value = false
            // Ignoring hides the dialog and marks the prompt as dismissed or snoozed; viewing only
            // marks it and leaves the dialog up; accepting hides it and opens the system overlay
            // settings.
            OverlayPermissionDialog(
                onIgnore = {
                    showOverlayPermission.value = false
                    overlayPermissionViewModel.markOverlayPromptDismissedOrSnoozed()
                },
                onAccept = {
                    // Open Android Settings for manual setup
                    overlaySettingsOpened.value = true
                    showOverlayPermission.value = false
                    try {
                        // The package: URI targets this app's own entry in the overlay settings
                        // screen; if starting it throws, the exception is only logged and the
                        // dialog stays hidden.
                        startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                            data = "package:$packageName".toUri()
                        })
                    } catch (e: Exception) {
                        Log.debug("Failed to open settings: ${e.message}")
                    }
                },
                onView = {
                    overlayPermissionViewModel.markOverlayPromptDismissedOrSnoozed()
                },
                config = config,
            )
        }
        // In-App Review Dialog
        if (showInAppReviewDialog.value) {
            // Both dialog callbacks receive this activity and the visibility flag and differ only
            // by their last argument, while every user action is forwarded to the view model for
            // tracking.
            val config = inAppReviewConfigProvider.getConfig()
            InAppReviewDialog(
                config = config,
                onAction = { step, action, reason ->
                    inAppReviewViewModel.trackInAppReviewAction(step, action, reason)
                },
                onDismiss = InAppReviewDialogCallback(this, showInAppReviewDialog, 1),
                onRequestReviewFlow = InAppReviewDialogCallback(this, showInAppReviewDialog, 2),
            )
        }

        // remember returns the activity's own MutableState, so writes made from outside
        // composition and the reset below act on the same object.
        val notificationRequestTrigger = remember { triggerNotificationPermissionRequest }
        LaunchedEffect(notificationRequestTrigger.value) {
            if (notificationRequestTrigger.value) {
                if (Build.VERSION.SDK_INT >= 33) {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
                // Reset whatever the API level; the key change restarts the effect, which then
                // sees false and does nothing.
                notificationRequestTrigger.value = false
            }
        }

        // The resource picks the initially selected tab; an index past the end, e.g. 4 with three
        // items, falls back to the first item.
        val startTab = resources.getInteger(R.integer.start_tab_index)
        // Plain remember, so after recreation the selection starts again from the resource index.
        val currentItem = remember {
            mutableStateOf(
                if (navigationBarItems.size > startTab)
                    navigationBarItems[startTab]
                else
                    navigationBarItems.first(),
            )
        }

        val topBarState = rememberTopAppBarState()
        // Pinned: the top bar stays in place but still receives scroll state through the
        // nestedScroll modifier on the Scaffold.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(topBarState)
        // Handed to the graph builder as bottomItems.
        val swipeRefreshBlacklist =
            posseConfigHolder.getListOfStrings("swipe_refresh_blacklist")
        val showBottomBar = nativeContentActivityViewModel.showBottomBar.observeAsState()
        val backToTabs = {
            navController.navigate(currentItem.value.route)
        }

        // ignore repeated clicks within 200 ms
        val lastBackToTabsClick = remember { mutableStateOf(0L) }
        // The debounced lambda is created once, so it reads the newest backToTabs through this
        // state; backToTabs is rebuilt on each composition and reads the current tab route when
        // called.
        val currentBackToTabs = rememberUpdatedState(backToTabs)
        // The last click time starts at 0, so the first click always passes. Example: clicks at
        // 1000, 1150 and 1250 ms run, drop (150 < 200) and run (250 ≥ 200). The constant key
        // creates the lambda once.
        val debouncedBackToTabs = remember(200L) {
            {
                val now = System.currentTimeMillis()
                if (now - lastBackToTabsClick.value >= 200L) {
                    lastBackToTabsClick.value = now
                    currentBackToTabs.value()
                }
            }
        }

        // Bottom bar background when showBottomBar is true, else the theme background; the same
        // color is passed to SystemNavigationBarColorLegacy so the system bar matches the
        // scaffold.
        val systemNavigationBarColor = getSystemNavigationBarColor(
            customBckgr = showBottomBar.value,
        )

        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                MainScreenTopBarContent(
                    navController,
                    this@MainActivity,
                    scrollBehavior,
                    debouncedBackToTabs,
                )()
            },
            bottomBar = {
                if (showBottomBar.value == true) {
                    // Drawn only when showBottomBar is exactly true; null, before the LiveData
                    // emits, hides the bar like false.
                    MainScreenBottomBarContent(navController, navigationBarItems, showBottomBar, currentItem)()
                }
            },
            containerColor = systemNavigationBarColor,
        ) { paddingValues ->
            SystemNavigationBarColorLegacy(getSystemNavigationBarColor(showBottomBar.value))
            // The graph always starts at the tabs route; the selected tab from currentItem is
            // handed on as interestsItem.
            NavigationGraph(
                navController = navController,
                selectedTab = currentItem.value,
                navigationBarItems = navigationBarItems,
                modifier = Modifier.padding(paddingValues),
                topBarState = scrollBehavior,
                swipeRefreshBlacklist = swipeRefreshBlacklist,
                onBottomBarInitiated = onBottomBarInitiated,
                startDestination = "tabs",
                backToTabs = debouncedBackToTabs,
            )
        }

        // extraUrl is filled by updateExtraUrl from onCreate and onNewIntent. Each new non-blank
        // value pushes child_webview with the URL encoded as a single path segment, so its slashes
        // are escaped instead of splitting the route. The same value twice does not change the key
        // and does not navigate again.
        val state = nativeContentActivityViewModel.extraUrl.collectAsState()
        LaunchedEffect(key1 = state.value) {
            val url = state.value
            if (!url.isNullOrBlank()) {
                navController.navigate("child_webview/" + Uri.encode(url))
            }
        }
    }

    /**
     * Wraps a NavHost with every enter, exit and pop transition disabled and delegates all
     * destinations to MainNavGraphBuilder, invoked on the NavGraphBuilder receiver. Arguments are
     * renamed at that call: the scroll behavior becomes behavior, the blacklist bottomItems and
     * the selected tab interestsItem.
     */
    @Suppress("LongParameterList")
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun NavigationGraph(
        navController: NavHostController,
        selectedTab: NavigationItem,
        navigationBarItems: List<NavigationItem>,
        modifier: Modifier,
        topBarState: TopAppBarScrollBehavior,
        swipeRefreshBlacklist: List<String>,
        onBottomBarInitiated: () -> Unit,
        startDestination: String,
        backToTabs: () -> Unit,
    ) {
        NavHost(
            modifier = modifier.fillMaxSize(),
            navController = navController,
            startDestination = startDestination,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None },
        ) {
            MainNavGraphBuilder(
                activity = this@MainActivity,
                onReady = onBottomBarInitiated,
                tabItems = navigationBarItems,
                controller = navController,
                behavior = topBarState,
                bottomItems = swipeRefreshBlacklist,
                onBack = backToTabs,
                interestsItem = selectedTab,
            )(this)
        }
    }

    /**
     * route names the web view whose current URL is stored for ordinals 7, 9 and 11. Ordinals 0,
     * 2, 4 and 5 do nothing, and an ordinal above 11 matches no branch and has no effect.
     */
    fun handleClickEvent(event: WebLinkEvent, navController: NavHostController, route: String) {
        Log.debug("[MainActivity] handleClickEvent event=$event")
        val url = event.url
        // branches follow the WebLinkType ordinals
        when (event.lType.ordinal) {
            0, 2, 4, 5 -> Unit

            1 -> {
                linkUtils.openArticleLink(this, url, supportFragmentManager)
            }

            3 -> {
                navController.navigate("tab_interests")
            }

            6 -> {
                linkUtils.handleStartIntent(this, event)
            }

            7 -> {
                Log.debug("[Interstitials] Callback invoked")
                // Only the first loaded interstitial with the BACK_BUTTON action is shown; with
                // none loaded, the URL is still recorded below.
                val placement = interstitialManager.loadedInterstitials.firstOrNull {
                    it.action == InterstitialActions.BACK_BUTTON
                }
                Log.debug("[Interstitials] Invoking interstitial for placement $placement")
                if (placement != null) {
                    interstitialManager.show(placement.placementId, this)
                }
                nativeContentActivityViewModel.setCurrentUrl(route, url)
            }

            8 -> {
                finish()
            }

            9 -> {
                nativeContentActivityViewModel.setCurrentUrl(route, url)
            }

            10 -> {
                // When the child web view destination is already on top, launchSingleTop reuses it
                // instead of stacking another copy.
                navController.navigate("child_webview/" + Uri.encode(url)) {
                    launchSingleTop = true
                }
            }

            11 -> {
                nativeContentActivityViewModel.setCurrentUrl(route, url)
            }
        }
    }

    /**
     * First step after each launch or new intent. FINISH ends the activity, and PIN_WIDGET and
     * ABOUT_US do their own action and stop the flow there; every other response continues to the
     * TOS check.
     */
    fun onBeforeTOS() {
        val response = intentReader.beforeTOS(intent, isFinishing)
        Log.debug("[MainActivity] beforeTOS response=$response")
        when (response) {
            IntentResponse.FINISH -> {
                finish()
            }

            IntentResponse.PIN_WIDGET -> {
                WidgetUtils.requestPinLastInstalledWidget(this)
            }

            IntentResponse.ABOUT_US -> {
                gotoSettingsActivity(true)
            }

            else -> {
                showTosIfNecessary()
            }
        }
    }

    /**
     * The Unit key runs the counter increment once each time this enters composition. The Surface
     * content lambda has no receiver, so the host receives the activity as this.
     */
    @Composable
    fun ShowWelcomeDialog(
        welcomeModel: WelcomeDialogViewModel,
        onDismissRequest: () -> Unit,
        onYesClick: () -> Unit,
    ) {
        LaunchedEffect(Unit) {
            incrementWelcomeCounter(welcomeModel)
        }
        Surface(modifier = Modifier.fillMaxSize()) {
            WelcomeDialogHost(onYesClick, this, welcomeModel, onDismissRequest)
        }
    }

    /**
     * Sets the window's navigation bar color: the first run applies the color at once, and later
     * target changes animate from the window's current color over animationDurationMillis.
     */
    @Composable
    fun SystemNavigationBarColorLegacy(
        color: Color,
        animationDurationMillis: Long = 300L,
    ) {
        // On newer devices only tint the bar when it has a tappable bottom inset
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val view = LocalView.current
            val insets = ViewCompat.getRootWindowInsets(view)
                ?.getInsets(WindowInsetsCompat.Type.tappableElement())
            // Null insets, as when the view is not attached, are treated like a missing tappable
            // bar and skip tinting.
            if (insets == null || insets.bottom <= 0) {
                return
            }
        }
        val activity = LocalActivity.current

        val targetColor = rememberUpdatedState(color)
        val colorApplied = remember {
            mutableStateOf(false)
        }

        // The first run sets the color and flips colorApplied, which restarts the effect; that
        // second run animates from the color just set to the same target, so nothing visible
        // changes until the target moves.
        LaunchedEffect(colorApplied.value, targetColor.value) {
            // LocalActivity is null outside an activity, and then nothing is colored.
            val window = activity?.window ?: return@LaunchedEffect
            if (!colorApplied.value) {
                window.navigationBarColor = targetColor.value.toArgb()
                colorApplied.value = true
            } else {
                // A new target cancels the running animation; the fresh Animatable starts from the
                // window's current color, so the bar continues from wherever it was.
                val animatable = Animatable(Color(window.navigationBarColor))
                animatable.animateTo(targetColor.value, tween(animationDurationMillis.toInt())) {
                    window.navigationBarColor = value.toArgb()
                }
            }
        }
    }

    /**
     * A url extra wins over turl, whose template parameters are filled in by urlTemplateUtils.
     * Both extras are removed, so a later call on the same intent finds neither.
     */
    fun getExtraUrlAndClear(): String? {
        var url = intent.getStringExtra("url")

        if (url == null) {
            val trackingUrl = intent.getStringExtra("turl")
            if (trackingUrl != null) {
                url = urlTemplateUtils.replaceUrlParams(trackingUrl)
            }
        }
        intent.removeExtra("url")
        intent.removeExtra("turl")
        // Fresh launches store the URL just read; launches from history discard it and return the
        // stored URL, or the empty default when none was stored, which the onCreate check treats
        // as blank.
        if (intent.notLaunchedFromHistory()) {
            viewedPreferences.edit().put("last_viewed_extra_url", url).apply()
        } else {
            url = viewedPreferences.get("last_viewed_extra_url", "").apply {
                Log.debug("[MainActivity] intent lastUrl=$this")
            }
        }
        return url
    }

    override fun onResume() {
        super.onResume()
        // This is registered on every resume. A clicked in-app message can ask for the location or
        // notification permission.
        inAppMessagingListener.listen(MainActivityCallback(this, 0))
        // Checked on every resume, so local storage is cleared each time while the flag stays on.
        if (posseConfigHolder.getBoolean("clear_local_storage")) {
            cacheData.deleteAllLocalStorage()
        }

        device.refreshProperties()
        // Updates are requested only with permission granted, the screen on and no location
        // captured yet; onPause removes them unconditionally.
        if (location.isPermissionGranted(this)) {
            if (device.isScreenOn()) {
                if (!location.isLocationCaptured(this)) {
                    location.requestLocationUpdates(this)
                }
            }
        }
    }

    /**
     * Location updates are stopped before super.onPause.
     */
    override fun onPause() {
        location.removeLocationUpdates()
        super.onPause()
    }

    /**
     * tosIsRequired says whether a TOS fragment may exist that must be hidden or removed. A Play
     * Store upgrade response opens the store and finishes; otherwise due onboarding is shown over
     * the TOS fragment; otherwise the TOS fragment is removed and onOnboardingDone runs at once.
     */
    fun onAfterTOS(tosIsRequired: Boolean) {
        val response: IntentResponse = intentReader.afterTOS(intent)
        Log.debug("[MainActivity] afterTOS response=$response")
        if (response == IntentResponse.PLAY_STORE_UPGRADE) {
            val context = applicationContext
            Log.debug("Upgrade notification clicked")
            val appPackageName = context.packageName
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    "market://details?id=$appPackageName".toUri(),
                )
                // Started from the application context, so NEW_TASK is required; with CLEAR_TASK
                // the store opens in a fresh task.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            } catch (ex: java.lang.Exception) {
                // Reached when starting the market: intent throws, e.g. with no store app
                // installed; the web store page is opened instead.
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "https://play.google.com/store/apps/details?id=$appPackageName".toUri(),
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            }
            // Runs after either branch, so the activity closes once the store has been started.
            finish()
            return
        } else if (onboarding.shouldShowOnboarding()) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE)

            // If onboarding is already attached, e.g. restored after recreation, the empty
            // transaction is committed and nothing new is added.
            val onboardingFragment = supportFragmentManager.findFragmentByTag("Onboarding")
            if (onboardingFragment != null) {
                transaction.commit()
            } else {
                onboarding.initialize()

                // The handler runs when onboarding screens finish. The TOS fragment, only hidden
                // below, is removed at that point.
                onboarding.show(transaction, handler = MainActivityOnboardingCompletion(tosIsRequired, this))

                // hide the TOS fragment if present
                if (tosIsRequired) {
                    supportFragmentManager.findFragmentByTag("TOS")?.also {
                        transaction.hide(it)
                    }
                }
            }
        } else {
            // remove the TOS fragment
            if (tosIsRequired) {
                val transaction =
                    supportFragmentManager
                        .beginTransaction()
                transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
                // With no TOS fragment the transaction stays empty but is still committed.
                supportFragmentManager.findFragmentByTag("TOS")?.also {
                    transaction.remove(it)
                }
                transaction.commit()
            }
            onOnboardingDone()
        }
    }

    /**
     * Last step of the launch flow: only SETTINGS and WIDGET_ARTICLE responses act; any other
     * response does nothing.
     */
    fun onOnboardingDone() {
        val response: IntentResponse = intentReader.afterOnboarding(intent)
        Log.debug("[MainActivity] onOnboardingDone response=$response")
        when (response) {
            IntentResponse.SETTINGS -> {
                gotoSettingsActivity(false)
            }

            IntentResponse.WIDGET_ARTICLE -> {
                // An absent extra becomes empty and opens nothing; the three widget extras are
                // removed either way, so a later read of this intent finds none of them.
                val articleUrl = intent.getStringExtra("appWidgetArticleUrl") ?: ""
                if (articleUrl.isNotEmpty()) {
                    linkUtils.openArticleLink(this, articleUrl, supportFragmentManager)
                }
                intent.removeExtra("appWidgetId")
                intent.removeExtra("appWidgetArticleUrl")
                intent.removeExtra("appWidgetArticleKey")
            }

            else -> {}
        }
    }

    /**
     * The about-us flag adds EXTRA_WIDGET_ABOUT_US; the slide-in and fade-out animations are
     * passed as activity options.
     */
    fun gotoSettingsActivity(showAbout: Boolean) {
        val options = ActivityOptions.makeCustomAnimation(
            this,
            R.anim.slide_in_from_right,
            R.anim.fade_out,
        )
        val settings = Intent(this, SettingsActivity::class.java)
        if (showAbout) {
            settings.putExtra("EXTRA_WIDGET_ABOUT_US", true)
        }
        startActivity(settings, options.toBundle())
    }

    fun showTosIfNecessary() {
        // re-show the tos dialog if it has not been previously accepted
        if (tos.notAccepted && device.isTosApplicable()) {
            val tosUrl = tos.getTosUrl(intent)
            // postValue delivers on the main thread later, so the dialog can receive the URL after
            // it is created.
            tosViewModel.contentUrl.postValue(tosUrl)
            // show() more than once on the same instance throws an IllegalStateException;
            // must always use a new instance

            Log.debug("[MainActivity] tos url=$tosUrl")
            // The TOS tag is shared with onAfterTOS, which hides or removes the same fragment.
            val shownTos = supportFragmentManager.findFragmentByTag("TOS") as TosDialogFragment?
            if (shownTos == null) {
                TosDialogFragment.newInstance(true, MainActivityCallback(this, 1)).show(supportFragmentManager, "TOS")
            } else {
                // A dialog restored after recreation has lost its callback.
                shownTos.onCompletion = MainActivityCallback(this, 1)
            }
        } else { // tos is accepted or not applicable
            onAfterTOS(false)
        }
    }

    override fun onDestroy() {
        applicationContext
        super.onDestroy()
    }

    /**
     * Runs only for configuration changes this activity handles itself. While TOS applies, the
     * dialog is shown or its callback reattached; during onboarding the activity is recreated;
     * otherwise night mode and the language code are refreshed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val tosStillApplicable = tos.notAccepted && device.isTosApplicable()
        if (tosStillApplicable) {
            // recreate tos stuff as necessary
            Log.debug("onConfigurationChanged :: TOS is showing, recreating")
            showTosIfNecessary()
        } else if (onboarding.shouldShowOnboarding()) {
            Log.debug("onConfigurationChanged :: onboarding is showing, recreating")
            recreate()
        } else {
            Log.debug("onConfigurationChanged :: $newConfig")
            darkMode.value = device.isNightMode()
            nativeContentActivityViewModel.updateLanguageCode(
                Locale.getDefault().language,
            )
        }
    }

    /**
     * Order matters: the splash screen is installed before super.onCreate, injected fields are
     * used only after it, the deep-link URL is read and cleared before setContent receives it, and
     * onBeforeTOS runs last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        Log.debug("[MainActivity] onCreate intent=$intent extraUrl=${intent.getStringExtra("url")}")

        // The exit listener removes the splash view immediately, with no exit animation.
        splashScreen.setOnExitAnimationListener {
            it.remove()
        }
        darkMode = mutableStateOf(device.isNightMode())

        inAppReviewViewModel.incrementAppOpenCount()
        val secretPageUrl = getExtraUrlAndClear()
        nativeContentActivityViewModel.updateExtraUrl(secretPageUrl)
        // A non-blank deep link counts as the overlay prompt being dismissed or snoozed (when the
        // prompt is enabled) and starts loading interstitials, so the back-button placement can be
        // ready in handleClickEvent.
        if (secretPageUrl != null && secretPageUrl.isNotBlank()) {
            val config = overlayPermissionConfigProvider.config
            // Mark the overlay prompt as dismissed or snoozed
            if (config.enabled) {
                overlayPermissionViewModel.markOverlayPromptDismissedOrSnoozed()
            }
            interstitialManager.loadInterstitials()
        }

        setContent {
            MainActivityOnCreateContent(this, secretPageUrl).Content()
        }

        discoverBarUtils.onActivityOnCreate(this)

        // show the TOS as necessary
        onBeforeTOS()
    }

    /**
     * Unlike onCreate, this sends an open event and skips the app open count, the overlay mark and
     * interstitial loading; the new URL reaches the web view route through the view model.
     */
    override fun onNewIntent(intent: Intent) {
        Log.debug("[MainActivity] onNewIntent intent=$intent extraUrl=${intent.getStringExtra("url")}")

        super.onNewIntent(intent)

        // set the intent so that subsequent calls to getIntent() return this new intent
        setIntent(intent)

        eventUtils.sendOpenEvent(intent)

        // getExtraUrlAndClear reads getIntent, so setIntent must run before it.
        val extraUrl = getExtraUrlAndClear()
        nativeContentActivityViewModel.updateExtraUrl(extraUrl)

        // show the TOS as necessary
        onBeforeTOS()
    }

    companion object {
        /**
         * Bottom bar background only when customBckgr is exactly true; null is treated like false.
         */
        @Composable
        fun getSystemNavigationBarColor(customBckgr: Boolean?): Color =
            if (customBckgr == true) {
                LocalCustomColorsPalette.current.barColors.bottomBarBackground
            } else {
                MaterialTheme.colorScheme.background
            }
    }

    /**
     * One listener per activity, registered again on each onResume.
     */
    val inAppMessagingListener = InAppMessagingListener()

    /**
     * Built once per activity instance with every enable flag true and trusted web activity off;
     * ttlMillis is 0, and lbTypes maps springboard and article to sourceLink and standard to link.
     */
    val augmentedConfig = ContentConfig(
        enable = true,
        enableHub = true,
        enableTicker = true,
        enableWidget = true,
        useTrustedWebActivity = false,
        url = null,
        ttlMillis = 0,
        lbTypes = mapOf(
            "springboard" to "sourceLink",
            "article" to "sourceLink",
            "standard" to "link",
        ),
        ignoredInterests = null,
        brandLogoOverride = null,
    )
}

/*
 * Trampoline activity that receives a toolbar click intent, forwards it either to an in-activity
 * action or to the toolbar service, then finishes. onCreate reads the lock-screen state and
 * whether the toolbar config is ready, and processSuccessfulStart decides whether to look up the
 * location first. Every path ends in passButtonClick, which copies the activity's action and
 * extras into a service intent and adds coordinates. DelegateClickRouter then picks the ACTIVITY
 * or SERVICE route. The companion builds the PendingIntent and start intents that launch this
 * activity with the original action and extras.
 */
package com.welsavel.toolbar.presentation.delegateClick

import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.os.Build
import android.os.Bundle

import androidx.activity.enableEdgeToEdge

import com.welsavel.toolbar.background.installer.InstallerHelper
import com.welsavel.toolbar.background.toolbar.IToolbarServiceCallback
import com.welsavel.toolbar.background.toolbar.actions.ToolbarServiceActionFactory
import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.common.constant.Constants
import com.welsavel.toolbar.common.provider.LocationProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DelegateClickActivity : Hilt_DelegateClickActivity() {

    @Inject
    lateinit var launchSourceDataProvider: LaunchSourceDataProvider

    // No-op callback for service actions performed directly from this activity
    private val mockCallback = object : IToolbarServiceCallback {

        override fun sendFetchConfigMessage() {
            Log.debug("[MockCallback], sendFetchConfigMessage()")
        }

        override fun sendUpdateToolbarNotificationMessage(visibleToUser: Boolean) {
            Log.debug("[MockCallback], sendUpdateToolbarNotificationMessage()")
        }

        override fun stopToolbarService() {
            Log.debug("[MockCallback], stopToolbarService()")
        }

        override fun sendMessageToToolbarServiceHandler(action: String, extras: Bundle?) {
            Log.debug("[MockCallback], sendMessageToToolbarServiceHandler()")
        }

        override fun getButtonIconsSafely(): Map<String, Bitmap> {
            Log.debug("[MockCallback], getButtonIconsSafely()")
            return emptyMap()
        }

        override fun getContentPreviewImagesSafely(): Map<String, Bitmap> {
            Log.debug("[MockCallback], getContentPreviewImagesSafely()")
            return emptyMap()
        }

        override fun addButtonIconSafely(iconLink: String, bitmap: Bitmap) {
            Log.debug("[MockCallback], addButtonIconSafely()")
        }

        override fun removeButtonIconSafely(key: String) {
            Log.debug("[MockCallback], removeButtonIconSafely()")
        }

        override fun addContentPreviewImageSafely(iconLink: String, bitmap: Bitmap) {
            Log.debug("[MockCallback], addContentPreviewImageSafely()")
        }

        override fun removeContentPreviewImageSafely(key: String) {
            Log.debug("[MockCallback], removeContentPreviewImageSafely()")
        }

        override fun filterButtonIconsSafely(buttonIconLinks: List<String>): Map<String, Bitmap> {
            Log.debug("[MockCallback], filterButtonIconsSafely()")
            return emptyMap()
        }

        override fun filterContentPreviewImagesSafely(imagesLinks: List<String>): Map<String, Bitmap> {
            Log.debug("[MockCallback], filterContentPreviewImagesSafely()")
            return emptyMap()
        }
    }

    /**
     * Built directly rather than injected, so routing always uses DelegateClickRouterImpl.
     */
    private val delegateClickRouter: DelegateClickRouter = DelegateClickRouterImpl()

    /**
     * Held only so onDestroy can cancel a location request that is still pending; stays null when
     * no location is requested.
     */
    private var locationProvider: LocationProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // The lock state is read once here and carried as an extra to whichever route handles the
        // click.
        val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        val isScreenLocked = keyguardManager.isKeyguardLocked
        val configProvider = ToolbarAppHelper.configProvider
        val isInitialized = configProvider.isInitialized()
        Log.debug("onCreate :: configProvider.isInitialized() == $isInitialized")
        // An uninitialized config is passed as null, which later skips the location lookup.
        if (isInitialized) {
            processSuccessfulStart(configProvider, isScreenLocked)
        } else {
            processSuccessfulStart(null, isScreenLocked)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the location observation if the activity is destroyed before a location or a
        // permission result arrives.
        locationProvider?.cancel(this)
    }

    /**
     * Mutates and returns the same intent; a null coordinate is still stored under its key.
     */
    private fun appendLatLngToIntent(intent: Intent, curLat: String?, curLng: String?): Intent {
        return intent.also {
            it.putExtra(Constants.EXTRA_LATITUDE, curLat)
            it.putExtra(Constants.EXTRA_LONGITUDE, curLng)
        }
    }

    private fun getStartServiceIntentFromSource(
        context: Context,
        source: Intent
    ): Intent {
        // The service intent gets the source's action, and then all of the source's extras are
        // copied onto it.
        return ToolbarAppHelper.toolbarServiceStarter.getStartServiceIntent(context, source.action).also {
            it.putExtras(source)
        }
    }

    private fun passButtonClick(
        isScreenLocked: Boolean,
        curLat: String?,
        curLng: String?,
        isAndroid15: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM,
        serviceFactory: ToolbarServiceActionFactory = ToolbarServiceActionFactory()
    ) {
        Log.debug("passButtonClickToService :: isScreenLocked = $isScreenLocked")
        // This must come before the proxy intent is built, because the proxy copies this intent's
        // extras and would otherwise lack the lock flag.
        intent.putExtra(Constants.EXTRA_IS_SCREEN_LOCKED, isScreenLocked)
        val proxy = getStartServiceIntentFromSource(this, intent)
        val serviceIntent = appendLatLngToIntent(proxy, curLat, curLng)

        Log.debug("Extras: ${intent.extras}")

        // Actions in the router's proxy list on Android 15+ go to ACTIVITY; any other action,
        // including null, goes to SERVICE.
        val routeToExecute = delegateClickRouter.executeRouting(intent.action, isAndroid15)
        when(routeToExecute) {
            DelegateClickRoutes.ACTIVITY -> {
                // The activity's own intent, not the proxy, is used, so this route does not
                // receive the coordinate extras.
                val activityRouteIntent = intent
                val serviceAction = serviceFactory.getActionFromIntent(
                    intent = activityRouteIntent,
                    analyticsInteractor = analyticsInteractor,
                    appVersion = ToolbarAppHelper.appVersion,
                    connectivityManagerUtil = ToolbarAppHelper.connectivityManagerUtil,
                    contentHelper = ToolbarAppHelper.contentHelper,
                    installerHelper = InstallerHelper(),
                    iToolbarServiceCallback = mockCallback,
                    notificationManagerUtil = ToolbarAppHelper.notificationManagerUtil,
                    packageManagerUtil = ToolbarAppHelper.packageManagerUtil,
                    preferencesProvider = preferencesProvider,
                    sessionId = ToolbarAppHelper.sessionId,
                    startComponentsUtil = startComponentsUtil,
                    toolbarConfigProvider = ToolbarAppHelper.configProvider,
                    launchSourceDataProvider = launchSourceDataProvider
                )
                // If the factory returns no action for this intent, nothing runs, but the activity
                // still finishes.
                serviceAction?.perform(this)
            }
            DelegateClickRoutes.SERVICE -> {
                startComponentsUtil.launchToolbarService(this, serviceIntent, analyticsInteractor)
            }
        }
        // In the location path this runs from the location callback, so the activity stays open
        // until a location or a denial arrives.
        finish()
    }

    /**
     * A null location maps both coordinates from null, which is what the permission-denied and
     * no-config paths rely on.
     */
    private fun processButtonClick(location: Location?, screenLockedState: Boolean) {
        passButtonClick(
            curLat = LocationProvider.mapCoordinate(location?.latitude),
            curLng = LocationProvider.mapCoordinate(location?.longitude),
            isScreenLocked = screenLockedState
        )
    }

    private fun processButtonClickWithLocation(screenLockedState: Boolean) {
        // The provider is stored before observation starts so onDestroy can cancel it.
        locationProvider = LocationProvider(this).also {
            it.observeLocationWithPermissionCheck(
                owner = this,
                onLocationRetrieved = { location ->
                    processButtonClick(
                        location = location,
                        screenLockedState = screenLockedState
                    )
                },
                isPermissionDenied = {
                    processButtonClick(location = null, screenLockedState = screenLockedState)
                }
            )
        }
    }

    private fun processSuccessfulStart(configProvider: ToolbarConfigProvider?, screenLockedState: Boolean) {
        val config = configProvider?.getToolbarConfig()
        // Customize clicks never request a location and always pass null coordinates.
        when (intent.action) {
            "ACTION_CUSTOMIZE_BUTTON_CLICKED" -> {
                passButtonClick(
                    curLat = null,
                    curLng = null,
                    isScreenLocked = screenLockedState
                )
            }

            else -> {
                // run returns Unit, which is non-null, so the fallback after ?: only runs when the
                // config is null or the geolocation flag is false.
                config?.takeIf { it.isPassGeoLocationOnButtonClicks }?.run {
                    processButtonClickWithLocation(screenLockedState)
                } ?: processButtonClick(location = null, screenLockedState = screenLockedState)
            }
        }
    }

    companion object {

        /**
         * Keeps this activity's PendingIntent request codes shifted from the caller's numbers,
         * e.g. requestCode 5 becomes 1005.
         */
        private const val PENDING_INTENT_REQUEST_CODE_BASE = 1000

        fun getStartActivityPendingIntent(
            context: Context,
            requestCode: Int,
            toolbarServiceIntent: Intent
        ): PendingIntent? {
            // The application context keeps the intent from holding a reference to a short-lived
            // caller context.
            val delegateIntent = Intent(context.applicationContext, DelegateClickActivity::class.java)
            delegateIntent.action = toolbarServiceIntent.action
            delegateIntent.putExtras(toolbarServiceIntent)

            // NEW_TASK is needed to start from a non-activity context, CLEAR_TASK drops any
            // earlier instance's task, and EXCLUDE_FROM_RECENTS keeps the trampoline out of
            // recents.
            delegateIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

            // UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
            // request code and matching intent, and IMMUTABLE stops the sender from changing the
            // intent.
            val flags = (PendingIntent.FLAG_UPDATE_CURRENT
                    or PendingIntent.FLAG_IMMUTABLE)
            return PendingIntent.getActivity(
                context,
                requestCode + PENDING_INTENT_REQUEST_CODE_BASE,
                delegateIntent,
                flags
            )
        }

        /**
         * Starts the activity at once, with the same action and extras as the PendingIntent path
         * but without EXCLUDE_FROM_RECENTS.
         */
        fun startActivity(context: Context, intent: Intent) {
            val startIntent = Intent(context, DelegateClickActivity::class.java)
            startIntent.action = intent.action
            startIntent.putExtras(intent)

            startIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            context.startActivity(startIntent)
        }
    }

}

/*
 * Runs a started, non-bound service that keeps the toolbar notification alive and routes toolbar
 * work to helper objects. onCreate builds every collaborator from ToolbarAppHelper, then queues an
 * initialize and a fetch message. Intents from onStartCommand, and messages from the helpers
 * through IToolbarServiceCallback, reach ToolbarServiceHandlerHelper on a Default-dispatcher
 * coroutine scope. Button icons and content preview bitmaps live in two lock-guarded maps that the
 * helpers read and prune. A hand-driven LifecycleRegistry lets LiveData observers registered with
 * this service as owner start in onCreate and stop in onDestroy.
 */
package com.welsavel.toolbar.background.toolbar

import android.Manifest
import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.welsavel.toolbar.background.installer.InstallerHelper
import com.welsavel.toolbar.background.toolbar.actions.ContentConfigProcessor
import com.welsavel.toolbar.background.toolbar.actions.ToolbarConfigProcessor
import com.welsavel.toolbar.background.toolbar.handlers.ToolbarServiceHandlerHelper
import com.welsavel.toolbar.background.toolbar.handlers.UpdateToolbarNotificationHandlerHelper
import com.welsavel.toolbar.background.toolbar.handlers.UpdateToolbarNotificationHandlerUtils
import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.common.model.config.ToolbarConfigHelper
import com.welsavel.toolbar.common.provider.DeviceConfigurationProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.common.uncategorized.notificationBuilder.DiscoverNotificationCreator31
import com.welsavel.toolbar.common.util.StartComponentsUtil
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Hilt fills launchSourceDataProvider during super.onCreate(), so it is ready when the handler
 * helper is built further down in onCreate.
 */
@AndroidEntryPoint
class ToolbarService : Hilt_ToolbarService(), LifecycleOwner, IToolbarServiceCallback {
    @Inject
    lateinit var launchSourceDataProvider: LaunchSourceDataProvider

    /**
     * Every lateinit field is assigned only in onCreate; Android calls onCreate before any other
     * callback, so later callbacks can rely on them.
     */
    private lateinit var toolbarConfigProvider: ToolbarConfigProvider
    internal lateinit var toolbarServiceHandlerHelper: ToolbarServiceHandlerHelper
    private lateinit var toolbarServiceStarter: ToolbarServiceStarter
    private lateinit var updateToolbarNotificationHandlerHelper: UpdateToolbarNotificationHandlerHelper
    /**
     * The state is moved by hand: CREATED at the end of onCreate, STARTED on each onStartCommand,
     * RESUMED on a configuration change, DESTROYED in onDestroy. Observers registered with this
     * service as owner follow those moves.
     */
    private lateinit var lifecycleRegistry: LifecycleRegistry
    private lateinit var toolbarServiceHelper: ToolbarServiceHelper
    private lateinit var startComponentsUtil: StartComponentsUtil
    private lateinit var deviceConfigurationProvider: DeviceConfigurationProvider

    // make sure everything launches on a background thread by default
    private val scope = CoroutineScope(Dispatchers.Default)

    // maps icon link to icon bitmap, guarded by buttonIconsLock
    private val buttonIconsLock = ReentrantLock()
    /**
     * Keyed by icon link; removeButtonIconSafely recycles a bitmap once it leaves the map, and
     * readers only ever get copied or filtered snapshots.
     */
    private val buttonIcons = mutableMapOf<String, Bitmap>()

    // maps image link to preview bitmap, guarded by contentPreviewImagesLock
    private val contentPreviewImagesLock = ReentrantLock()
    /**
     * Only mutated through the lock-guarded methods below; the reference itself is never
     * reassigned here.
     */
    private var contentPreviewImages = mutableMapOf<String, Bitmap>()

    /**
     * Adding under an existing link replaces the stored bitmap, so the last write wins.
     */
    @WorkerThread
    override fun addButtonIconSafely(iconLink: String, bitmap: Bitmap) =
        synchronized(buttonIconsLock) {
            buttonIcons[iconLink] = bitmap
        }

    @WorkerThread
    override fun addContentPreviewImageSafely(iconLink: String, bitmap: Bitmap) =
        synchronized(contentPreviewImagesLock) {
            contentPreviewImages[iconLink] = bitmap
        }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Uses the same fixed id as startNotification, so this removes exactly what startNotification
     * posted.
     */
    fun cancelNotification() {
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        val notificationId = ToolbarAppHelper.TOOLBAR_NOTIFICATION_ID
        notificationManager.cancel(notificationId)
    }

    /**
     * Returns the cached entries whose links are not in the given list, meaning icons no longer
     * referenced. Example: cache {a, b, c} and links [a, c] give {b}. filterKeys builds a new map,
     * so the caller can iterate it after the lock is released.
     */
    @WorkerThread
    override fun filterButtonIconsSafely(buttonIconLinks: List<String>): Map<String, Bitmap> =
        synchronized(buttonIconsLock) {
            buttonIcons.filterKeys { iconKey ->
                !buttonIconLinks.contains(iconKey)
            }
        }

    /**
     * Same rule as filterButtonIconsSafely: images {x, y} with links [y] give {x}, returned as a
     * fresh map.
     */
    @WorkerThread
    override fun filterContentPreviewImagesSafely(imagesLinks: List<String>): Map<String, Bitmap> =
        synchronized(contentPreviewImagesLock) {
            contentPreviewImages.filterKeys { link ->
                !imagesLinks.contains(link)
            }
        }

    /**
     * toMap copies under the lock, so later adds or removes do not show up in the returned map.
     */
    @WorkerThread
    override fun getButtonIconsSafely(): Map<String, Bitmap> =
        synchronized(buttonIconsLock) {
            buttonIcons.toMap()
        }

    @WorkerThread
    override fun getContentPreviewImagesSafely(): Map<String, Bitmap> =
        synchronized(contentPreviewImagesLock) {
            contentPreviewImages.toMap()
        }

    /**
     * Binding is refused; all communication with the service goes through start intents and the
     * callback interface.
     */
    @MainThread
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * The provider's observers, registered in onCreate, turn this into calls on
     * ToolbarServiceHelper's configuration and night-mode delegates.
     */
    @MainThread
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.debug("onConfigurationChanged")
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED

        deviceConfigurationProvider.configurationChanged(newConfig)
    }

    /**
     * The order matters: super.onCreate runs injection, the registry exists before any observer is
     * registered with this owner, channels exist before anything can post, and both handler
     * helpers exist before the launched coroutine calls handleMessage.
     */
    @MainThread
    override fun onCreate() {
        super.onCreate()
        Log.debug("onCreate")
        lifecycleRegistry = LifecycleRegistry(this)

        // Create Notification Channels
        val toolbarApp = ToolbarAppHelper
        val notificationManagerUtil = toolbarApp.notificationManagerUtil
        // Legacy channels are deleted before the current ones are created.
        notificationManagerUtil.deleteLegacyNotificationChannels()
        notificationManagerUtil.createNotificationChannels(
            context = applicationContext
        )

        // Initialize app
        toolbarServiceHelper = ToolbarServiceHelper()

        // Initialize components
        val analyticsInteractor = toolbarApp.analyticsInteractor
        val buttonConfigInteractor = toolbarApp.buttonConfigInteractor
        val preferencesProvider = toolbarApp.preferencesProvider
        startComponentsUtil = toolbarApp.startComponentsUtil
        toolbarConfigProvider = toolbarApp.configProvider
        toolbarServiceStarter = toolbarApp.toolbarServiceStarter

        // device configuration changes
        deviceConfigurationProvider =
            DeviceConfigurationProvider(resources.configuration).apply {
                // The new configuration value is ignored; the helper is simply asked to react,
                // with this service passed as the callback.
                observeConfiguration(this@ToolbarService) { _ ->
                    toolbarServiceHelper.onConfigurationChangedDelegate(iToolbarServiceCallback = this@ToolbarService)
                }
                // Only the night-mode flag is forwarded; ToolbarServiceHelper decides what to
                // redraw.
                observeNightMode(this@ToolbarService) { nightModeEnabled ->
                    toolbarServiceHelper.onNightModeChangedDelegate(
                        nightModeOn = nightModeEnabled,
                        iToolbarServiceCallback = this@ToolbarService
                    )
                }
            }

        // Create the toolbar service handler helper
        val appVersion = toolbarApp.appVersion
        val connectivityManagerUtil = toolbarApp.connectivityManagerUtil
        val contentInteractor = toolbarApp.contentInteractor
        // Both processors are built fresh per service instance and handed to the handler helper,
        // which owns them from here on.
        val contentConfigProcessor =
            ContentConfigProcessor(
                contentInteractor = contentInteractor
            )
        val contentHelper = toolbarApp.contentHelper
        val packageManagerUtil = toolbarApp.packageManagerUtil
        val toolbarConfigHelper = ToolbarConfigHelper(preferencesProvider)
        val toolbarConfigProcessor =
            ToolbarConfigProcessor(
                buttonConfigInteractor = buttonConfigInteractor,
                toolbarConfigHelper = toolbarConfigHelper
            )
        val installerHelper = InstallerHelper()
        val sessionId = toolbarApp.sessionId
        // The helper receives this service twice, as its callback interface and as the concrete
        // service, so it can call back into the bitmap caches and into startNotification or
        // cancelNotification.
        toolbarServiceHandlerHelper =
            ToolbarServiceHandlerHelper(
                analyticsInteractor = analyticsInteractor,
                appVersion = appVersion,
                connectivityManagerUtil = connectivityManagerUtil,
                contentConfigProcessor = contentConfigProcessor,
                contentHelper = contentHelper,
                deviceConfigurationProvider = deviceConfigurationProvider,
                iToolbarServiceCallback = this@ToolbarService,
                notificationManagerUtil = notificationManagerUtil,
                packageManagerUtil = packageManagerUtil,
                preferencesProvider = preferencesProvider,
                startComponentsUtil = startComponentsUtil,
                toolbarConfigProcessor = toolbarConfigProcessor,
                toolbarConfigProvider = toolbarConfigProvider,
                toolbarService = this@ToolbarService,
                installerHelper = installerHelper,
                sessionId = sessionId,
                launchSourceDataProvider = launchSourceDataProvider
            )

        // update notification
        val areNotificationsEnabled =
            notificationManagerUtil.areNotificationsEnabled()
        val contentInteractorSafe = toolbarApp.contentInteractor
        val discoverNotificationCreator = DiscoverNotificationCreator31()
        val multiRowHelper = toolbarApp.multiRowHelper
        val stylingUtil = toolbarApp.stylingUtil
        // areNotificationsEnabled is read once here and passed as a plain Boolean value.
        updateToolbarNotificationHandlerHelper =
            UpdateToolbarNotificationHandlerHelper(
                analyticsInteractor = analyticsInteractor,
                buttonConfigInteractor = buttonConfigInteractor,
                areNotificationsEnabled = areNotificationsEnabled,
                contentInteractor = contentInteractorSafe,
                deviceConfigurationProvider = deviceConfigurationProvider,
                discoverNotificationCreator = discoverNotificationCreator,
                iToolbarServiceCallback = this@ToolbarService,
                multiRowHelper = multiRowHelper,
                notificationManagerUtil = notificationManagerUtil,
                preferencesProvider = preferencesProvider,
                stylingUtil = stylingUtil,
                toolbarConfigProvider = toolbarConfigProvider,
                toolbarService = this@ToolbarService,
                toolbarServiceStarter = toolbarServiceStarter,
                updateToolbarNotificationHandlerUtils = UpdateToolbarNotificationHandlerUtils()
            )

        // Clear the cleared by user timestamp
        preferencesProvider.removeNotificationSwipedAwayTime(this)

        // Setup the initial toolbar conditions
        scope.launch {
            // calls initialize toolbar config
            toolbarServiceHandlerHelper.handleMessage(
                Intent(ACTION_INITIALIZE_TOOLBAR_CONFIG)
            )

            // calls fetch to get toolbar config
            toolbarServiceHandlerHelper.handleMessage(Intent(ACTION_FETCH_TOOLBAR_CONFIG))
        }

        // The coroutine launched just above runs on a Default thread and may still be running when
        // this line executes. Inside it, initialize is handled before fetch because both calls run
        // one after the other in the same coroutine.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    @MainThread
    override fun onDestroy() {
        Log.debug("onDestroy")
        // Removes every observer that used this service as owner on both provider LiveData
        // sources, whoever registered it.
        toolbarConfigProvider.getInitializationLiveData().removeObservers(this)

        toolbarConfigProvider.getConfigProviderLiveData().removeObservers(this)

        // device configuration changes
        deviceConfigurationProvider.cancel(this@ToolbarService)

        // Cancelling the scope stops handleMessage coroutines that are still pending. Any launch
        // made on it afterwards, for example by sendMessageToToolbarServiceHandler, runs nothing.
        scope.cancel()

        // DESTROYED is set before super.onDestroy so lifecycle-aware observers detach while the
        // service is still intact.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED

        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        Log.debug("onStartCommand :: intent action = ${intent?.action ?: "null"}")
        // Set on every command, even when the state is RESUMED, so a configuration change followed
        // by a command moves the state back down to STARTED.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED

        // A null intent, which the system sends when it restarts a sticky service, dispatches
        // nothing.
        if (intent != null)
            when (intent.action) {
                // The notification is cancelled before stopSelf, so it does not outlive the
                // service.
                ACTION_STOP_TOOLBAR_SERVICE -> {
                    cancelNotification()
                    this@ToolbarService.stopSelf()
                }

                "ACTION_UPDATE_TOOLBAR_NOTIFICATION" -> {
                    // Handled right away on the main thread rather than through the coroutine
                    // scope.
                    updateToolbarNotificationHandlerHelper.updateToolbarNotification(context = this, visibleToUser = false)
                }

                else ->
                    scope.launch {
                        // Every other action, including initialize and fetch, goes to the helper
                        // on a background thread. Each intent gets its own coroutine, so two such
                        // intents are not guaranteed to finish in arrival order.
                        toolbarServiceHandlerHelper.handleMessage(intent)
                    }
            }
        // Below API 34 the system recreates a killed service, redelivering a null intent. From API
        // 34 on a killed service stays stopped until it is started again.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            START_STICKY
        } else {
            START_NOT_STICKY
        }
    }

    /**
     * A system callback for a time-limited foreground service. stopSelf(startId) stops the service
     * only if startId is the most recent start request.
     */
    override fun onTimeout(startId: Int) {
        Log.info("onTimeout($startId) :: detaching and stopping")
        this.stopSelf(startId)
    }

    @WorkerThread
    override fun removeButtonIconSafely(key: String): Unit =
        synchronized(buttonIconsLock) {
            // The bitmap is recycled after leaving the map; an unknown key returns null and
            // nothing happens.
            buttonIcons.remove(key)?.recycle()
        }

    @WorkerThread
    override fun removeContentPreviewImageSafely(key: String): Unit =
        synchronized(contentPreviewImagesLock) {
            // Same as removeButtonIconSafely, but for preview images, under their own lock.
            contentPreviewImages.remove(key)?.recycle()
        }

    @WorkerThread
    override fun sendFetchConfigMessage() = sendMessageToToolbarServiceHandler(ACTION_FETCH_TOOLBAR_CONFIG)

    /**
     * Safe to call from any thread because the intent is built and handled inside the launched
     * coroutine; extras are copied in only when non-null.
     */
    @AnyThread
    override fun sendMessageToToolbarServiceHandler(
        action: String,
        extras: Bundle?
    ) {
        scope.launch {
            val intent =
                Intent(action).apply {
                    if (extras != null) {
                        putExtras(extras)
                    }
                }
            toolbarServiceHandlerHelper.handleMessage(intent)
        }
    }

    @WorkerThread
    override fun sendUpdateToolbarNotificationMessage(visibleToUser: Boolean) {
        Log.debug("sendUpdateToolbarNotificationMessage :: visibleOverride=false")
        updateToolbarNotificationHandlerHelper.updateToolbarNotification(context = this, visibleToUser = false)
    }

    /**
     * Posts with notify under the shared toolbar id, replacing any earlier toolbar notification.
     */
    fun startNotification(notification: Notification) {
        val notificationId = ToolbarAppHelper.TOOLBAR_NOTIFICATION_ID
        Log.debug("startNotification :: notificationId = $notificationId")
        val notificationManager = NotificationManagerCompat.from(applicationContext)

        // Without POST_NOTIFICATIONS granted (Android 13+), nothing is posted and the method returns silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.POST_NOTIFICATIONS,
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // A NullPointerException from notify is logged instead of crashing the service.
        try {
            notificationManager.notify(notificationId, notification)
        } catch (e: NullPointerException) {
            Log.error("Caught: ${e.message}", e)
        }
    }

    /**
     * Stopping is delegated to StartComponentsUtil, which receives this service and the starter.
     */
    @WorkerThread
    override fun stopToolbarService() =
        startComponentsUtil.stopToolbarService(this@ToolbarService, toolbarServiceStarter)

    companion object {
        // Key for intent action
        const val ACTION_FETCH_TOOLBAR_CONFIG = "ACTION_FETCH_TOOLBAR_CONFIG"

        // Handled in onCreate before ACTION_FETCH_TOOLBAR_CONFIG, inside the same coroutine.
        const val ACTION_INITIALIZE_TOOLBAR_CONFIG = "ACTION_INITIALIZE_TOOLBAR_CONFIG"
        // Checked directly in onStartCommand; it never reaches the handler helper.
        const val ACTION_STOP_TOOLBAR_SERVICE = "ACTION_STOP_TOOLBAR_SERVICE"
    }
}

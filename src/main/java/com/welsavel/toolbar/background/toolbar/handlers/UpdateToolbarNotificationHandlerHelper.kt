/*
 * Rebuilds the toolbar notification on a worker thread and posts it. updateToolbarNotification
 * reads the toolbar config and returns early if a recent swipe suppresses the notification or the
 * styling changed. Otherwise it fills the shared discoverNotificationCreator with the button list,
 * the current and next content ticker events and icon helpers, then builds the notification. It
 * then starts icon and preview downloads; each successful download stores its bitmap through
 * iToolbarServiceCallback and asks for another update. currentAppStyling and
 * areNotificationsEnabled carry state from one call to the next.
 */
package com.welsavel.toolbar.background.toolbar.handlers

import android.Manifest
import android.app.Notification
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.graphics.Bitmap

import androidx.annotation.WorkerThread
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.welsavel.softbox.common.model.config.ContentConfig
import com.welsavel.softbox.data.content.ToolbarContentEvent
import com.welsavel.softbox.domain.interactor.ContentInteractor
import com.welsavel.toolbar.R
import com.welsavel.toolbar.background.toolbar.IToolbarServiceCallback
import com.welsavel.toolbar.background.toolbar.ToolbarService
import com.welsavel.toolbar.background.toolbar.ToolbarServiceStarter
import com.welsavel.toolbar.common.ToolbarAppHelper
import com.welsavel.toolbar.common.constant.Constants
import com.welsavel.toolbar.common.model.config.ToolbarConfigModel
import com.welsavel.toolbar.common.model.config.notificationButtons.ButtonConfigModel
import com.welsavel.toolbar.common.model.config.styling.AppStyling
import com.welsavel.toolbar.common.network.ImageLoader
import com.welsavel.toolbar.common.provider.DeviceConfigurationProvider
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.common.uncategorized.notificationBuilder.BaseDiscoverNotificationCreator
import com.welsavel.toolbar.common.uncategorized.notificationBuilder.MultiRowHelper
import com.welsavel.toolbar.common.util.LocaleUtil
import com.welsavel.toolbar.common.util.NotificationManagerUtil
import com.welsavel.toolbar.common.util.StylingUtil
import com.welsavel.toolbar.common.util.helpers.ButtonSlotsHelper
import com.welsavel.toolbar.common.util.helpers.PickIconHelper
import com.welsavel.toolbar.data.analytics.AnalyticsEvent
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.welsavel.toolbar.domain.interactor.ButtonConfigInteractor
import com.dallaza.firstapp.posseCommon.Log

import java.util.Locale

class UpdateToolbarNotificationHandlerHelper(
    private val analyticsInteractor: AnalyticsInteractor,
    private val buttonConfigInteractor: ButtonConfigInteractor,
    private var areNotificationsEnabled: Boolean,
    private var contentInteractor: ContentInteractor,
    private val deviceConfigurationProvider: DeviceConfigurationProvider,
    private val discoverNotificationCreator: BaseDiscoverNotificationCreator,
    private val iToolbarServiceCallback: IToolbarServiceCallback,
    private val multiRowHelper: MultiRowHelper,
    private val notificationManagerUtil: NotificationManagerUtil,
    private val preferencesProvider: PreferencesProvider,
    private val stylingUtil: StylingUtil,
    private val toolbarConfigProvider: ToolbarConfigProvider,
    private val toolbarService: ToolbarService,
    private val toolbarServiceStarter: ToolbarServiceStarter,
    private val updateToolbarNotificationHandlerUtils: UpdateToolbarNotificationHandlerUtils,
) {

    /**
     * Styling used by the last update, compared against the config on each call; null until the
     * first call stores one.
     */
    private var currentAppStyling: AppStyling? = null

    /**
     * Links of the service and customize buttons, with nulls dropped, are always kept alongside
     * the per-button icons when the unused icons are pruned.
     */
    private fun getAdditionalNotificationIcons(
        config: ToolbarConfigModel,
    ): List<String> = listOf(
        config.serviceBtn?.imageLink,
        config.customizeBtn?.imageLink
    ).filterNotNull()

    @WorkerThread
    private fun loadIcons(
        context: Context,
        iconsToLoad: List<String>,
        onSuccess: (ImageLoader, Bitmap) -> Unit,
        onFailed: (ImageLoader) -> Unit,
        height: Int? = null,
        width: Int? = null,
    ) {
        Log.debug("loadIconsToNotification :: iconsToLoad = $iconsToLoad")
        // Iterates over a copy, so a later change to the caller's list does not affect this loop;
        // each URL gets its own ImageLoader with the same callbacks and requested size.
        iconsToLoad.toList().forEach { iconUrl ->
            ImageLoader(iconUrl, onSuccess, onFailed, height, width).loadBitmap(context)
        }
    }

    @WorkerThread
    internal fun onButtonIconLoadFailed(imageLoader: ImageLoader) {
        Log.info("onButtonIconLoadFailed :: iconLink = ${imageLoader.url}")
    }

    @WorkerThread
    internal fun onButtonIconLoadSuccess(imageLoader: ImageLoader, bitmap: Bitmap) {
        // A null URL is passed on as an empty key.
        val iconLink = imageLoader.url
        Log.debug("onButtonIconLoadSuccess :: iconLink = $iconLink")

        iToolbarServiceCallback.addButtonIconSafely(iconLink ?: "", bitmap)
        // Every successful load requests a new update, which rebuilds the notification with the
        // newly stored bitmap.
        iToolbarServiceCallback.sendUpdateToolbarNotificationMessage()
    }

    @WorkerThread
    internal fun onContentPreviewImageLoadFailed(imageLoader: ImageLoader) {
        val iconLink = imageLoader.url
        Log.warn("onContentPreviewImageLoadFailed :: iconLink = $iconLink")
    }

    @WorkerThread
    internal fun onContentPreviewImageLoadSuccess(imageLoader: ImageLoader, bitmap: Bitmap) {
        val iconLink = imageLoader.url
        Log.debug("onContentPreviewImageSuccessfullyLoaded :: iconLink = $iconLink")

        // Same flow as button icons, but stored in the separate content preview store.
        iToolbarServiceCallback.addContentPreviewImageSafely(iconLink ?: "", bitmap)
        iToolbarServiceCallback.sendUpdateToolbarNotificationMessage()
    }

    @WorkerThread
    private fun showNotificationToUser(
        toolbarService: ToolbarService,
        notification: Notification,
    ) {
        // The notification is cancelled before it is started again, so the service shows only the
        // newly built notification.
        Log.debug("showNotificationToUser :: cancelling and restarting notification")
        toolbarService.cancelNotification()
        toolbarService.startNotification(notification)
    }

    @WorkerThread
    private fun trackNotificationsEnabled() {
        val areNotificationsEnabledCurrently = notificationManagerUtil.areNotificationsEnabled()
        Log.debug("trackNotificationsEnabled :: areNotificationsEnabled = $areNotificationsEnabled, areNotificationsEnabledCurrently = $areNotificationsEnabledCurrently")

        // Analytics fire only when the state differs from the last seen value; the first call
        // compares against the value given to the constructor.
        if (areNotificationsEnabled != areNotificationsEnabledCurrently) {
            areNotificationsEnabled = areNotificationsEnabledCurrently
            analyticsInteractor.logEventWithInstallationId(
                toolbarService,
                AnalyticsEvent(
                    if (areNotificationsEnabledCurrently) {
                        "onToolbarEnabled"
                    } else {
                        "onToolbarDisabled"
                    }
                )
            )
        }
    }

    @WorkerThread
    private fun trackNotificationsFirstAdded() {
        // Returns only when both the stored flag and the system state say disabled; because
        // trackNotificationsEnabled runs first in updateToolbarNotification, the stored flag
        // already matches the system state by then.
        if (!areNotificationsEnabled && !notificationManagerUtil.areNotificationsEnabled()) {
            Log.debug("trackNotificationsFirstAdded :: notifications not enabled")
            return
        }

        // A stored 0L means no timestamp yet, so the first-added time is written once and never
        // overwritten.
        if (preferencesProvider.getNotificationFirstAddedTimestamp(toolbarService) == 0L) {
            Log.debug("trackNotificationsFirstAdded :: setting timestamp")
            preferencesProvider.setNotificationFirstAddedTimestamp(
                toolbarService,
                System.currentTimeMillis()
            )
        }
    }

    /**
     * @return [List] of buttons loaded from configs
     * */
    private fun processButtonConfigs(
        helper: UpdateToolbarNotificationHandlerHelper,
        toolbarConfig: ToolbarConfigModel,
        currentLocale: Locale,
        buttonConfigs: List<ButtonConfigModel>?,
    ): List<ButtonConfigModel> {
        // A null config list yields an empty list; the buttons are returned unfiltered as a new
        // mutable copy.
        val buttonsToShow = buttonConfigs?.toMutableList() ?: mutableListOf()
        
        // Each button's icon link is resolved by current locale, fallback locale and theme set;
        // links that resolve to null are dropped before pruning.
        val buttonIcons = buttonsToShow.map {
            it.getIconLink(
                currentLocale,
                toolbarConfig.fallbackLocale,
                toolbarConfig.appStyling?.themeSet
            )
        }

        // The links still in use go to the callback's filter, and every key it returns is removed
        // from the stored button icons.
        helper.iToolbarServiceCallback.filterButtonIconsSafely(
            helper.getAdditionalNotificationIcons(toolbarConfig) + buttonIcons.filterNotNull()
        ).forEach { (iconKey, _) -> helper.iToolbarServiceCallback.removeButtonIconSafely(iconKey) }

        return buttonsToShow
    }

    private fun processContentEvent(
        toolbarConfig: ToolbarConfigModel,
        helper: UpdateToolbarNotificationHandlerHelper,
        currentLocale: Locale,
    ): Pair<ToolbarContentEvent, ToolbarContentEvent>? {
        val contentConfig: ContentConfig? = toolbarConfig.contentConfig
        // Returns null when the ticker is disabled or the content config is missing, so no ticker
        // event is shown.
        return if (contentConfig?.isTickerEnabled == true) {
            val schedule = contentConfig.extractSchedule()

            // Without a schedule the map is empty, and processContentEventFinish then returns
            // null.
            val contentDataByTitle = if (schedule != null) {
                val ignoredInterests = contentConfig.ignoredInterests?.let {
                    // Ignored interests are localized with the same fallback locale as the button
                    // icons; a missing value means nothing is ignored.
                    LocaleUtil.getLocalizedValue(it, currentLocale, toolbarConfig.fallbackLocale) as List<String>?
                }

                // content data grouped by title
                helper.contentInteractor.getContentForToolbar(
                    schedule,
                    ignoredInterests ?: emptyList()
                )
            } else {
                emptyMap()
            }

            // Index 0 is the default used both when the stored index is out of range and for
            // wrapping.
            processContentEventFinish(helper, contentDataByTitle, 0)
        } else {
            null
        }
    }

    private fun processContentEventFinish(
        helper: UpdateToolbarNotificationHandlerHelper,
        contentDataByTitle: Map<String, List<ToolbarContentEvent>>,
        defaultIndex: Int
    ): Pair<ToolbarContentEvent, ToolbarContentEvent>? {
        // All title groups are flattened in map order into one list that the stored index points
        // into.
        val list: List<ToolbarContentEvent> = contentDataByTitle.values.flatMap { it }
        if (list.isEmpty()) return null
        var contentTickerItemSelected = helper.preferencesProvider.getContentTickerItemSelected(helper.toolbarService)

        // For example, with 3 events and a stored index of 5, the preference is reset and index 0
        // is used, giving events 0 and 1.
        if (contentTickerItemSelected >= list.size) {
            helper.preferencesProvider.resetContentTickerItemSelected(helper.toolbarService)
            contentTickerItemSelected = defaultIndex
        }

        val eventCurrent: ToolbarContentEvent = list[contentTickerItemSelected]
        // the next event wraps around to the start of the list
        val nextIndex = contentTickerItemSelected + 1
        // With 3 events and index 2, nextIndex is 3, which is not below 3, so the next event is
        // event 0.
        val eventNext: ToolbarContentEvent = list[if (nextIndex < list.size) nextIndex else defaultIndex]

        // Only the preview images of the two chosen events are kept; the callback removes every
        // other key the filter returns.
        helper.iToolbarServiceCallback.filterContentPreviewImagesSafely(
            listOf(eventCurrent.preview, eventNext.preview)
        ).forEach { (iconKey, _) -> helper.iToolbarServiceCallback.removeContentPreviewImageSafely(iconKey) }

        return Pair(eventCurrent, eventNext)
    }

    @WorkerThread
    fun updateToolbarNotification(
        context: Context,
        visibleToUser: Boolean,
    ) {

        // The alias lets the creator's run block reach this class's members when names such as
        // preferencesProvider clash.
        val helper: UpdateToolbarNotificationHandlerHelper = this
        Log.debug("updateToolbarNotification :: visibleToUser = $visibleToUser")
        // Make sure we have an updated toolbarConfig
        val toolbarConfig: ToolbarConfigModel =
            toolbarConfigProvider.getToolbarConfig()

        // A suppressed notification returns before any building, icon loading or tracking.
        if (updateToolbarNotificationHandlerUtils.shouldNotificationBeSuppressedBecauseOfSwipe(
                toolbarConfig.timeToSuppressAfterSwipe,
                helper.preferencesProvider.getNotificationSwipedAwayTime(helper.toolbarService),
                System.currentTimeMillis()
            )
        ) {
            Log.debug("updateToolbarNotification :: notification suppressed due to swipe")
            return
        }

        val currentLocale: Locale =
            helper.deviceConfigurationProvider.currentLocale ?: Constants.DEFAULT_LOCALE

        val updatedAppStyling: AppStyling? = toolbarConfig.appStyling
        // On a styling change the new styling is stored and the service is asked for another
        // update instead of building now. The next call sees no change and goes on to build.
        if (helper.stylingUtil.somethingHasChangedRequiringRecreate(
                helper.currentAppStyling,
                updatedAppStyling,
                true, )
        ) {
            Log.debug("updateToolbarNotification :: app styling has changed, restarting")
            helper.currentAppStyling = updatedAppStyling

            helper.toolbarService.sendUpdateToolbarNotificationMessage(visibleToUser)
            return
        }
        helper.currentAppStyling = updatedAppStyling

        // The creator is shared and changed in place, so every field must be set here before
        // createNotification reads them.
        helper.discoverNotificationCreator.run {
            this.currentLocale = currentLocale
            notificationChannelId = "discover_bar_default"
            this.toolbarConfig = toolbarConfig
            toolbarButtonsToShow = processButtonConfigs(
                helper, toolbarConfig, currentLocale, helper.buttonConfigInteractor.getButtonConfigs()
            )
            // Built from the icons stored so far. Its iconsToLoad list, read after
            // createNotification, decides which downloads start below.
            pickIconHelper = PickIconHelper(
                helper.iToolbarServiceCallback.getButtonIconsSafely(),
                currentLocale,
                ArrayList()
            )
            // Must come after button processing; a null pair means the ticker has nothing to show.
            contentEventToShow = processContentEvent(toolbarConfig, helper, currentLocale)
            contentPickIconHelper = PickIconHelper(
                helper.iToolbarServiceCallback.getContentPreviewImagesSafely(),
                currentLocale,
                ArrayList()
            )
            buttonSlotsHelper = ButtonSlotsHelper(
                toolbarConfig.buttonSlotsConfigs
            )
            preferencesProvider = helper.preferencesProvider
            analyticsInteractor = helper.analyticsInteractor
            notificationAppearanceConfig =
                toolbarConfig.appStyling?.colorSet?.notificationAppearance
            multiRowHelper = helper.multiRowHelper
            toolbarServiceStarter = helper.toolbarServiceStarter
        }

        // The notification is built with whatever bitmaps are already stored; missing ones arrive
        // later through the load callbacks and trigger a rebuild.
        val notification = helper.discoverNotificationCreator.createNotification(toolbarService)

        // Button icons are requested at the button size, content previews at the ticker height
        // and ticker content width.
        helper.loadIcons(
            helper.toolbarService,
            helper.discoverNotificationCreator.pickIconHelper.iconsToLoad,
            { iconUrl, bitmap ->
                helper.onButtonIconLoadSuccess(iconUrl, bitmap)
            },
            { iconUrl ->
                helper.onButtonIconLoadFailed(iconUrl)
            },
            helper.toolbarService.resources.getDimension(R.dimen.discoverbar_button_height).toInt(),
            helper.toolbarService.resources.getDimension(R.dimen.discoverbar_button_width).toInt(), )

        // Downloads requested for content previews use the ticker height and ticker content image
        // width.
        loadIcons(
            toolbarService,
            discoverNotificationCreator.contentPickIconHelper.iconsToLoad,
            { iconUrl, bitmap ->
                onContentPreviewImageLoadSuccess(iconUrl, bitmap)
            },
            { iconUrl ->
                onContentPreviewImageLoadFailed(iconUrl)
            },
            toolbarService.resources.getDimension(R.dimen.ticker_height).toInt(),
            toolbarService.resources.getDimension(R.dimen.ticker_content_image_width).toInt(), )

        // Runs before trackNotificationsFirstAdded so that the stored flag is current when that
        // method checks it.
        helper.trackNotificationsEnabled()

        val toolbarAppHelper: ToolbarAppHelper = ToolbarAppHelper
        val toolbarServiceName = ToolbarService::class.qualifiedName
        // A running service gets the notification posted by ID, which replaces any notification
        // already under that ID. Otherwise the service cancels and restarts its notification.
        if (toolbarAppHelper.isServiceRunning(toolbarServiceName)) {
            val notificationManager = NotificationManagerCompat.from(context)
            // Without POST_NOTIFICATIONS granted (Android 13+), nothing is posted on this path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                try {
                    // A NullPointerException thrown while posting is logged and the method
                    // continues to first-added tracking.
                    notificationManager.notify(toolbarAppHelper.TOOLBAR_NOTIFICATION_ID, notification)
                } catch (exceptionNPE: NullPointerException) {
                    Log.error("Caught: ${exceptionNPE.message}", exceptionNPE)
                }
            }
        } else {
            helper.showNotificationToUser(helper.toolbarService, notification)
        }

        // Runs on every path that reaches here, including when the permission check skipped
        // posting.
        helper.trackNotificationsFirstAdded()
    }
}

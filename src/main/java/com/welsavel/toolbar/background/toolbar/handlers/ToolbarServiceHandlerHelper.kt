/*
 * Routes each intent sent to the toolbar service to one action object and runs that action against
 * the service. The initialize and fetch config actions are built directly, each with a new
 * CountDownLatch of one, and are matched before any readiness check. Every other action comes from
 * ToolbarServiceActionFactory, but only once the config provider reports it is initialized, except
 * for three button-click actions that go ahead anyway. The constructor's collaborators are handed
 * on to whichever action is created, and the helper keeps no state beyond them.
 */
package com.welsavel.toolbar.background.toolbar.handlers

import android.content.Intent

import androidx.annotation.WorkerThread

import com.welsavel.toolbar.background.installer.InstallerHelper
import com.welsavel.toolbar.background.toolbar.IToolbarServiceCallback
import com.welsavel.toolbar.background.toolbar.ToolbarService
import com.welsavel.toolbar.background.toolbar.actions.ActionFetchToolbarConfig
import com.welsavel.toolbar.background.toolbar.actions.ActionInitializeToolbarConfig
import com.welsavel.toolbar.background.toolbar.actions.ContentConfigProcessor
import com.welsavel.toolbar.background.toolbar.actions.ToolbarConfigProcessor
import com.welsavel.toolbar.background.toolbar.actions.ToolbarServiceActionFactory
import com.welsavel.toolbar.common.provider.DeviceConfigurationProvider
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.common.util.ConnectivityManagerUtil
import com.welsavel.toolbar.common.util.NotificationManagerUtil
import com.welsavel.toolbar.common.util.PackageManagerUtil
import com.welsavel.toolbar.common.util.StartComponentsUtil
import com.welsavel.toolbar.common.util.helpers.ContentHelper
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.Log

import java.util.UUID
import java.util.concurrent.CountDownLatch

/**
 * Holds the dependencies every action might need, so that callers only have to pass the intent to
 * handleMessage.
 */
class ToolbarServiceHandlerHelper(
    private val analyticsInteractor: AnalyticsInteractor,
    private val appVersion: String,
    private val connectivityManagerUtil: ConnectivityManagerUtil,
    private val contentConfigProcessor: ContentConfigProcessor,
    private val contentHelper: ContentHelper,
    private var deviceConfigurationProvider: DeviceConfigurationProvider,
    private val iToolbarServiceCallback: IToolbarServiceCallback,
    private val notificationManagerUtil: NotificationManagerUtil,
    private val packageManagerUtil: PackageManagerUtil,
    private val preferencesProvider: PreferencesProvider,
    private val startComponentsUtil: StartComponentsUtil,
    private val toolbarConfigProcessor: ToolbarConfigProcessor,
    private val toolbarConfigProvider: ToolbarConfigProvider,
    private val toolbarService: ToolbarService,
    private val installerHelper: InstallerHelper,
    private val sessionId: UUID,
    private val launchSourceDataProvider: LaunchSourceDataProvider
) {
    @WorkerThread
    suspend fun handleMessage(intent: Intent) {
        Log.debug("handleMessage :: intent action = ${intent.action}")
        // The nullable String.equals returns false when the action is null. So an intent with no
        // action matches neither config branch and is later skipped by the null-safe let.
        when {
            intent.action.equals(
                "ACTION_INITIALIZE_TOOLBAR_CONFIG",
                ignoreCase = false
            ) -> {
                val action = ActionInitializeToolbarConfig(
                    CountDownLatch(1),
                    toolbarConfigProcessor,
                    toolbarConfigProvider
                )
                // Config actions skip the initialization check, because they are what make the
                // provider ready in the first place.
                action.perform(toolbarService)
                // Returning here stops the same intent from also reaching the factory path below.
                return
            }

            intent.action.equals(
                "ACTION_FETCH_TOOLBAR_CONFIG",
                ignoreCase = false
            ) -> {
                val action =
                    ActionFetchToolbarConfig(
                        analyticsInteractor,
                        CountDownLatch(1),
                        iToolbarServiceCallback,
                        preferencesProvider,
                        toolbarConfigProcessor,
                        toolbarConfigProvider,
                        contentConfigProcessor,
                        deviceConfigurationProvider
                    )
                action.perform(toolbarService)
                return
            }
        }

        // Without an initialized config only button clicks are still handled
        if (!toolbarConfigProvider.isInitialized()) {
            Log.warn("handleMessage :: toolbarConfigProvider is not initialized")
            // Only these three click actions get through without a config. Any other action string
            // is dropped at this point.
            if (intent.action.equals(
                    "ACTION_BUTTON_CLICKED",
                    ignoreCase = false
                )
                || intent.action.equals(
                    "ACTION_SERVICE_BUTTON_CLICKED",
                    ignoreCase = false
                )
                || intent.action.equals(
                    "ACTION_CUSTOMIZE_BUTTON_CLICKED",
                    ignoreCase = false
                )
            ) {
                Log.info("handleMessage :: continuing anyway for action ${intent.action}")
            } else {
                Log.debug("handleMessage :: not perform()ing ${intent.action}")
                // The dropped intent is neither queued nor retried, so it is lost if it arrives
                // before initialization.
                return
            }
        }
        intent.action?.let {
            // A new factory is created for each message and picks the action from the intent's
            // contents.
            val action = ToolbarServiceActionFactory().getActionFromIntent(
                intent,
                analyticsInteractor,
                appVersion,
                connectivityManagerUtil,
                contentHelper,
                installerHelper,
                iToolbarServiceCallback,
                notificationManagerUtil,
                packageManagerUtil,
                preferencesProvider,
                sessionId,
                startComponentsUtil,
                toolbarConfigProvider,
                launchSourceDataProvider
            )
            // The factory can return null, for example for an action it does not recognise, and in
            // that case nothing is performed.
            action?.perform(toolbarService)
        }
    }
}

/*
 * A process-wide holder of the toolbar's shared collaborators. initialize builds each one once,
 * from the Application and the system services it supplies, and publishes it through a lateinit
 * property with a private setter. Analytics is built first because the button-config interactor
 * and the content helper both take it. The Softbox content interactor shares one content DAO and
 * one preferences instance across its parts. The other methods delegate to these properties, so
 * initialize must run before them, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.welsavel.toolbar.common

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkManager

import com.welsavel.softbox.common.network.SoftboxContentLoader
import com.welsavel.softbox.common.network.SoftboxContentLoaderUtil
import com.welsavel.softbox.common.provider.SoftboxPreferencesImpl
import com.welsavel.softbox.data.content.impl.SoftboxContentProvider
import com.welsavel.softbox.data.content.impl.SoftboxContentProviderUtils
import com.welsavel.softbox.data.db.SoftBoxDB
import com.welsavel.softbox.data.repository.impl.ContentRepositoryImpl
import com.welsavel.softbox.domain.interactor.ContentInteractor
import com.welsavel.softbox.personalization.PersonalizationManagerImpl
import com.welsavel.toolbar.background.toolbar.ToolbarService
import com.welsavel.toolbar.background.toolbar.ToolbarServiceStarter
import com.welsavel.toolbar.background.work.PingStatusHelper
import com.welsavel.toolbar.common.provider.FirebaseToolbarConfigProvider
import com.welsavel.toolbar.common.provider.PreferencesProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProvider
import com.welsavel.toolbar.common.provider.ToolbarConfigProviderHelper
import com.welsavel.toolbar.common.provider.ToolbarConfigProviderStylingHelper
import com.welsavel.toolbar.common.uncategorized.notificationBuilder.MultiRowHelper
import com.welsavel.toolbar.common.util.ActivityManagerUtil
import com.welsavel.toolbar.common.util.ComponentStateUtil
import com.welsavel.toolbar.common.util.ConnectivityManagerUtil
import com.welsavel.toolbar.common.util.NotificationManagerUtil
import com.welsavel.toolbar.common.util.PackageManagerUtil
import com.welsavel.toolbar.common.util.StartComponentsUtil
import com.welsavel.toolbar.common.util.StylingUtil
import com.welsavel.toolbar.common.util.helpers.ContentHelper
import com.welsavel.toolbar.data.analytics.impl.FirebaseAnalyticsProvider
import com.welsavel.toolbar.data.db.AppDB
import com.welsavel.toolbar.data.repository.impl.AnalyticsRepositoryImpl
import com.welsavel.toolbar.data.repository.impl.ButtonConfigRepositoryImpl
import com.welsavel.toolbar.domain.interactor.AnalyticsInteractor
import com.welsavel.toolbar.domain.interactor.ButtonConfigInteractor
import com.google.gson.Gson
import com.dallaza.firstapp.posseCommon.EventFilterManagerImpl
import com.dallaza.firstapp.posseCommon.PosseConfig

import java.util.UUID

/**
 * The object keeps collaborators built from the Application, and lint flags context-holding
 * objects stored in static fields; this annotation suppresses that warning.
 */
@SuppressLint("StaticFieldLeak")
object ToolbarAppHelper {

    /**
     * A new random UUID is assigned on every initialize call, so each process start, or each
     * repeated initialize, gets its own session id.
     */
    lateinit var sessionId: UUID
        private set

    lateinit var appVersion: String
        private set

    /**
     * Stays 0 until initialize runs; the value is then passed on to NotificationManagerUtil and
     * PackageManagerUtil.
     */
    var sdkInt: Int = 0
        private set

    lateinit var activityManagerUtil: ActivityManagerUtil
        private set

    lateinit var buttonConfigInteractor: ButtonConfigInteractor
        private set

    lateinit var componentStateUtil: ComponentStateUtil
        private set

    lateinit var configProvider: ToolbarConfigProvider
        private set

    lateinit var notificationManagerUtil: NotificationManagerUtil
        private set

    lateinit var packageManagerUtil: PackageManagerUtil
        private set

    lateinit var pingStatusHelper: PingStatusHelper
        private set

    lateinit var preferencesProvider: PreferencesProvider
        private set

    lateinit var startComponentsUtil: StartComponentsUtil
        private set

    lateinit var stylingUtil: StylingUtil
        private set

    lateinit var toolbarServiceStarter: ToolbarServiceStarter
        private set

    lateinit var contentInteractor: ContentInteractor
        private set

    lateinit var multiRowHelper: MultiRowHelper
        private set

    lateinit var connectivityManagerUtil: ConnectivityManagerUtil
        private set

    lateinit var contentHelper: ContentHelper
        private set

    lateinit var analyticsInteractor: AnalyticsInteractor
        private set

    /**
     * Unlike the other properties this has a public setter. It keeps the default 1 until
     * initialize overwrites it with toolbarNotificationId.
     */
    var TOOLBAR_NOTIFICATION_ID: Int = 1

    var OPT_OUT_NOTIFICATION_ID: Int = 2

    /**
     * Delegates to preferencesProvider, so it throws if initialize has not run yet.
     */
    @AnyThread
    fun getUiMode(context: Context): Int = preferencesProvider.getUiMode(context)

    @MainThread
    fun initialize(
        application: Application,
        userId: String,
        toolbarNotificationId: Int = 1,
        optOutNotificationId: Int = 2,
        versionName: String,
        sdkInt: Int,
        softboxUrl: String,
    ) {
        appVersion = versionName
        this.sdkInt = sdkInt
        // A fresh random value is generated here on every call, so calling initialize again
        // replaces the session id.
        sessionId = UUID.randomUUID()
        TOOLBAR_NOTIFICATION_ID = toolbarNotificationId
        OPT_OUT_NOTIFICATION_ID = optOutNotificationId

        val activityManager =
            application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        activityManagerUtil = ActivityManagerUtil(activityManager)
        preferencesProvider = PreferencesProvider()

        val configProviderStylingHelper = ToolbarConfigProviderStylingHelper(preferencesProvider)

        val configProviderHelper = ToolbarConfigProviderHelper(configProviderStylingHelper)

        // The config provider receives two new, empty MutableLiveData instances owned by this
        // call.
        configProvider = FirebaseToolbarConfigProvider(
            application,
            configProviderHelper,
            MutableLiveData(),
            MutableLiveData(),
        )

        // AppDB.getInstance is called again for the button-config DAO below, so both DAOs come
        // from the instance that getInstance returns for this application.
        val analyticsDao = AppDB.getInstance(application).analyticsDao()

        analyticsInteractor = AnalyticsInteractor(
            AnalyticsRepositoryImpl(
                toolbarAnalyticsProvider = FirebaseAnalyticsProvider(
                    analyticsDao = analyticsDao,
                    userId = userId,
                    eventFilterManager = EventFilterManagerImpl(
                        posseConfigHolder = PosseConfig,
                        gson = Gson(),
                    )
                )
            ),
            toolbarUserId = userId,
        )

        buttonConfigInteractor = ButtonConfigInteractor(
            ButtonConfigRepositoryImpl(AppDB.getInstance(application).buttonConfigDao()),
            analyticsInteractor,
        )

        startComponentsUtil = StartComponentsUtil()

        contentHelper = ContentHelper(analyticsInteractor, startComponentsUtil)

        val applicationContext = application.applicationContext

        // One preferences instance and one content DAO are shared by the loader util, the loader,
        // the content provider and the personalization manager.
        val softboxPreferences = SoftboxPreferencesImpl(applicationContext)

        val contentDao = SoftBoxDB.getInstance(applicationContext).contentDao()

        contentInteractor = ContentInteractor(
            ContentRepositoryImpl(
                SoftboxContentLoader(
                    SoftboxContentLoaderUtil(contentDao, softboxPreferences),
                    softboxPreferences,
                    softboxUrl,
                    applicationContext,
                ),
                SoftboxContentProvider(contentDao, SoftboxContentProviderUtils()),
            ),
            PersonalizationManagerImpl(contentDao),
        )

        multiRowHelper = MultiRowHelper()

        notificationManagerUtil = NotificationManagerUtil(
            NotificationManagerCompat.from(application),
            application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
            sdkInt,
        )

        packageManagerUtil = PackageManagerUtil(
            packageManager = application.packageManager,
            sdkInt = sdkInt,
        )

        componentStateUtil = ComponentStateUtil(
            application.packageName,
            packageManagerUtil
        )

        connectivityManagerUtil = ConnectivityManagerUtil(
            connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
        )

        pingStatusHelper = PingStatusHelper()

        stylingUtil = StylingUtil()

        toolbarServiceStarter = ToolbarServiceStarter()

        // Background ping work is scheduled only after every property above has been assigned.
        pingStatusHelper.launchPingStatusWork(
            workManager = WorkManager.getInstance(application),
        )
    }

    @AnyThread
    fun isCustomizationDisabled(
        defaultIfUninitialized: Boolean,
    ): Boolean {
        // Returned unchanged while the config provider reports it is not initialized. For example,
        // passing true before config loads returns true. Once it has loaded, an empty or null
        // customButtons list gives true, and one button gives false.
        var isDisabled = defaultIfUninitialized

        // Customization is disabled when the config has no custom buttons
        if (configProvider.isInitialized()) {
            isDisabled = configProvider.getToolbarConfig().customButtons
                .isNullOrEmpty()
        }

        return isDisabled
    }

    /**
     * True only when all fourteen lateinit properties listed are set. This is a property check,
     * not the configProvider.isInitialized() call used elsewhere, which asks the provider itself
     * whether its config is ready.
     */
    fun isInitialized(): Boolean =
        ::activityManagerUtil.isInitialized &&
                ::analyticsInteractor.isInitialized &&
                ::buttonConfigInteractor.isInitialized &&
                ::componentStateUtil.isInitialized &&
                ::configProvider.isInitialized &&
                ::notificationManagerUtil.isInitialized &&
                ::packageManagerUtil.isInitialized &&
                ::pingStatusHelper.isInitialized &&
                ::preferencesProvider.isInitialized &&
                ::startComponentsUtil.isInitialized &&
                ::stylingUtil.isInitialized &&
                ::toolbarServiceStarter.isInitialized &&
                ::appVersion.isInitialized &&
                ::sessionId.isInitialized

    /**
     * Delegates to activityManagerUtil with the service's qualified class name; the WorkerThread
     * annotation keeps the query off the main thread.
     */
    @WorkerThread
    fun isServiceRunning(serviceName: String?): Boolean =
        activityManagerUtil.isServiceRunning(serviceName)

    /**
     * Called with the new context, this refreshes analytics default parameters and recreates
     * notification channels. Both must be initialized first.
     */
    fun onConfigurationChanged(context: Context) {
        analyticsInteractor.setDefaultParams(
            applicationContext = context,
        )
        notificationManagerUtil.createNotificationChannels(
            context = context,
        )
    }

    @AnyThread
    fun setAutoStartComponentEnabledSetting(enabled: Boolean) {
        componentStateUtil.setAutoStartComponentEnabledSetting(enabled)
    }

    @WorkerThread
    fun setUiMode(context: Context, uiMode: Int) {
        // The preference is always saved first, so a later service start reads the new mode even
        // when no restart happens here.
        preferencesProvider.setUiMode(context, uiMode)

        // Because of short-circuit evaluation, the running-service query only happens when the
        // config is ready. If the service is not running, the method only stores the mode.
        val shouldStartService =
            configProvider.isInitialized() &&
                    isServiceRunning(ToolbarService::class.qualifiedName)

        if (shouldStartService) {
            // Restarts the running service with an intent built for a UI-mode change, so it
            // redraws in the new mode.
            start(
                context = context,
                intent = toolbarServiceStarter.getUiModeSetStartServiceIntent(context),
            )
        }
    }

    @AnyThread
    fun start(context: Context, intent: Intent, targetIntent: Intent? = null) {
        // The extra is added to the caller's own intent object. The target intent is serialized
        // with toUri(0) under the key "target_intent", and nothing is added when targetIntent is
        // null.
        targetIntent?.let { intent.putExtra("target_intent", it.toUri(0)) }

        // The launch goes through startComponentsUtil, which is handed the analytics interactor.
        startComponentsUtil.launchToolbarService(context, intent, analyticsInteractor)
    }

    @AnyThread
    fun stop(context: Context) {
        // Stopping also goes through startComponentsUtil, which is passed toolbarServiceStarter
        // along with the context.
        startComponentsUtil.stopToolbarService(context, toolbarServiceStarter)
    }
}

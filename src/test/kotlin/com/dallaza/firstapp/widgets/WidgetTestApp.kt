package com.dallaza.firstapp.widgets

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.dallaza.firstapp.LegacyWidgetClazzProviderImpl
import com.dallaza.firstapp.R
import com.dallaza.firstapp.posseCommon.EventFilterManagerImpl
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManagerImpl
import com.dallaza.firstapp.posseCommon.PosseConfig
import com.dallaza.firstapp.posseCommon.UrlParams
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils
import com.dallaza.firstapp.widgets.data.AppContentDescriptionResolverImpl
import com.dallaza.firstapp.widgets.data.ImageLoaderProviderImpl
import com.dallaza.firstapp.widgets.data.InstalledAppsManager
import com.dallaza.firstapp.widgets.data.RemoteConfigManagerImpl
import com.dallaza.firstapp.widgets.data.calculator.PeriodPassedCalculatorImpl
import com.dallaza.firstapp.widgets.data.data.analytics.AnalyticsManagerImpl
import com.dallaza.firstapp.widgets.data.data.analytics.campaigns.HiddenAppsTrackerImpl
import com.dallaza.firstapp.widgets.data.data.analytics.heartbeat.HeartbeatEventHandlerImpl
import com.dallaza.firstapp.widgets.data.data.analytics.widgets_reporting.WidgetsReporterImpl
import com.dallaza.firstapp.widgets.data.di.StiWidgetModule
import com.dallaza.firstapp.widgets.data.di.WidgetDataModule
import com.dallaza.firstapp.widgets.data.di.WidgetModule
import com.dallaza.firstapp.widgets.data.icons.AppDimensionsProviderImpl
import com.dallaza.firstapp.widgets.data.repository.AppRepositoryImpl
import com.dallaza.firstapp.widgets.data.storage.IntervalStorageImpl
import com.dallaza.firstapp.widgets.essentials.EssentialsGlanceWidget
import com.dallaza.firstapp.widgets.essentials.EssentialsGlanceWidgetReceiver
import com.dallaza.firstapp.widgets.essentials.EssentialsGlanceWidgetReceiver_GeneratedInjector
import com.dallaza.firstapp.widgets.essentials.EssentialsWidgetSizerImpl
import com.dallaza.firstapp.widgets.essentials.imageprovider.CachedImageProvider
import com.dallaza.firstapp.widgets.essentials.worker.EssentialsWidgetWorker
import com.dallaza.firstapp.widgets.essentials.worker.WidgetPresenceHandlerImpl
import com.dallaza.firstapp.widgets.featuredapp.FeaturedAppGlanceWidget
import com.dallaza.firstapp.widgets.featuredapp.FeaturedAppGlanceWidgetReceiver
import com.dallaza.firstapp.widgets.featuredapp.FeaturedAppGlanceWidgetReceiver_GeneratedInjector
import com.dallaza.firstapp.widgets.featuredapp.FeaturedAppLabelMaxLinesCalculatorImpl
import com.dallaza.firstapp.widgets.widgetCommon.data.storage.FetchTimeStorageImpl
import com.dallaza.firstapp.widgets.widgetCommon.data.storage.HeartbeatPackagesStorageImpl
import com.dallaza.firstapp.widgets.widgetCommon.data.storage.RequestStatusStorageImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.welsavel.softbox.SoftboxStack
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Application of the widget tests until the app's hand-kept Dagger component compiles: the widget classes are
 * built as that component builds them and handed to the receivers' injectors, the widgets' entry points and
 * WorkManager. UrlTemplateUtils passes URLs on as they are (the device provider it reads is not joined yet).
 */
class WidgetTestApp : Application(), GeneratedComponentManager<Any>, Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        // As Android's runtime does: Crashlytics hands uncaught exceptions on to this handler.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("UNCAUGHT in $thread"); e.printStackTrace() }
        FirebaseApp.initializeApp(this)
        PosseConfig.initialize(this, R.xml.remote_config_defaults)
    }

    private val gson by lazy { GsonBuilder().create() }
    private val prefs by lazy { getSharedPreferences("DTN_Settings", 0) }
    val softbox by lazy { SoftboxStack(PosseConfig.getString("softbox_interests_url")) }
    private val apps by lazy { InstalledAppsManager(this, gson, PosseConfig) }
    private val remoteConfigManager by lazy {
        RemoteConfigManagerImpl(gson, FirebaseRemoteConfig.getInstance(), FirebaseCrashlytics.getInstance())
    }
    private val imageLoaderProvider by lazy { ImageLoaderProviderImpl(this) }
    private val fetchTimeStorage by lazy { FetchTimeStorageImpl(prefs) }
    private val heartbeatStorage by lazy { HeartbeatPackagesStorageImpl(prefs, gson) }
    val widgetDb by lazy { WidgetDataModule.provideWidgetDb(this) }
    private val appRepository by lazy {
        AppRepositoryImpl(
            StiWidgetModule.provideStiWidgetApi(WidgetModule.provideOkHttpClient(), WidgetModule.provideScalarConverterFactory()),
            NetworkConnectivityManagerImpl(this), widgetDb.widgetAppDao(), IntervalStorageImpl(prefs), PosseConfig, apps,
            fetchTimeStorage, PeriodPassedCalculatorImpl(), WidgetDataModule.bindCombineWidgetAppsUseCase(apps),
            heartbeatStorage, RequestStatusStorageImpl(prefs),
            object : UrlTemplateUtils {
                override fun replaceUrlParams(url: String, vararg values: Pair<UrlParams, String>) = url
            },
        )
    }
    private val heartbeat by lazy {
        HeartbeatEventHandlerImpl(fetchTimeStorage,
            AnalyticsManagerImpl(FirebaseAnalytics.getInstance(this), EventFilterManagerImpl(PosseConfig, gson)),
            HiddenAppsTrackerImpl(apps, remoteConfigManager, heartbeatStorage), apps,
            WidgetsReporterImpl(LegacyWidgetClazzProviderImpl(this), this), this)
    }
    private val presenceHandler by lazy { WidgetPresenceHandlerImpl(LegacyWidgetClazzProviderImpl(this)) }

    private val component = object : GeneratedComponent, EssentialsGlanceWidgetReceiver_GeneratedInjector,
        FeaturedAppGlanceWidgetReceiver_GeneratedInjector, EssentialsGlanceWidget.GlanceEntryPoint,
        FeaturedAppGlanceWidget.GlanceEntryPoint, CachedImageProvider.CachedImageProviderEntryPoint {
        override fun injectEssentialsGlanceWidgetReceiver(receiver: EssentialsGlanceWidgetReceiver) {
            receiver.widgetPresenceHandler = presenceHandler
        }
        override fun injectFeaturedAppGlanceWidgetReceiver(receiver: FeaturedAppGlanceWidgetReceiver) {
            receiver.widgetPresenceHandler = presenceHandler
        }
        override fun contentDescriptionResolver() = AppContentDescriptionResolverImpl(this@WidgetTestApp)
        override fun heartBeatResolver() = heartbeat
        override fun essentialsWidgetSizer() = EssentialsWidgetSizerImpl(this@WidgetTestApp, AppDimensionsProviderImpl())
        override fun dimensionsProvider() = AppDimensionsProviderImpl()
        override fun featuredAppLabelMaxLinesCalculator() = FeaturedAppLabelMaxLinesCalculatorImpl()
        override fun getImageLoaderProvider() = imageLoaderProvider
    }

    override fun generatedComponent(): Any = component

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                if (workerClassName != EssentialsWidgetWorker::class.java.name) null
                else EssentialsWidgetWorker(appContext, workerParameters, imageLoaderProvider, softbox.interactor,
                    remoteConfigManager, appRepository, NetworkConnectivityManagerImpl(this@WidgetTestApp))
        }).build()
}

/*
 * Registers the widget feature's dependency bindings in the application-wide Hilt component. Most
 * functions bind an interface to its implementation, so anything asking for the interface gets the
 * object Hilt builds through that implementation's injectable constructor. The rest create objects
 * directly: two Retrofit converter factories, an HTTP client, the remote config instance and the
 * widget manager. Every binding is scoped as a singleton, so one instance is shared for the life
 * of the application component.
 */
package com.dallaza.firstapp.widgets.data.di

import android.app.Application
import android.appwidget.AppWidgetManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.widgets.data.AppContentDescriptionResolverImpl
import com.dallaza.firstapp.widgets.data.ImageLoaderProviderImpl
import com.dallaza.firstapp.widgets.data.RemoteConfigManagerImpl
import com.dallaza.firstapp.widgets.data.data.analytics.AnalyticsManager
import com.dallaza.firstapp.widgets.data.data.analytics.AnalyticsManagerImpl
import com.dallaza.firstapp.widgets.data.data.analytics.campaigns.HiddenAppsTracker
import com.dallaza.firstapp.widgets.data.data.analytics.campaigns.HiddenAppsTrackerImpl
import com.dallaza.firstapp.widgets.data.data.analytics.heartbeat.HeartbeatEventHandler
import com.dallaza.firstapp.widgets.data.data.analytics.heartbeat.HeartbeatEventHandlerImpl
import com.dallaza.firstapp.widgets.data.data.analytics.widgets_reporting.WidgetsReporter
import com.dallaza.firstapp.widgets.data.data.analytics.widgets_reporting.WidgetsReporterImpl
import com.dallaza.firstapp.widgets.data.icons.AppDimensionsProvider
import com.dallaza.firstapp.widgets.data.icons.AppDimensionsProviderImpl
import com.dallaza.firstapp.widgets.domain.AppContentDescriptionResolver
import com.dallaza.firstapp.widgets.domain.ImageLoaderProvider
import com.dallaza.firstapp.widgets.domain.RemoteConfigManager
import com.dallaza.firstapp.widgets.essentials.EssentialsWidgetSizer
import com.dallaza.firstapp.widgets.essentials.EssentialsWidgetSizerImpl
import com.dallaza.firstapp.widgets.essentials.WidgetsClazzProvider
import com.dallaza.firstapp.widgets.essentials.worker.WidgetPresenceHandler
import com.dallaza.firstapp.widgets.essentials.worker.WidgetPresenceHandlerImpl
import com.dallaza.firstapp.widgets.featuredapp.FeaturedAppLabelMaxLinesCalculator
import com.dallaza.firstapp.widgets.featuredapp.FeaturedAppLabelMaxLinesCalculatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@ExcludeFromJacocoGeneratedReport
@Module
@InstallIn(SingletonComponent::class)
object WidgetModule {

    /**
     * Returning the parameter unchanged is enough, because Hilt constructs the implementation and
     * this function only exposes it under the interface type.
     */
    @Provides
    @Singleton
    fun provideWidgetsReporter(provided: WidgetsReporterImpl): WidgetsReporter = provided

    @Provides
    @Singleton
    fun provideAppContentDescriptionResolver(
        provided: AppContentDescriptionResolverImpl
    ): AppContentDescriptionResolver = provided

    @Provides
    @Singleton
    fun provideAnalyticsManager(provided: AnalyticsManagerImpl): AnalyticsManager = provided

    /**
     * The function name leaves out "Tracker"; Hilt matches bindings by return type, so the name
     * has no effect on injection.
     */
    @Provides
    @Singleton
    fun provideHiddenApps(provided: HiddenAppsTrackerImpl): HiddenAppsTracker = provided

    @Provides
    @Singleton
    fun provideHeartbeatEventHandler(provided: HeartbeatEventHandlerImpl): HeartbeatEventHandler =
        provided

    @Provides
    @Singleton
    fun provideRemoteConfigManager(provided: RemoteConfigManagerImpl): RemoteConfigManager =
        provided

    @Provides
    @Singleton
    fun appDimensionsProvider(impl: AppDimensionsProviderImpl): AppDimensionsProvider =
        impl

    @Provides
    @Singleton
    fun provideImageLoaderProvider(provided: ImageLoaderProviderImpl): ImageLoaderProvider =
        provided

    /**
     * The name qualifier keeps this from clashing with the unqualified Gson factory below.
     * Consumers that want plain string bodies must ask for it with the same name, and an
     * unqualified request gets the Gson factory.
     */
    @Provides
    @Named("widget_content_scalar_factory")
    @Singleton
    fun provideScalarConverterFactory(): Converter.Factory = ScalarsConverterFactory.create()

    /**
     * Uses the Gson instance bound elsewhere in the graph, so JSON parsing follows whatever
     * settings that binding applies.
     */
    @Provides
    @Singleton
    fun provideConverterFactory(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)

    /**
     * Built from an empty mutable list, so whatever that list controls starts empty for this
     * shared client.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient =
        OkHttpProvider().provide(mutableListOf())

    /**
     * Wraps the static default instance so it can be injected like any other dependency.
     */
    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

    /**
     * The Application serves as the context, and it lives as long as this singleton.
     */
    @Provides
    @Singleton
    fun provideAppWidgetManager(context: Application): AppWidgetManager {
        return AppWidgetManager.getInstance(
            context
        )
    }

    @Provides
    @Singleton
    fun provideFeaturedAppLabelMaxLinesCalculatorImpl(
        impl: FeaturedAppLabelMaxLinesCalculatorImpl
    ): FeaturedAppLabelMaxLinesCalculator = impl

    @Provides
    @Singleton
    fun provideEssentialsWidgetSizer(
        impl: EssentialsWidgetSizerImpl
    ): EssentialsWidgetSizer = impl

    /**
     * Built by hand rather than bound by type, with the widget class provider passed straight into
     * the constructor.
     */
    @Provides
    @Singleton
    fun provideWidgetPresenceHandler(clazzWidgetProvider: WidgetsClazzProvider): WidgetPresenceHandler {
        return WidgetPresenceHandlerImpl(clazzWidgetProvider)
    }
}

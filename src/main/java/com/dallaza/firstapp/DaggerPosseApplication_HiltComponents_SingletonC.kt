/*
 * Wires the application's object graph for Hilt. A singleton component builds and caches
 * application-wide services. Nested service, activity-retained, activity, view model, view and
 * fragment components hand those services to the Android classes they inject. Each cached binding
 * is a SwitchingProvider wrapped in DoubleCheck or SingleCheck, so its object is built on the
 * first get() and reused after that. Helpers such as cacheDataImpl() and fsdUtilsImpl() build new
 * objects on every call. Child components reach singletons only through the SingletonCImpl they
 * are given, builders must receive their Android object before build(), and view models are looked
 * up by class name through LazyClassKeyMap.
 */
package com.dallaza.firstapp

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.view.View

import androidx.fragment.app.Fragment
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.work.ListenableWorker

import com.welsavel.softbox.common.network.SoftboxContentLoader
import com.welsavel.softbox.common.network.SoftboxContentLoaderUtil
import com.welsavel.softbox.common.provider.SoftboxPreferencesImpl
import com.welsavel.softbox.data.content.impl.SoftboxContentProvider
import com.welsavel.softbox.data.content.impl.SoftboxContentProviderUtils
import com.welsavel.softbox.data.db.SoftBoxDB
import com.welsavel.softbox.data.db.content.ContentDao
import com.welsavel.softbox.data.repository.impl.ContentRepositoryImpl
import com.welsavel.softbox.data.content.AppContentEvent
import com.welsavel.softbox.data.util.InterestsLabelUtils
import com.welsavel.softbox.data.util.InterestsLabelUtilsImpl
import com.welsavel.softbox.domain.interactor.ContentInteractor
import com.welsavel.softbox.personalization.PersonalizationManager
import com.welsavel.softbox.personalization.PersonalizationManagerImpl
import com.welsavel.toolbar.background.toolbar.ToolbarService
import com.welsavel.toolbar.background.toolbar.ToolbarService_MembersInjector
import com.welsavel.toolbar.presentation.delegateClick.DelegateClickActivity
import com.welsavel.toolbar.presentation.delegateClick.DelegateClickActivity_MembersInjector
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dallaza.firstapp.advertising.AdManager
import com.dallaza.firstapp.base.Mapper
import com.dallaza.firstapp.native_content.base.UIBlock
import com.dallaza.firstapp.di.AppModule
import com.dallaza.firstapp.di.AppModule_Companion_ProvideAdManagerFactory
import com.dallaza.firstapp.di.AppModule_Companion_ProvideConnectivityManagerFactory
import com.dallaza.firstapp.di.AppModule_Companion_ProvideConnectivityObserverFactory
import com.dallaza.firstapp.di.AppModule_Companion_ProvideDefaultDispatcherFactory
import com.dallaza.firstapp.di.AppModule_Companion_ProvideDistroPartnerFactory
import com.dallaza.firstapp.di.AppModule_Companion_ProvidePosseObserverFactory
import com.dallaza.firstapp.di.AppModule_Companion_ProvideUtmSourceFactory
import com.dallaza.firstapp.di.AppModule_Companion_ProvideVersionNameFactory
import com.dallaza.firstapp.di.PreferencesModule_Companion_ProvideCacheDataSharedPreferencesFactory
import com.dallaza.firstapp.di.PreferencesModule_Companion_ProvideDarkThemePreferencesFactory
import com.dallaza.firstapp.di.PreferencesModule_Companion_ProvideDevicePreferencesFactory
import com.dallaza.firstapp.di.PreferencesModule_Companion_ProvideFsdContentSharedPreferencesFactory
import com.dallaza.firstapp.di.PreferencesModule_Companion_ProvideOnboardingPreferencesFactory
import com.dallaza.firstapp.di.PreferencesModule_Companion_ProvideSecretPageSharedPreferencesFactory
import com.dallaza.firstapp.di.PreferencesModule_Companion_ProvideTosPreferencesFactory
import com.dallaza.firstapp.di.PreferencesModule_Companion_ProvideViewedPreferencesFactory
import com.dallaza.firstapp.di.ServicesModule_ProvideNotificationServiceFactory
import com.dallaza.firstapp.di.UiModule_Companion_ProvideChildPageItemsMapperFactory
import com.dallaza.firstapp.di.UiModule_Companion_ProvideOnboardingFactory
import com.dallaza.firstapp.di.UiModule_Companion_ProvidePlayItemsMapperFactory
import com.dallaza.firstapp.di.UiModule_Companion_ProvideReadItemsMapperFactory
import com.dallaza.firstapp.di.UiModule_Companion_ProvideWatchItemsMapperFactory
import com.dallaza.firstapp.fragment.ThirdPartyCntDialogFragment
import com.dallaza.firstapp.fragment.ThirdPartyCntDialogFragment_MembersInjector
import com.dallaza.firstapp.fragment.TosDialogFragment
import com.dallaza.firstapp.fragment.TosDialogFragment_MembersInjector
import com.dallaza.firstapp.fragment.settings.InAppReviewTesterDialogFragment
import com.dallaza.firstapp.fragment.settings.SecretPageFragment
import com.dallaza.firstapp.fragment.settings.SettingsDialogFragment
import com.dallaza.firstapp.fragment.settings.SettingsFragment
import com.dallaza.firstapp.fragment.settings.aboutPage.AdditionalLicenseFragment
import com.dallaza.firstapp.fragment.settings.aboutPage.AdditionalLicenseListFragment
import com.dallaza.firstapp.fragment.settings.aboutPage.LicenseFragment
import com.dallaza.firstapp.fragment.settings.aboutPage.SettingsAboutFragment
import com.dallaza.firstapp.fragment.settings.categoryPage.CategoryPageFragment
import com.dallaza.firstapp.fragment.settings.locationPage.SettingsLocationFragment
import com.dallaza.firstapp.fragment.settings.topicsPage.SettingsTopicsFragment
import com.dallaza.firstapp.fragment.settings.schedulePage.DarkThemeDialogFragment
import com.dallaza.firstapp.fragment.settings.schedulePage.SettingsScheduleFragment
import com.dallaza.firstapp.fragment.settings.schedulePage.SettingsScheduleUtils
import com.dallaza.firstapp.fsd.FsdClassifierImpl
import com.dallaza.firstapp.fsd.FsdDeliveryUtils
import com.dallaza.firstapp.fsd.delay.FsdDelayManagerImpl
import com.dallaza.firstapp.di.PreferencesModule_Companion_ProvideSettingsTopicsPreferencesFactory
import com.dallaza.firstapp.interstitial.InterstitialManager
import com.dallaza.firstapp.legacy.MPTriggerReceiver
import com.dallaza.firstapp.interstitial.InterstitialManagerImpl
import com.dallaza.firstapp.monetization.MonetizationTrackerImpl
import com.dallaza.firstapp.native_content.NativeContentActivityViewModel
import com.dallaza.firstapp.native_content.NativeContentActivityViewModel_HiltModules
import com.dallaza.firstapp.native_content.NativeContentActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.dallaza.firstapp.native_content.NativeContentActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.dallaza.firstapp.native_content.bottom_bar.data.NavigationBarDataProvider
import com.dallaza.firstapp.native_content.bottom_bar.data.NavigationBarDataProviderImpl
import com.dallaza.firstapp.native_content.overlay.OverlayPermissionConfigProvider
import com.dallaza.firstapp.native_content.overlay.OverlayPermissionConfigProviderImpl
import com.dallaza.firstapp.native_content.review.InAppReviewConfigProvider
import com.dallaza.firstapp.native_content.review.InAppReviewConfigProviderImpl
import com.dallaza.firstapp.native_content.review.InAppReviewRepository
import com.dallaza.firstapp.native_content.review.InAppReviewRepositoryImpl
import com.dallaza.firstapp.native_content.review.InAppReviewViewModel
import com.dallaza.firstapp.native_content.screens.interests.InterestsScreenViewModel
import com.dallaza.firstapp.native_content.screens.interests.child_page.ChildInterestsVm
import com.dallaza.firstapp.native_content.screens.play.presentation.PlayContentVm
import com.dallaza.firstapp.native_content.screens.read.presentation.ReadContentVm
import com.dallaza.firstapp.native_content.screens.settings.SettingsViewModel
import com.dallaza.firstapp.native_content.screens.settings.license.LicenseViewModel
import com.dallaza.firstapp.native_content.screens.watch.presentation.WatchContentViewModel
import com.dallaza.firstapp.native_content.screens.web_view.WebScreenEventClientFactory
import com.dallaza.firstapp.native_content.screens.web_view.WebViewContentVm
import com.dallaza.firstapp.notifications.NotificationChannelManager
import com.dallaza.firstapp.notifications.NotificationChannelManagerImpl
import com.dallaza.firstapp.notifications.NotificationIdProvider
import com.dallaza.firstapp.notifications.NotificationIdProviderImpl
import com.dallaza.firstapp.notifications.Notifier
import com.dallaza.firstapp.notifications.NotifierImpl
import com.dallaza.firstapp.onboarding.Onboarding
import com.dallaza.firstapp.onboarding.OnboardingCategoriesFragment
import com.dallaza.firstapp.onboarding.OnboardingCategoriesFragment_MembersInjector
import com.dallaza.firstapp.onboarding.OnboardingCategoriesViewModel
import com.dallaza.firstapp.onboarding.OnboardingCategoriesViewModel_HiltModules
import com.dallaza.firstapp.onboarding.OnboardingCategoriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.dallaza.firstapp.onboarding.OnboardingCategoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.dallaza.firstapp.onboarding.OnboardingDemographicsFragment
import com.dallaza.firstapp.onboarding.OnboardingDemographicsFragment_MembersInjector
import com.dallaza.firstapp.onboarding.OnboardingDialogFragment
import com.dallaza.firstapp.onboarding.OnboardingDialogFragment_MembersInjector
import com.dallaza.firstapp.onboarding.OnboardingFragment
import com.dallaza.firstapp.onboarding.OnboardingFragment_MembersInjector
import com.dallaza.firstapp.onboarding.OnboardingLocationFragment
import com.dallaza.firstapp.onboarding.OnboardingLocationFragment_MembersInjector
import com.dallaza.firstapp.onboarding.OnboardingNotificationFragment
import com.dallaza.firstapp.onboarding.OnboardingNotificationFragment_MembersInjector
import com.dallaza.firstapp.onboarding.OnboardingOverlayDialogFragment
import com.dallaza.firstapp.onboarding.OnboardingOverlayDialogFragment_MembersInjector
import com.dallaza.firstapp.onboarding.OnboardingOverlayFragment
import com.dallaza.firstapp.onboarding.OnboardingWelcomeFragment
import com.dallaza.firstapp.onboarding.OnboardingWelcomeFragment_MembersInjector
import com.dallaza.firstapp.onboarding.OverlayOnboardingFragment
import com.dallaza.firstapp.onboarding.OverlayOnboardingFragment_MembersInjector
import com.dallaza.firstapp.permissions.PermissionRequestHelper
import com.dallaza.firstapp.permissions.PermissionRequestHelperImpl
import com.dallaza.firstapp.permissions.PermissionUtil
import com.dallaza.firstapp.permissions.PermissionUtilImpl
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.posseCommon.DiscoverBarUtils
import com.dallaza.firstapp.posseCommon.EmailUtils
import com.dallaza.firstapp.posseCommon.EventFilterManagerImpl
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManagerImpl
import com.dallaza.firstapp.posseCommon.PosseConfig
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.Tos
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils
import com.dallaza.firstapp.posseCommon.UrlTemplateUtilsImpl
import com.dallaza.firstapp.posseCommon.UserPropertyValidator
import com.dallaza.firstapp.posseCommon.domain.distribution.DistributionSourceProviderImpl
import com.dallaza.firstapp.posseCommon.domain.utm.UtmSourceProviderImpl
import com.dallaza.firstapp.posseCommon.domain.versions.VersionsRecorderImpl
import com.dallaza.firstapp.posseCommon.events.EventParameterValidator
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.receivers.FirstScreenAPKReceiver
import com.dallaza.firstapp.receivers.FirstScreenAPKReceiver_MembersInjector
import com.dallaza.firstapp.receivers.GlobalBroadcastReceiver
import com.dallaza.firstapp.receivers.GlobalBroadcastReceiver_MembersInjector
import com.dallaza.firstapp.receivers.LocaleChangeReceiver
import com.dallaza.firstapp.receivers.LocaleChangeReceiver_MembersInjector
import com.dallaza.firstapp.receivers.ScreenOnOffReceiver
import com.dallaza.firstapp.receivers.ScreenOnOffReceiver_MembersInjector
import com.dallaza.firstapp.receivers.UserPresentReceiver
import com.dallaza.firstapp.receivers.UserPresentReceiver_MembersInjector
import com.dallaza.firstapp.storage.CacheDataImpl
import com.dallaza.firstapp.tracker.PageTracker
import com.dallaza.firstapp.tracker.PageTrackerImpl
import com.dallaza.firstapp.utils.AboutUsLinkBuilder
import com.dallaza.firstapp.utils.AboutUsLinkBuilderImpl
import com.dallaza.firstapp.utils.BarConfigProviderImpl
import com.dallaza.firstapp.utils.ConnectivityObserver
import com.dallaza.firstapp.utils.DiscoverBarUtilsImpl
import com.dallaza.firstapp.utils.EmailUtilsImpl
import com.dallaza.firstapp.utils.EventUtilsImpl
import com.dallaza.firstapp.utils.FirebaseEventUtils
import com.dallaza.firstapp.utils.FirebaseEventUtilsImpl
import com.dallaza.firstapp.utils.FlowControllerImpl
import com.dallaza.firstapp.utils.IntentReader
import com.dallaza.firstapp.utils.IntentReaderImpl
import com.dallaza.firstapp.utils.LinkUtils
import com.dallaza.firstapp.utils.LinkUtilsImpl
import com.dallaza.firstapp.utils.MarkupProcessorImpl
import com.dallaza.firstapp.utils.TopicUtilsImpl
import com.dallaza.firstapp.viewmodels.ContentFragmentViewModel
import com.dallaza.firstapp.viewmodels.ContentFragmentViewModel_HiltModules
import com.dallaza.firstapp.viewmodels.ContentFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.dallaza.firstapp.viewmodels.ContentFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.dallaza.firstapp.viewmodels.OverlayPermissionViewModel
import com.dallaza.firstapp.viewmodels.OverlayPermissionViewModel_HiltModules
import com.dallaza.firstapp.viewmodels.OverlayPermissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.dallaza.firstapp.viewmodels.OverlayPermissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.dallaza.firstapp.viewmodels.SettingsFragmentViewModel
import com.dallaza.firstapp.viewmodels.TopicsViewModel
import com.dallaza.firstapp.viewmodels.SettingsFragmentViewModel_HiltModules
import com.dallaza.firstapp.viewmodels.SettingsFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.dallaza.firstapp.viewmodels.SettingsFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.dallaza.firstapp.views.FsdCustomView
import com.dallaza.firstapp.views.FsdCustomView_MembersInjector
import com.dallaza.firstapp.views.PosseWebView
import com.dallaza.firstapp.views.PosseWebView_MembersInjector
import com.dallaza.firstapp.views.SecretPage
import com.dallaza.firstapp.views.SecretPageImpl
import com.dallaza.firstapp.welcome.WelcomeDialogTesterDialogFragment
import com.dallaza.firstapp.welcome.WelcomeDialogTesterDialogFragment_MembersInjector
import com.dallaza.firstapp.welcome.WelcomeDialogViewModel
import com.dallaza.firstapp.welcome.WelcomeDialogViewModel_HiltModules
import com.dallaza.firstapp.welcome.WelcomeDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.dallaza.firstapp.welcome.WelcomeDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.dallaza.firstapp.widget.WidgetEvents
import com.dallaza.firstapp.widgets.ClickProxyActivity
import com.dallaza.firstapp.widgets.ContentWidgetService
import com.dallaza.firstapp.widgets.WidgetRemoteConfigFetchService
import com.dallaza.firstapp.widgets.data.ArticlePayloadHandler
import com.dallaza.firstapp.widgets.data.WidgetSizeSharedPreferences
import com.dallaza.firstapp.widgets.data.storage.ContentOffsetStorageImpl
import com.dallaza.firstapp.widgets.data.storage.ExtraKeysStorageImpl
import com.dallaza.firstapp.widgets.ClickProxyViewModel
import com.dallaza.firstapp.widgets.ClickProxyViewModel_HiltModules
import com.dallaza.firstapp.widgets.ClickProxyViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.dallaza.firstapp.widgets.ClickProxyViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.dallaza.firstapp.widgets.data.AppContentDescriptionResolverImpl
import com.dallaza.firstapp.widgets.data.ImageLoaderProviderImpl
import com.dallaza.firstapp.widgets.data.InstalledAppsManager
import com.dallaza.firstapp.widgets.data.RemoteConfigManagerImpl
import com.dallaza.firstapp.widgets.data.data.analytics.AnalyticsManager
import com.dallaza.firstapp.widgets.data.data.analytics.AnalyticsManagerImpl
import com.dallaza.firstapp.widgets.data.data.analytics.campaigns.HiddenAppsTracker
import com.dallaza.firstapp.widgets.data.data.analytics.campaigns.HiddenAppsTrackerImpl
import com.dallaza.firstapp.widgets.data.data.analytics.heartbeat.HeartbeatEventHandler
import com.dallaza.firstapp.widgets.data.data.analytics.heartbeat.HeartbeatEventHandlerImpl
import com.dallaza.firstapp.widgets.data.data.analytics.widgets_reporting.WidgetsReporter
import com.dallaza.firstapp.widgets.data.data.analytics.widgets_reporting.WidgetsReporterImpl
import com.dallaza.firstapp.widgets.data.db.WidgetAppDao
import com.dallaza.firstapp.widgets.data.db.WidgetDatabase
import com.dallaza.firstapp.widgets.data.di.`StiWidgetModule_ProvideInstalledAppsManager$widget_cricketLiveReleaseFactory`
import com.dallaza.firstapp.widgets.data.di.`StiWidgetModule_ProvideStiWidgetApi$widget_cricketLiveReleaseFactory`
import com.dallaza.firstapp.widgets.data.di.WidgetDataModule_BindCombineWidgetAppsUseCaseFactory
import com.dallaza.firstapp.widgets.data.di.WidgetDataModule_BindIntervalStorageFactory
import com.dallaza.firstapp.widgets.data.di.WidgetDataModule_ProvideAppRepositoryFactory
import com.dallaza.firstapp.widgets.data.di.`WidgetDataModule_ProvideFetchTimeCalculator$widget_cricketLiveReleaseFactory`
import com.dallaza.firstapp.widgets.data.di.`WidgetDataModule_ProvideWidgetAppDao$widget_cricketLiveReleaseFactory`
import com.dallaza.firstapp.widgets.data.di.WidgetDataModule_ProvideWidgetDbFactory
import com.dallaza.firstapp.widgets.data.di.WidgetModule_AppDimensionsProviderFactory
import com.dallaza.firstapp.widgets.data.di.WidgetModule_ProvideAnalyticsManagerFactory
import com.dallaza.firstapp.widgets.data.di.WidgetModule_ProvideAppContentDescriptionResolverFactory
import com.dallaza.firstapp.widgets.data.di.WidgetModule_ProvideEssentialsWidgetSizerFactory
import com.dallaza.firstapp.widgets.data.di.WidgetModule_ProvideFeaturedAppLabelMaxLinesCalculatorImplFactory
import com.dallaza.firstapp.widgets.data.di.WidgetModule_ProvideFirebaseRemoteConfigFactory
import com.dallaza.firstapp.widgets.data.di.WidgetModule_ProvideHeartbeatEventHandlerFactory
import com.dallaza.firstapp.widgets.data.di.WidgetModule_ProvideHiddenAppsFactory
import com.dallaza.firstapp.widgets.data.di.WidgetModule_ProvideImageLoaderProviderFactory
import com.dallaza.firstapp.widgets.data.di.WidgetModule_ProvideOkHttpClientFactory
import com.dallaza.firstapp.widgets.data.di.WidgetModule_ProvideRemoteConfigManagerFactory
import com.dallaza.firstapp.widgets.data.di.WidgetModule_ProvideScalarConverterFactoryFactory
import com.dallaza.firstapp.widgets.data.di.WidgetModule_ProvideWidgetPresenceHandlerFactory
import com.dallaza.firstapp.widgets.data.di.WidgetModule_ProvideWidgetsReporterFactory
import com.dallaza.firstapp.widgets.data.icons.AppDimensionsProvider
import com.dallaza.firstapp.widgets.data.icons.AppDimensionsProviderImpl
import com.dallaza.firstapp.widgets.data.network.StiWidgetApi
import com.dallaza.firstapp.widgets.data.storage.IntervalStorageImpl
import com.dallaza.firstapp.widgets.domain.AppContentDescriptionResolver
import com.dallaza.firstapp.widgets.domain.repository.AppRepository
import com.dallaza.firstapp.widgets.domain.ImageLoaderProvider
import com.dallaza.firstapp.widgets.domain.RemoteConfigManager
import com.dallaza.firstapp.widgets.domain.calculator.PeriodPassedCalculator
import com.dallaza.firstapp.widgets.domain.storage.IntervalStorage
import com.dallaza.firstapp.widgets.essentials.EssentialsGlanceWidgetReceiver
import com.dallaza.firstapp.widgets.essentials.EssentialsWidgetSizer
import com.dallaza.firstapp.widgets.essentials.EssentialsWidgetSizerImpl
import com.dallaza.firstapp.widgets.essentials.worker.WidgetPresenceHandler
import com.dallaza.firstapp.widgets.featuredapp.FeaturedAppGlanceWidgetReceiver
import com.dallaza.firstapp.widgets.featuredapp.FeaturedAppLabelMaxLinesCalculator
import com.dallaza.firstapp.widgets.featuredapp.FeaturedAppLabelMaxLinesCalculatorImpl
import com.dallaza.firstapp.widgets.utils.CombineWidgetAppsUseCase
import com.dallaza.firstapp.widgets.widgetCommon.data.storage.FetchTimeStorageImpl
import com.dallaza.firstapp.widgets.widgetCommon.data.storage.HeartbeatPackagesStorageImpl
import com.dallaza.firstapp.widgets.widgetCommon.data.storage.MomentEnabledSettings
import com.dallaza.firstapp.widgets.widgetCommon.data.storage.MomentEnabledSettingsImpl
import com.dallaza.firstapp.widgets.widgetCommon.data.storage.RequestStatusStorageImpl
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.FetchTimeStorage
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.HeartbeatPackagesStorage
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.RequestStatusStorage

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.SingleCheck

import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.OkHttpClient

import retrofit2.Converter

/**
 * Groups the component and builder classes and holds no state of its own. Nested classes that need
 * shared objects carry an explicit SingletonCImpl reference instead of reaching an outer instance,
 * because they are plain nested classes, not inner ones.
 */
@DaggerGenerated
class DaggerPosseApplication_HiltComponents_SingletonC {
  /**
   * Declares no members. The singleton component gets its one input, the ApplicationContextModule,
   * through the SingletonCImpl constructor instead.
   */
  class Builder

  /**
   * The application-wide component. Its provider fields are created once in init and live as long
   * as this object, so each DoubleCheck-wrapped binding yields one instance per SingletonCImpl.
   * Methods such as cacheDataImpl(), softboxContentLoader() and fsdUtilsImpl() are not cached and
   * build fresh objects on every call. Child components and the nested SwitchingProvider keep a
   * reference back here and read these fields only when get() runs, never while they are being
   * constructed.
   */
  class SingletonCImpl(
    @JvmField val applicationContextModule: ApplicationContextModule
  ) : PosseApplication_HiltComponents.SingletonC() {
    @JvmField var aboutUsLinkBuilderImplProvider: Provider<*>? = null
    @JvmField var deviceDataProvider: Provider<*>? = null
    @JvmField var discoverBarUtilsImplProvider: Provider<*>? = null
    @JvmField var emailUtilsImplProvider: Provider<*>? = null
    @JvmField var eventUtilsImplProvider: Provider<*>? = null
    @JvmField var firebaseEventUtilsImplProvider: Provider<*>? = null
    @JvmField var heartbeatPackagesStorageImplProvider: Provider<*>? = null
    @JvmField var inAppReviewRepositoryImplProvider: Provider<*>? = null
    @JvmField var intentReaderImplProvider: Provider<*>? = null
    @JvmField var interestsLabelUtilsImplProvider: Provider<*>? = null
    @JvmField var interstitialManagerImplProvider: Provider<*>? = null
    @JvmField var linkUtilsImplProvider: Provider<*>? = null
    @JvmField var locationDataProvider: Provider<*>? = null
    @JvmField var momentEnabledSettingsImplProvider: Provider<*>? = null
    @JvmField var navigationBarDataProviderImplProvider: Provider<*>? = null
    @JvmField var notificationChannelManagerImplProvider: Provider<*>? = null
    @JvmField var notificationIdProviderImplProvider: Provider<*>? = null
    @JvmField var notifierImplProvider: Provider<*>? = null
    @JvmField var overlayPermissionConfigProviderImplProvider: Provider<*>? = null
    @JvmField var pageTrackerImplProvider: Provider<*>? = null
    @JvmField var personalizationManagerImplProvider: Provider<*>? = null
    @JvmField var posseApplicationUtilsImplProvider: Provider<*>? = null
    @JvmField var requestStatusStorageImplProvider: Provider<*>? = null
    @JvmField var secretPageImplProvider: Provider<*>? = null
    @JvmField var tosImplProvider: Provider<*>? = null
    /**
     * Self reference handed to ActivityRetainedCBuilder and ServiceCBuilder. Every child component
     * built from this object therefore shares this instance and all of its cached objects.
     */
    @JvmField val singletonCImpl: SingletonCImpl = this
    /**
     * The fields below are typed Provider<*>, so every caller casts the result of get() to the
     * type it expects. If a field is paired with the wrong SwitchingProvider id in init, the error
     * shows up as a ClassCastException at that cast on first use, not when the component is built.
     */
    @JvmField val provideLaunchSourceProvider: Provider<*>
    @JvmField val provideTosPreferencesProvider: Provider<*>
    @JvmField val providePosseConfigProvider: Provider<*>
    @JvmField val provideFirebaseCrashlyticsProvider: Provider<*>
    @JvmField val provideGsonProvider: Provider<*>
    @JvmField val bindOverlayPermissionConfigProvider: Provider<*>
    @JvmField val permissionUtilImplProvider: Provider<*>
    @JvmField val provideSharedPreferencesProvider: Provider<*>
    @JvmField val provideDistroPartnerProvider: Provider<*>
    @JvmField val bindDeviceProvider: Provider<*>
    @JvmField val bindLocationProvider: Provider<*>
    @JvmField val provideUrlTemplateUtilsProvider: Provider<*>
    @JvmField val bindTosProvider: Provider<*>
    @JvmField val bindFirebaseEventUtilsProvider: Provider<*>
    /**
     * The dollar sign in this name forces backtick quoting wherever the field is read. The value
     * is the InstalledAppsManager built by case 15 and shared by event utils, the FSD classes and
     * the widget code.
     */
    @JvmField val `provideInstalledAppsManager$widget_cricketLiveReleaseProvider`: Provider<*>
    @JvmField val bindEventUtilsProvider: Provider<*>
    @JvmField val bindMomentEnabledSettingsProvider: Provider<*>
    @JvmField val bindDiscoverBarUtilsProvider: Provider<*>
    @JvmField val provideAdManagerProvider: Provider<*>
    @JvmField val bindNotificationChannelManagerProvider: Provider<*>
    @JvmField val bindNotifierProvider: Provider<*>
    @JvmField val bindPosseUtilsProvider: Provider<*>
    @JvmField val bindInterstitialManagerProvider: Provider<*>
    @JvmField val provideImageLoaderProvider: Provider<*>
    @JvmField val provideSoftBoxDbProvider: Provider<*>
    @JvmField val bindPersonalizationManagerProvider: Provider<*>
    @JvmField val provideFirebaseRemoteConfigProvider: Provider<*>
    @JvmField val provideRemoteConfigManagerProvider: Provider<*>
    @JvmField val provideOkHttpClientProvider: Provider<*>
    @JvmField val provideScalarConverterFactoryProvider: Provider<*>
    @JvmField val `provideStiWidgetApi$widget_cricketLiveReleaseProvider`: Provider<*>
    @JvmField val provideNetworkConnectivityListenerProvider: Provider<*>
    @JvmField val provideWidgetDbProvider: Provider<*>
    @JvmField val `provideWidgetAppDao$widget_cricketLiveReleaseProvider`: Provider<*>
    @JvmField val bindIntervalStorageProvider: Provider<*>
    @JvmField val bindFetchTimestampStorageProvider: Provider<*>
    @JvmField val `provideFetchTimeCalculator$widget_cricketLiveReleaseProvider`: Provider<*>
    @JvmField val bindCombineWidgetAppsUseCaseProvider: Provider<*>
    @JvmField val bindHeartbeatStorageProvider: Provider<*>
    /**
     * Holds id 41, which builds a RequestStatusStorageImpl. Case 29 passes it as the
     * RequestStatusStorage argument, while bindFetchTimestampStorageProvider (id 37) supplies the
     * separate FetchTimeStorage argument.
     */
    @JvmField val bindFetchTimestampStorageProvider2: Provider<*>
    @JvmField val provideAppRepositoryProvider: Provider<*>
    /**
     * The two assisted-factory fields are wrapped with SingleCheck in init rather than
     * DoubleCheck. injectPosseApplication puts both into the worker factory map under the worker
     * class names.
     */
    @JvmField val essentialsWidgetWorker_AssistedFactoryProvider: Provider<*>
    @JvmField val syncFcmTokenWorker_AssistedFactoryProvider: Provider<*>
    @JvmField val provideFirebasePreferencesProvider: Provider<*>
    @JvmField val provideVersionCodeProvider: Provider<*>
    @JvmField val provideVersionNameProvider: Provider<*>
    @JvmField val provideUtmSourceProvider: Provider<*>
    @JvmField val bindNotificationIdProvider: Provider<*>
    @JvmField val provideAppContentDescriptionResolverProvider: Provider<*>
    @JvmField val provideFirebaseAnalyticsProvider: Provider<*>
    @JvmField val provideAnalyticsManagerProvider: Provider<*>
    @JvmField val provideHiddenAppsProvider: Provider<*>
    @JvmField val provideWidgetsReporterProvider: Provider<*>
    @JvmField val provideHeartbeatEventHandlerProvider: Provider<*>
    @JvmField val appDimensionsProvider: Provider<*>
    @JvmField val essentialsWidgetSizerImplProvider: Provider<*>
    @JvmField val provideEssentialsWidgetSizerProvider: Provider<*>
    @JvmField val provideWidgetPresenceHandlerProvider: Provider<*>
    @JvmField val featuredAppLabelMaxLinesCalculatorImplProvider: Provider<*>
    @JvmField val provideFeaturedAppLabelMaxLinesCalculatorImplProvider: Provider<*>
    @JvmField val provideOnboardingProvider: Provider<*>
    @JvmField val bindLinkUtilsProvider: Provider<*>
    @JvmField val bindIntentReaderProvider: Provider<*>
    @JvmField val bindInterestsLabelUtilsProvider: Provider<*>
    @JvmField val bindsSecretPageProvider: Provider<*>
    @JvmField val permissionRequestHelperImplProvider: Provider<*>
    @JvmField val inAppReviewConfigProviderImplProvider: Provider<*>
    @JvmField val bindEmailUtilsProvider: Provider<*>
    @JvmField val bindPageTrackerProvider: Provider<*>
    @JvmField val bindAboutUsLinkBuilderProvider: Provider<*>
    @JvmField val bindNavigationBarDataProvider: Provider<*>
    @JvmField val provideChildPageItemsMapperProvider: Provider<*>
    @JvmField val provideConnectivityManagerProvider: Provider<*>
    @JvmField val provideConnectivityObserverProvider: Provider<*>
    @JvmField val bindInAppReviewRepositoryProvider: Provider<*>
    @JvmField val providePlayItemsMapperProvider: Provider<*>
    @JvmField val provideReadItemsMapperProvider: Provider<*>
    @JvmField val provideWatchItemsMapperProvider: Provider<*>

    /**
     * Only wraps providers. Nothing here calls get(), so no object is built yet and the assignment
     * order does not affect correctness. A get() added inside this block could run a case that
     * reads a field not yet assigned; that field is still null at that point, and the cast in the
     * branch would throw.
     */
    init {
      // DoubleCheck memoizes with locking. The first get() runs the SwitchingProvider branch for
      // the given id, and every later get() returns that same object. For example, id 1 yields one
      // LaunchSourceDataProvider, which Tos, EventUtils, receivers, activities and fragments all
      // share. If a branch re-enters its own provider and gets back a different object,
      // DoubleCheck throws IllegalStateException.
      provideLaunchSourceProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 1))
      provideTosPreferencesProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 4))
      providePosseConfigProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 5))
      // Case 10 returns FirebaseCrashlytics.getInstance(), so crash reporting goes through the
      // library's default instance. DoubleCheck keeps that reference for every later request.
      provideFirebaseCrashlyticsProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 10))
      // Case 11 builds one Gson with default settings through GsonBuilder().create(). The config
      // readers for overlay permission, in-app review, the navigation bar, notification channels
      // and the FSD delay manager all receive this shared instance.
      provideGsonProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 11))
      bindOverlayPermissionConfigProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 9))
      permissionUtilImplProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 8))
      provideSharedPreferencesProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 12))
      provideDistroPartnerProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 13))
      bindDeviceProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 7))
      bindLocationProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 14))
      provideUrlTemplateUtilsProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 6))
      bindTosProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 3))
      bindFirebaseEventUtilsProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 2))
      `provideInstalledAppsManager$widget_cricketLiveReleaseProvider` =
          DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 15))
      // Id 0 builds EventUtilsImpl. Its first get() pulls ids 1, 2, 7 and 15, and id 2 in turn
      // pulls Tos, location, permission utils, config and Gson. The first request for EventUtils
      // can therefore build a large part of this graph in one call, on whatever thread made the
      // request.
      bindEventUtilsProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 0))
      bindMomentEnabledSettingsProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 17))
      bindDiscoverBarUtilsProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 18))
      provideAdManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 19))
      bindNotificationChannelManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 21))
      bindNotifierProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 20))
      // Id 16 builds PosseApplicationUtilsImpl, which needs event utils, notifier, channel
      // manager, ad manager, discover bar utils and moment settings. The first line of
      // injectPosseApplication therefore triggers the construction of all of them.
      bindPosseUtilsProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 16))
      bindInterstitialManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 22))
      provideImageLoaderProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 24))
      // Id 25 opens the SoftBoxDB once. contentRepositoryImpl(), softboxContentLoader() and the
      // personalization manager (id 26) all take their ContentDao from this one database object.
      provideSoftBoxDbProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 25))
      bindPersonalizationManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 26))
      provideFirebaseRemoteConfigProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 28))
      provideRemoteConfigManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 27))
      provideOkHttpClientProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 31))
      provideScalarConverterFactoryProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 32))
      `provideStiWidgetApi$widget_cricketLiveReleaseProvider` =
          DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 30))
      provideNetworkConnectivityListenerProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 33))
      provideWidgetDbProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 35))
      `provideWidgetAppDao$widget_cricketLiveReleaseProvider` =
          DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 34))
      bindIntervalStorageProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 36))
      bindFetchTimestampStorageProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 37))
      `provideFetchTimeCalculator$widget_cricketLiveReleaseProvider` =
          DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 38))
      bindCombineWidgetAppsUseCaseProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 39))
      bindHeartbeatStorageProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 40))
      bindFetchTimestampStorageProvider2 = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 41))
      // Id 29 builds the widget AppRepository from fifteen dependencies. Each one is read from the
      // fields above only when this provider is first asked, not during init.
      provideAppRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 29))
      // SingleCheck caches without locking. If two threads race on the first get(), each may build
      // its own EssentialsWidgetWorkerFactory, and the one stored last is returned afterwards.
      // Once a value is stored, the same factory is returned every time.
      essentialsWidgetWorker_AssistedFactoryProvider = SingleCheck.provider<Any>(SwitchingProvider<Any>(this, 23))
      syncFcmTokenWorker_AssistedFactoryProvider = SingleCheck.provider<Any>(SwitchingProvider<Any>(this, 42))
      // Id 43 opens a private preferences file that is distinct from the one in id 12.
      // fsdDelayManagerImpl() is its only reader and takes it as its first argument.
      provideFirebasePreferencesProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 43))
      // Version code, version name and UTM source come from AppModule companion functions that
      // take no arguments. Each value is therefore computed once and then kept for as long as this
      // component lives.
      provideVersionCodeProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 44))
      provideVersionNameProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 45))
      provideUtmSourceProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 46))
      // Id 47 builds NotificationIdProviderImpl, which has no dependencies. Because it is cached,
      // one id provider serves fsdUtilsImpl() and SecretPageFragment alike.
      bindNotificationIdProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 47))
      provideAppContentDescriptionResolverProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 48))
      provideFirebaseAnalyticsProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 51))
      provideAnalyticsManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 50))
      provideHiddenAppsProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 52))
      provideWidgetsReporterProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 53))
      // Id 49 builds the heartbeat handler. It pulls the fetch-time storage (37), the analytics
      // manager (50), the hidden-apps tracker (52), installed apps (15) and the widgets reporter
      // (53), and the analytics manager in turn pulls FirebaseAnalytics (51).
      provideHeartbeatEventHandlerProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 49))
      appDimensionsProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 54))
      // Two slots hold one sizer. Id 56 builds EssentialsWidgetSizerImpl, and id 55 passes that
      // cached object through WidgetModule so it is exposed as EssentialsWidgetSizer.
      // essentialsWidgetSizer() reads the id 55 slot.
      essentialsWidgetSizerImplProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 56))
      provideEssentialsWidgetSizerProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 55))
      provideWidgetPresenceHandlerProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 57))
      // The same two-step pattern applies here. Id 59 builds
      // FeaturedAppLabelMaxLinesCalculatorImpl, and id 58 hands that instance to WidgetModule so
      // it is exposed under the interface that featuredAppLabelMaxLinesCalculator() returns.
      featuredAppLabelMaxLinesCalculatorImplProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 59))
      provideFeaturedAppLabelMaxLinesCalculatorImplProvider =
          DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 58))
      provideOnboardingProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 60))
      bindLinkUtilsProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 61))
      bindIntentReaderProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 62))
      bindInterestsLabelUtilsProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 63))
      bindsSecretPageProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 64))
      permissionRequestHelperImplProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 65))
      inAppReviewConfigProviderImplProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 66))
      bindEmailUtilsProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 67))
      bindPageTrackerProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 68))
      bindAboutUsLinkBuilderProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 69))
      bindNavigationBarDataProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 70))
      provideChildPageItemsMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 71))
      // Id 73 gets the ConnectivityManager from the application context, and id 72 wraps it in a
      // ConnectivityObserver, which ContentFragmentViewModel receives. Both are cached, so every
      // ContentFragmentViewModel shares one observer.
      provideConnectivityManagerProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 73))
      provideConnectivityObserverProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 72))
      bindInAppReviewRepositoryProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 74))
      providePlayItemsMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 75))
      provideReadItemsMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 76))
      // Ids 71, 75, 76 and 77 each supply one mapper, for the child, play, read and watch pages.
      // The view model cases cast each mapper to a Mapper from a pair of a string list and an
      // AppContentEvent list to a list of UIBlock.
      provideWatchItemsMapperProvider = DoubleCheck.provider<Any>(SwitchingProvider<Any>(this, 77))
    }

    companion object {
      @JvmStatic
      fun contentInteractor(singletonCImpl: SingletonCImpl): ContentInteractor {
        val repository = singletonCImpl.contentRepositoryImpl()
        val manager = singletonCImpl.bindPersonalizationManagerProvider.get() as PersonalizationManager
        return ContentInteractor(repository, manager)
      }
    }

    /**
     * Not cached: each call returns a new CacheDataImpl with its own cache-data preferences
     * handle. MainActivity, ManageSpaceActivity, TosDialogFragment and each injected view
     * therefore get separate objects, and only the EventUtils inside them is shared. Both
     * provideContext calls return the module's application context.
     */
    fun cacheDataImpl(): CacheDataImpl {
      val applicationContextModule = this.applicationContextModule
      val applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
      val eventUtils = bindEventUtilsProvider.get() as EventUtils
      val preferencesContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
      val preferences =
          PreferencesModule_Companion_ProvideCacheDataSharedPreferencesFactory.provideCacheDataSharedPreferences(preferencesContext)
      return CacheDataImpl(applicationContext, eventUtils, preferences)
    }

    override fun contentDescriptionResolver(): AppContentDescriptionResolver =
        provideAppContentDescriptionResolverProvider.get() as AppContentDescriptionResolver

    /**
     * Builds a new repository per call, made of a new SoftboxContentLoader and a new
     * SoftboxContentProvider. Both read the ContentDao of the single cached SoftBoxDB, so
     * repositories made for different view models are separate objects over the same stored
     * content.
     */
    fun contentRepositoryImpl(): ContentRepositoryImpl {
      val loader = softboxContentLoader()
      val db = provideSoftBoxDbProvider.get() as SoftBoxDB
      val dao: ContentDao = db.contentDao()
      // checkNotNullFromProvides throws NullPointerException if contentDao() returned null, so a
      // missing DAO fails here before any provider or repository object exists.
      Preconditions.checkNotNullFromProvides(dao)
      val providerUtils = SoftboxContentProviderUtils()
      // SoftboxContentProviderUtils has no dependencies and is created fresh for each provider.
      val provider = SoftboxContentProvider(dao, providerUtils)
      return ContentRepositoryImpl(loader, provider)
    }

    override fun device(): CommonDevice = bindDeviceProvider.get() as CommonDevice

    override fun dimensionsProvider(): AppDimensionsProvider =
        appDimensionsProvider.get() as AppDimensionsProvider

    override fun essentialsWidgetSizer(): EssentialsWidgetSizer =
        provideEssentialsWidgetSizerProvider.get() as EssentialsWidgetSizer

    override fun eventUtils(): EventUtils = bindEventUtilsProvider.get() as EventUtils

    override fun featuredAppLabelMaxLinesCalculator(): FeaturedAppLabelMaxLinesCalculator =
        provideFeaturedAppLabelMaxLinesCalculatorImplProvider.get() as FeaturedAppLabelMaxLinesCalculator

    /**
     * Not cached: each call builds a new FsdDelayManagerImpl. The application field and the
     * classifier inside fsdUtilsImpl() therefore hold different managers over the same
     * preferences. The first SharedPreferences argument is the id 43 file and the second is the id
     * 12 file. Both have the same type, so swapping them would still compile but would read the
     * wrong file.
     */
    fun fsdDelayManagerImpl(): FsdDelayManagerImpl {
      return FsdDelayManagerImpl(provideFirebasePreferencesProvider.get() as SharedPreferences,
          provideSharedPreferencesProvider.get() as SharedPreferences,
          providePosseConfigProvider.get() as PosseConfigHolder, provideGsonProvider.get() as Gson,
          provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics)
    }

    /**
     * Assembles FsdUtilsImpl in two stages. First, FsdClassifierImpl is built from cached
     * singletons plus a new delay manager and a new UTM source provider. Then the notifier, the id
     * provider, a new CacheDataImpl, a new validator and flow controller, and a new
     * FsdDeliveryUtils are added. Every call rebuilds this whole tree, so ScreenOnOffReceiver and
     * PushListenerService each hold their own copy.
     */
    fun fsdUtilsImpl(): FsdUtilsImpl {
      val applicationContextModule = this.applicationContextModule
      val applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
      val device = bindDeviceProvider.get() as CommonDevice
      val gson = provideGsonProvider.get() as Gson
      val configHolder = providePosseConfigProvider.get() as PosseConfigHolder
      val tos = bindTosProvider.get() as Tos
      val installedAppsManager =
          `provideInstalledAppsManager$widget_cricketLiveReleaseProvider`.get() as InstalledAppsManager
      val crashlytics = provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics
      val urlTemplateUtils = provideUrlTemplateUtilsProvider.get() as UrlTemplateUtils
      val permissionUtil = permissionUtilImplProvider.get() as PermissionUtil
      // fsdDelayManagerImpl() and utmSourceProviderImpl() build new objects here rather than
      // reusing cached ones, so this classifier does not share them with the application or with
      // LinkUtils.
      val delayManager = fsdDelayManagerImpl()
      val utmSourceProvider = utmSourceProviderImpl()
      val classifier = FsdClassifierImpl(applicationContext, device, gson, configHolder, tos,
          installedAppsManager, crashlytics, urlTemplateUtils, permissionUtil, delayManager, utmSourceProvider)
      val notifier = bindNotifierProvider.get() as Notifier
      val notificationIdProvider = bindNotificationIdProvider.get() as NotificationIdProvider
      // DoubleCheck returns one instance, so fsdTos is the same object as tos above. Likewise
      // fsdConfigHolder equals configHolder, and the three UrlTemplateUtils locals and the two
      // InstalledAppsManager locals each name one cached object.
      val fsdTos = bindTosProvider.get() as Tos
      val cacheData = cacheDataImpl()
      val eventUtils = bindEventUtilsProvider.get() as EventUtils
      val preferencesContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
      // The FSD content preferences are opened anew on each call and are passed only to
      // FsdUtilsImpl, not to the classifier.
      val preferences =
          PreferencesModule_Companion_ProvideFsdContentSharedPreferencesFactory.provideFsdContentSharedPreferences(preferencesContext)
      val validator = EventParameterValidator()
      val flowController = FlowControllerImpl()
      val fsdConfigHolder = providePosseConfigProvider.get() as PosseConfigHolder
      val discoverBarUtils = bindDiscoverBarUtilsProvider.get() as DiscoverBarUtils
      val fsdUrlTemplateUtils = provideUrlTemplateUtilsProvider.get() as UrlTemplateUtils
      val fsdInstalledAppsManager =
          `provideInstalledAppsManager$widget_cricketLiveReleaseProvider`.get() as InstalledAppsManager
      val deliveryContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
      val deliveryUrlTemplateUtils = provideUrlTemplateUtilsProvider.get() as UrlTemplateUtils
      // FsdDeliveryUtils is rebuilt on every call. SecretPageFragment constructs its own over the
      // same application context and the same cached UrlTemplateUtils.
      val deliveryUtils = FsdDeliveryUtils(deliveryContext, deliveryUrlTemplateUtils)
      return FsdUtilsImpl(classifier, notifier, notificationIdProvider, fsdTos, cacheData, eventUtils,
          preferences, validator, flowController, fsdConfigHolder, discoverBarUtils, fsdUrlTemplateUtils,
          fsdInstalledAppsManager, deliveryUtils)
    }

    /**
     * Returns an empty set, so no module contributes a Boolean to this set binding.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

    /**
     * Id 24 wraps an ImageLoaderProviderImpl over the Application. This accessor hands out that
     * one cached object.
     */
    override fun getImageLoaderProvider(): ImageLoaderProvider =
        provideImageLoaderProvider.get() as ImageLoaderProvider

    /**
     * Returns the id 49 HeartbeatEventHandler. The first call builds its analytics, hidden-apps
     * and reporter dependencies.
     */
    override fun heartBeatResolver(): HeartbeatEventHandler =
        provideHeartbeatEventHandlerProvider.get() as HeartbeatEventHandler

    /**
     * Both glance widget receivers get the same cached WidgetPresenceHandler from id 57, so the
     * two widget kinds hold one object.
     */
    override fun injectEssentialsGlanceWidgetReceiver(receiver: EssentialsGlanceWidgetReceiver) {
      receiver.widgetPresenceHandler = provideWidgetPresenceHandlerProvider.get() as WidgetPresenceHandler
    }

    override fun injectFeaturedAppGlanceWidgetReceiver(receiver: FeaturedAppGlanceWidgetReceiver) {
      receiver.widgetPresenceHandler = provideWidgetPresenceHandlerProvider.get() as WidgetPresenceHandler
    }

    /**
     * Sets the receiver's event utils and launch-source provider through its members injector. The
     * launch source is the same instance that MPTriggerReceiver and DelegateClickActivity receive.
     */
    override fun injectFirstScreenAPKReceiver(receiver: FirstScreenAPKReceiver) {
      FirstScreenAPKReceiver_MembersInjector.injectEventUtils(receiver, bindEventUtilsProvider.get() as EventUtils)
      FirstScreenAPKReceiver_MembersInjector.injectLaunchSourceDataProvider(receiver,
          provideLaunchSourceProvider.get() as LaunchSourceDataProvider)
    }

    /**
     * Tos, EventUtils and device are cached singletons. versionsRecorderImpl(), however, builds a
     * new VersionsRecorderImpl for each injected receiver.
     */
    override fun injectGlobalBroadcastReceiver(receiver: GlobalBroadcastReceiver) {
      GlobalBroadcastReceiver_MembersInjector.injectTos(receiver, bindTosProvider.get() as Tos)
      GlobalBroadcastReceiver_MembersInjector.injectEventUtils(receiver, bindEventUtilsProvider.get() as EventUtils)
      GlobalBroadcastReceiver_MembersInjector.injectDevice(receiver, bindDeviceProvider.get() as CommonDevice)
      GlobalBroadcastReceiver_MembersInjector.injectVersionsRecorder(receiver, versionsRecorderImpl())
    }

    /**
     * LocaleChangeReceiver needs only the channel manager (id 21). It is the same instance that
     * the notifier and the application utils use.
     */
    override fun injectLocaleChangeReceiver(receiver: LocaleChangeReceiver) {
      LocaleChangeReceiver_MembersInjector.injectNotificationChannelManager(receiver,
          bindNotificationChannelManagerProvider.get() as NotificationChannelManager)
    }

    /**
     * Assigns properties directly instead of going through a members injector. Both values are the
     * cached singletons.
     */
    override fun injectMPTriggerReceiver(receiver: MPTriggerReceiver) {
      receiver.eventUtils = bindEventUtilsProvider.get() as EventUtils
      receiver.launchSourceDataProvider = provideLaunchSourceProvider.get() as LaunchSourceDataProvider
    }

    /**
     * Sets the application's fields. Its eventUtils property receives the FirebaseEventUtils
     * binding (id 2), not the EventUtils binding (id 0) used elsewhere. fsdDelayManager,
     * versionsRecorder and distributionSourceProvider are new objects, separate from the ones
     * built inside fsdUtilsImpl() and the device provider (id 7).
     */
    override fun injectPosseApplication(application: PosseApplication) {
      application.posseApplicationUtils = bindPosseUtilsProvider.get() as PosseApplicationUtils
      application.eventUtils = bindFirebaseEventUtilsProvider.get() as FirebaseEventUtils
      application.interstitialManager = bindInterstitialManagerProvider.get() as InterstitialManager
      application.posseConfigHolder = providePosseConfigProvider.get() as PosseConfigHolder
      // Assembles the worker factory map, keyed by worker class name as HiltWorkerFactory looks
      // workers up, from the two assisted factory providers.
      val map = ImmutableMap.of(
          "com.dallaza.firstapp.widgets.essentials.worker.EssentialsWidgetWorker",
          essentialsWidgetWorker_AssistedFactoryProvider,
          "com.dallaza.firstapp.workers.SyncFcmTokenWorker", syncFcmTokenWorker_AssistedFactoryProvider)
      // provideFactory wraps the map in the WorkerFactory the application holds. The cast changes
      // only the static type; the values are still the SingleCheck providers, whose get() returns
      // the cached assisted factory. A worker whose class name is not a key is not built through
      // these factories.
      application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
          map as Map<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>)
      application.fsdDelayManager = fsdDelayManagerImpl()
      application.versionsRecorder = versionsRecorderImpl()
      // Built again here from the id 12 preferences and the id 13 partner string. The device
      // provider builds its own DistributionSourceProviderImpl from the same two inputs, so the
      // two objects are distinct.
      application.distributionSourceProvider =
          DistributionSourceProviderImpl(provideSharedPreferencesProvider.get() as SharedPreferences,
          provideDistroPartnerProvider.get() as String)
    }

    /**
     * fsdUtilsImpl() rebuilds the full FSD object tree on each call. Each receiver injection
     * therefore creates new classifier, delay manager and cache-data objects.
     */
    override fun injectScreenOnOffReceiver(receiver: ScreenOnOffReceiver) {
      ScreenOnOffReceiver_MembersInjector.injectFsdUtils(receiver, fsdUtilsImpl())
    }

    /**
     * viewedPreferences() opens a new PossePreferences on each call. Only EventUtils and Notifier
     * are shared here.
     */
    override fun injectUserPresentReceiver(receiver: UserPresentReceiver) {
      UserPresentReceiver_MembersInjector.injectEventUtils(receiver, bindEventUtilsProvider.get() as EventUtils)
      UserPresentReceiver_MembersInjector.injectNotifier(receiver, bindNotifierProvider.get() as Notifier)
      UserPresentReceiver_MembersInjector.injectPreferences(receiver, viewedPreferences())
    }

    /**
     * Each call returns a new builder bound to this component. The retained component it builds
     * gets its own RetainedLifecycleImpl.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedCBuilder(singletonCImpl)

    /**
     * Each call returns a new ServiceCBuilder. The ServiceCImpl it builds holds only this
     * component, not the service.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder(singletonCImpl)

    /**
     * Builds a new loader per call. SoftboxContentLoaderUtil and the loader each get their own
     * SoftboxPreferencesImpl over the application context, and both share the DAO of the cached
     * SoftBoxDB. The interests URL is read from the config holder once, when the loader is built,
     * and passed in as a string. The loader holds no config reference, so an existing loader keeps
     * that value.
     */
    fun softboxContentLoader(): SoftboxContentLoader {
      val db = provideSoftBoxDbProvider.get() as SoftBoxDB
      val dao: ContentDao = db.contentDao()
      Preconditions.checkNotNullFromProvides(dao)
      val applicationContextModule = this.applicationContextModule
      val utilContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
      val utilPreferences = SoftboxPreferencesImpl(utilContext)
      val loaderUtil = SoftboxContentLoaderUtil(dao, utilPreferences)
      val loaderContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
      val loaderPreferences = SoftboxPreferencesImpl(loaderContext)
      val configHolder = providePosseConfigProvider.get() as PosseConfigHolder
      val interestsUrl = configHolder.getString("softbox_interests_url")
      // If getString returns null for this key, checkNotNullFromProvides throws
      // NullPointerException. Every caller of softboxContentLoader() then fails with it:
      // contentRepositoryImpl(), the onboarding categories view model and MainActivity injection.
      Preconditions.checkNotNullFromProvides(interestsUrl)
      val applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
      return SoftboxContentLoader(loaderUtil, loaderPreferences, interestsUrl, applicationContext)
    }

    /**
     * Builds a new UtmSourceProviderImpl per call over the cached UTM string (id 46) and the
     * config holder. fsdUtilsImpl(), LinkUtils (id 61), MainActivity and PosseWebView each receive
     * separate instances.
     */
    fun utmSourceProviderImpl(): UtmSourceProviderImpl {
      val configHolder = providePosseConfigProvider.get() as PosseConfigHolder
      val utmSource = provideUtmSourceProvider.get() as String
      return UtmSourceProviderImpl(utmSource, configHolder)
    }

    /**
     * Builds a new recorder per call. Version code and name come from ids 44 and 45, and the
     * recorder writes to the shared id 12 preferences. The application and every
     * GlobalBroadcastReceiver injection therefore use different recorder objects over the same
     * file.
     */
    fun versionsRecorderImpl(): VersionsRecorderImpl {
      return VersionsRecorderImpl(provideVersionCodeProvider.get() as Int,
          provideVersionNameProvider.get() as String,
          provideSharedPreferencesProvider.get() as SharedPreferences)
    }

    /**
     * Not cached: each call opens the viewed preferences anew through PreferencesModule. Injected
     * receivers, activities, views and fragments each hold their own PossePreferences object.
     */
    override fun viewedPreferences(): PossePreferences {
      val applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
      return PreferencesModule_Companion_ProvideViewedPreferencesFactory.provideViewedPreferences(applicationContext)
    }

    /**
     * One class serves every cached singleton binding, and the id picks a branch of the when in
     * get(). Each branch reads its dependencies through singletonCImpl fields only when it runs,
     * so dependencies are built on demand and, because they are wrapped, shared.
     */
    class SwitchingProvider<T>(
      @JvmField val singletonCImpl: SingletonCImpl,
      @JvmField val id: Int
    ) : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        val singletonCImpl = this.singletonCImpl
        val id = this.id
        val result: Any = when (id) {
          // EventUtilsImpl combines the launch source, the FirebaseEventUtils of id 2, the device
          // and installed apps. Most components in this graph receive this one object as
          // EventUtils.
          0 -> {
            val launchSourceProvider = singletonCImpl.provideLaunchSourceProvider.get() as LaunchSourceDataProvider
            val firebaseEventUtils = singletonCImpl.bindFirebaseEventUtilsProvider.get() as FirebaseEventUtils
            val device = singletonCImpl.bindDeviceProvider.get() as CommonDevice
            val installedAppsManager =
                singletonCImpl.`provideInstalledAppsManager$widget_cricketLiveReleaseProvider`.get() as InstalledAppsManager
            EventUtilsImpl(launchSourceProvider, firebaseEventUtils, device, installedAppsManager)
          }
          // Has no dependencies. The one LaunchSourceDataProvider is shared by Tos (id 3),
          // EventUtils (id 0), receivers, activities, fragments and the toolbar service.
          1 -> LaunchSourceDataProvider()
          // FirebaseEventUtilsImpl gets new EventParameterValidator and UserPropertyValidator
          // objects and its own EventFilterManagerImpl. Only the context, Tos, device, location,
          // permission utils, config and Gson are shared.
          2 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val tos = singletonCImpl.bindTosProvider.get() as Tos
            val device = singletonCImpl.bindDeviceProvider.get() as CommonDevice
            val location = singletonCImpl.bindLocationProvider.get() as CommonLocation
            val eventParameterValidator = EventParameterValidator()
            val userPropertyValidator = UserPropertyValidator()
            val permissionUtil = singletonCImpl.permissionUtilImplProvider.get() as PermissionUtil
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            val gson = singletonCImpl.provideGsonProvider.get() as Gson
            // Case 50 builds a second EventFilterManagerImpl over the same config and Gson for the
            // widget analytics manager. The two filter managers are separate objects.
            val eventFilterManager = EventFilterManagerImpl(configHolder, gson)
            FirebaseEventUtilsImpl(applicationContext, tos, device, location, eventParameterValidator,
                userPropertyValidator, permissionUtil, eventFilterManager)
          }
          // TosImpl reads its own PossePreferences from id 4 and uses the shared launch source,
          // config and URL template utils. Building it can build device and location first,
          // through id 6.
          3 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val launchSourceProvider = singletonCImpl.provideLaunchSourceProvider.get() as LaunchSourceDataProvider
            val preferences = singletonCImpl.provideTosPreferencesProvider.get() as PossePreferences
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            val urlTemplateUtils = singletonCImpl.provideUrlTemplateUtilsProvider.get() as UrlTemplateUtils
            TosImpl(applicationContext, launchSourceProvider, preferences, configHolder, urlTemplateUtils)
          }
          // Opens the Tos preferences once. Case 3 is the only reader of this binding.
          4 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            PreferencesModule_Companion_ProvideTosPreferencesFactory.provideTosPreferences(applicationContext)
          }
          // PosseConfig is used as a value, so it is one process-wide object. DoubleCheck stores
          // that same reference, and every PosseConfigHolder request in this graph gets it.
          5 -> {
            val config = PosseConfig
            Preconditions.checkNotNullFromProvides(config)
            config
          }
          // UrlTemplateUtilsImpl depends on device (id 7) and location (id 14), so building it can
          // build the device provider and permission utils first.
          6 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val device = singletonCImpl.bindDeviceProvider.get() as CommonDevice
            val location = singletonCImpl.bindLocationProvider.get() as CommonLocation
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            UrlTemplateUtilsImpl(applicationContext, device, location, configHolder)
          }
          // DeviceDataProvider gets device and dark-theme preferences opened at build time. It
          // also creates its own DistributionSourceProviderImpl from the id 12 preferences and the
          // partner string, while the application field gets a different instance from
          // injectPosseApplication.
          7 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val applicationContextModule = singletonCImpl.applicationContextModule
            val devicePreferencesContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
            val devicePreferences =
                PreferencesModule_Companion_ProvideDevicePreferencesFactory.provideDevicePreferences(devicePreferencesContext)
            val darkThemeContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
            val darkThemePreferences =
                PreferencesModule_Companion_ProvideDarkThemePreferencesFactory.provideDarkThemePreferences(darkThemeContext)
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            val permissionUtil = singletonCImpl.permissionUtilImplProvider.get() as PermissionUtil
            val sharedPreferences = singletonCImpl.provideSharedPreferencesProvider.get() as SharedPreferences
            val distroPartner = singletonCImpl.provideDistroPartnerProvider.get() as String
            val distributionSourceProvider = DistributionSourceProviderImpl(sharedPreferences, distroPartner)
            DeviceDataProvider(applicationContext, devicePreferences, darkThemePreferences, configHolder,
                permissionUtil, distributionSourceProvider)
          }
          // PermissionUtilImpl gets a new SettingsScheduleUtils built from the application context
          // and config, plus the cached overlay permission config provider (id 9).
          8 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val scheduleContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            val scheduleUtils = SettingsScheduleUtils(scheduleContext, configHolder)
            val overlayConfigProvider =
                singletonCImpl.bindOverlayPermissionConfigProvider.get() as OverlayPermissionConfigProvider
            PermissionUtilImpl(applicationContext, scheduleUtils, overlayConfigProvider)
          }
          // Takes the shared config holder, Crashlytics and Gson. The same object serves
          // PermissionUtilImpl, OverlayPermissionViewModel and MainActivity.
          9 -> {
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            val crashlytics = singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics
            val gson = singletonCImpl.provideGsonProvider.get() as Gson
            OverlayPermissionConfigProviderImpl(configHolder, crashlytics, gson)
          }
          10 -> FirebaseCrashlytics.getInstance()
          11 -> GsonBuilder().create()
          // Opens the private preferences file named DTN_Settings; mode 0 is Context.MODE_PRIVATE.
          // The device provider's distribution source, moment settings, the interval, fetch-time,
          // heartbeat and request-status storages, the versions recorder, fsdDelayManagerImpl()
          // and two services all take this one object, so they read and write the same file.
          12 -> ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
              .getSharedPreferences("DTN_Settings", 0)
          // Gets the partner string from AppModule. It is cached and read together with the id 12
          // preferences wherever a DistributionSourceProviderImpl is built.
          13 -> AppModule_Companion_ProvideDistroPartnerFactory.provideDistroPartner()
          14 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            // LocationDataProvider gets its preferences by assignment after construction, opened
            // under the name location. DoubleCheck stores only the object this branch returns, so
            // no caller sees it before preferences is set.
            val provider = LocationDataProvider()
            provider.preferences = PossePreferences.open(applicationContext, "location")
            provider
          }
          // InstalledAppsManager is built from the Application, Gson and config. Event utils, the
          // FSD classes, the widget repository, the hidden-apps and heartbeat code,
          // ClickProxyViewModel and SecretPageFragment share it.
          15 -> `StiWidgetModule_ProvideInstalledAppsManager$widget_cricketLiveReleaseFactory`.`provideInstalledAppsManager$widget_cricketLiveRelease`(
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
              singletonCImpl.provideGsonProvider.get() as Gson,
              singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder)
          // Builds PosseApplicationUtilsImpl with a new IntentCreatorImpl and
          // EnableAppFuncManagerImpl, a PosseObserver made from the notifier and device, and
          // freshly opened dark-theme preferences. The remaining arguments are cached singletons.
          16 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val intentCreator = IntentCreatorImpl()
            val enableAppFuncManager = EnableAppFuncManagerImpl(intentCreator)
            val settings = singletonCImpl.bindMomentEnabledSettingsProvider.get() as MomentEnabledSettings
            val crashlytics = singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics
            val discoverBarUtils = singletonCImpl.bindDiscoverBarUtilsProvider.get() as DiscoverBarUtils
            val adManager = singletonCImpl.provideAdManagerProvider.get() as AdManager
            val observer: PosseObserver = AppModule_Companion_ProvidePosseObserverFactory.providePosseObserver(
                singletonCImpl.bindNotifierProvider.get() as Notifier,
                singletonCImpl.bindDeviceProvider.get() as CommonDevice)
            val eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
            val channelManager =
                singletonCImpl.bindNotificationChannelManagerProvider.get() as NotificationChannelManager
            val darkThemeContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val darkThemePreferences =
                PreferencesModule_Companion_ProvideDarkThemePreferencesFactory.provideDarkThemePreferences(darkThemeContext)
            // This is the same cached device that was passed to providePosseObserver above, since
            // DoubleCheck returns one instance.
            val device = singletonCImpl.bindDeviceProvider.get() as CommonDevice
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            PosseApplicationUtilsImpl(applicationContext, enableAppFuncManager, settings, crashlytics,
                discoverBarUtils, adManager, observer, eventUtils, channelManager, darkThemePreferences, device,
                configHolder)
          }
          // Moment settings read and write the shared id 12 preferences file.
          17 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val preferences = singletonCImpl.provideSharedPreferencesProvider.get() as SharedPreferences
            MomentEnabledSettingsImpl(applicationContext, preferences)
          }
          // DiscoverBarUtilsImpl needs Tos and EventUtils. Neither of those cases asks for
          // discover bar utils, so no cycle arises between these cases.
          18 -> {
            val tos = singletonCImpl.bindTosProvider.get() as Tos
            val eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            DiscoverBarUtilsImpl(tos, eventUtils, configHolder)
          }
          // AdManager is built through AppModule from EventUtils, device and config.
          // PosseApplicationUtils, FsdViewActivity and MainWebActivity receive this one instance.
          19 -> AppModule_Companion_ProvideAdManagerFactory.provideAdManager(
              singletonCImpl.bindEventUtilsProvider.get() as EventUtils,
              singletonCImpl.bindDeviceProvider.get() as CommonDevice,
              singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder)
          // NotifierImpl gets the system NotificationManager, the device, the default coroutine
          // dispatcher from AppModule and the cached channel manager (id 21).
          20 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val notificationManager: NotificationManager =
                ServicesModule_ProvideNotificationServiceFactory.provideNotificationService(applicationContext)
            val device = singletonCImpl.bindDeviceProvider.get() as CommonDevice
            val dispatcher: CoroutineDispatcher =
                AppModule_Companion_ProvideDefaultDispatcherFactory.provideDefaultDispatcher()
            val channelManager =
                singletonCImpl.bindNotificationChannelManagerProvider.get() as NotificationChannelManager
            NotifierImpl(notificationManager, device, dispatcher, channelManager)
          }
          // The channel manager gets its own NotificationManager reference from ServicesModule.
          // Both contexts here are the application context.
          21 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val serviceContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val notificationManager: NotificationManager =
                ServicesModule_ProvideNotificationServiceFactory.provideNotificationService(serviceContext)
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            val gson = singletonCImpl.provideGsonProvider.get() as Gson
            val crashlytics = singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics
            NotificationChannelManagerImpl(applicationContext, notificationManager, configHolder, gson, crashlytics)
          }
          // A new MonetizationTrackerImpl over EventUtils is built for the interstitial manager
          // and belongs only to it.
          22 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val gson = singletonCImpl.provideGsonProvider.get() as Gson
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            val eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
            val monetizationTracker = MonetizationTrackerImpl(eventUtils)
            InterstitialManagerImpl(applicationContext, gson, configHolder, monetizationTracker)
          }
          // Context and WorkerParameters come from WorkManager on each run. The other arguments
          // are read from the component again at each create().
          23 -> EssentialsWidgetWorkerFactory(this)
          // The Application-backed ImageLoaderProviderImpl is passed through WidgetModule, which
          // returns it as ImageLoaderProvider.
          24 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            WidgetModule_ProvideImageLoaderProviderFactory.provideImageLoaderProvider(ImageLoaderProviderImpl(application))
          }
          // Passes context.applicationContext to SoftBoxDB.getInstance. DoubleCheck keeps the
          // returned database for the life of this component.
          25 -> {
            val context =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val applicationContext = context.applicationContext
            SoftBoxDB.Companion.getInstance(applicationContext)
          }
          // PersonalizationManagerImpl works on the same ContentDao as the repositories, and the
          // DAO is null-checked first.
          26 -> {
            val db = singletonCImpl.provideSoftBoxDbProvider.get() as SoftBoxDB
            val dao: ContentDao = db.contentDao()
            Preconditions.checkNotNullFromProvides(dao)
            PersonalizationManagerImpl(dao)
          }
          // RemoteConfigManagerImpl combines Gson, the FirebaseRemoteConfig of id 28 and
          // Crashlytics. The widget remote-config service, the hidden-apps tracker and
          // ClickProxyViewModel share it.
          27 -> {
            val gson = singletonCImpl.provideGsonProvider.get() as Gson
            val remoteConfig = singletonCImpl.provideFirebaseRemoteConfigProvider.get() as FirebaseRemoteConfig
            val crashlytics = singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics
            WidgetModule_ProvideRemoteConfigManagerFactory.provideRemoteConfigManager(
                RemoteConfigManagerImpl(gson, remoteConfig, crashlytics))
          }
          28 -> WidgetModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig()
          // Arguments are passed by position in the module function's order. The FetchTimeStorage
          // from bindFetchTimestampStorageProvider and the RequestStatusStorage from
          // bindFetchTimestampStorageProvider2 go to different parameters and have different
          // types.
          29 -> WidgetDataModule_ProvideAppRepositoryFactory.provideAppRepository(
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
              singletonCImpl.`provideStiWidgetApi$widget_cricketLiveReleaseProvider`.get() as StiWidgetApi,
              singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder,
              singletonCImpl.provideNetworkConnectivityListenerProvider.get() as NetworkConnectivityManager,
              singletonCImpl.`provideWidgetAppDao$widget_cricketLiveReleaseProvider`.get() as WidgetAppDao,
              singletonCImpl.bindIntervalStorageProvider.get() as IntervalStorage,
              singletonCImpl.bindLocationProvider.get() as CommonLocation,
              singletonCImpl.bindDeviceProvider.get() as CommonDevice,
              singletonCImpl.`provideInstalledAppsManager$widget_cricketLiveReleaseProvider`.get() as InstalledAppsManager,
              singletonCImpl.bindFetchTimestampStorageProvider.get() as FetchTimeStorage,
              singletonCImpl.`provideFetchTimeCalculator$widget_cricketLiveReleaseProvider`.get() as PeriodPassedCalculator,
              singletonCImpl.bindCombineWidgetAppsUseCaseProvider.get() as CombineWidgetAppsUseCase,
              singletonCImpl.bindHeartbeatStorageProvider.get() as HeartbeatPackagesStorage,
              singletonCImpl.bindFetchTimestampStorageProvider2.get() as RequestStatusStorage,
              singletonCImpl.provideUrlTemplateUtilsProvider.get() as UrlTemplateUtils)
          // The widget API is built from the cached OkHttpClient (id 31) and the scalar converter
          // factory (id 32).
          30 -> `StiWidgetModule_ProvideStiWidgetApi$widget_cricketLiveReleaseFactory`.`provideStiWidgetApi$widget_cricketLiveRelease`(
              singletonCImpl.provideOkHttpClientProvider.get() as OkHttpClient,
              singletonCImpl.provideScalarConverterFactoryProvider.get() as Converter.Factory)
          31 -> WidgetModule_ProvideOkHttpClientFactory.provideOkHttpClient()
          32 -> WidgetModule_ProvideScalarConverterFactoryFactory.provideScalarConverterFactory()
          // NetworkConnectivityManagerImpl is built over the application context. The widget
          // repository, NativeContentActivityViewModel, MainActivity, PosseWebView and
          // TosDialogFragment share it.
          33 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            NetworkConnectivityManagerImpl(applicationContext)
          }
          // The widget DAO comes from the cached WidgetDatabase of id 35, so every reader of the
          // DAO works on one database object.
          34 -> `WidgetDataModule_ProvideWidgetAppDao$widget_cricketLiveReleaseFactory`.`provideWidgetAppDao$widget_cricketLiveRelease`(
              singletonCImpl.provideWidgetDbProvider.get() as WidgetDatabase)
          35 -> WidgetDataModule_ProvideWidgetDbFactory.provideWidgetDb(
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))
          // IntervalStorageImpl over the shared id 12 preferences, returned through
          // WidgetDataModule as IntervalStorage.
          36 -> {
            val preferences = singletonCImpl.provideSharedPreferencesProvider.get() as SharedPreferences
            WidgetDataModule_BindIntervalStorageFactory.bindIntervalStorage(IntervalStorageImpl(preferences))
          }
          // FetchTimeStorageImpl over the id 12 preferences. ContentWidgetService, the heartbeat
          // handler and the widget repository receive this same instance.
          37 -> {
            val preferences = singletonCImpl.provideSharedPreferencesProvider.get() as SharedPreferences
            FetchTimeStorageImpl(preferences)
          }
          // The fetch-time calculator takes no inputs and is returned as the
          // PeriodPassedCalculator for the widget repository.
          38 -> `WidgetDataModule_ProvideFetchTimeCalculator$widget_cricketLiveReleaseFactory`.`provideFetchTimeCalculator$widget_cricketLiveRelease`()
          // CombineWidgetAppsUseCase is built from the cached InstalledAppsManager only.
          39 -> WidgetDataModule_BindCombineWidgetAppsUseCaseFactory.bindCombineWidgetAppsUseCase(
              singletonCImpl.`provideInstalledAppsManager$widget_cricketLiveReleaseProvider`.get() as InstalledAppsManager)
          // HeartbeatPackagesStorageImpl stores through the id 12 preferences and uses Gson. The
          // hidden-apps tracker and the widget repository share it.
          40 -> {
            val preferences = singletonCImpl.provideSharedPreferencesProvider.get() as SharedPreferences
            val gson = singletonCImpl.provideGsonProvider.get() as Gson
            HeartbeatPackagesStorageImpl(preferences, gson)
          }
          // RequestStatusStorageImpl also writes to the id 12 preferences file.
          41 -> {
            val preferences = singletonCImpl.provideSharedPreferencesProvider.get() as SharedPreferences
            RequestStatusStorageImpl(preferences)
          }
          // Like case 23, this factory receives this SwitchingProvider and is cached by
          // SingleCheck.
          42 -> SyncFcmTokenWorkerFactory(this)
          // Mode 0 is Context.MODE_PRIVATE, as in case 12.
          43 -> ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
              .getSharedPreferences("com.google.android.gms.measurement.prefs", 0)
          // The version code is read from AppModule.Companion directly. The value is boxed as Any
          // here and cast back to Int by versionsRecorderImpl().
          44 -> AppModule.Companion.provideVersionCode()
          45 -> AppModule_Companion_ProvideVersionNameFactory.provideVersionName()
          46 -> AppModule_Companion_ProvideUtmSourceFactory.provideUtmSource()
          47 -> NotificationIdProviderImpl()
          // AppContentDescriptionResolverImpl over the Application, exposed through WidgetModule
          // and read by contentDescriptionResolver().
          48 -> {
            val application: Application =
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
            WidgetModule_ProvideAppContentDescriptionResolverFactory.provideAppContentDescriptionResolver(
                AppContentDescriptionResolverImpl(application))
          }
          49 -> {
            val storage = singletonCImpl.bindFetchTimestampStorageProvider.get() as FetchTimeStorage
            val analyticsManager = singletonCImpl.provideAnalyticsManagerProvider.get() as AnalyticsManager
            val hiddenAppsTracker = singletonCImpl.provideHiddenAppsProvider.get() as HiddenAppsTracker
            val installedAppsManager =
                singletonCImpl.`provideInstalledAppsManager$widget_cricketLiveReleaseProvider`.get() as InstalledAppsManager
            val reporter = singletonCImpl.provideWidgetsReporterProvider.get() as WidgetsReporter
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            WidgetModule_ProvideHeartbeatEventHandlerFactory.provideHeartbeatEventHandler(
                HeartbeatEventHandlerImpl(storage, analyticsManager, hiddenAppsTracker, installedAppsManager,
                    reporter, applicationContext))
          }
          // AnalyticsManagerImpl gets FirebaseAnalytics (id 51) and a new EventFilterManagerImpl.
          // ClickProxyViewModel and the heartbeat handler use this one manager.
          50 -> {
            val analytics = singletonCImpl.provideFirebaseAnalyticsProvider.get() as FirebaseAnalytics
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            val gson = singletonCImpl.provideGsonProvider.get() as Gson
            val eventFilterManager = EventFilterManagerImpl(configHolder, gson)
            WidgetModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(
                AnalyticsManagerImpl(analytics, eventFilterManager))
          }
          // Calls FirebaseAnalytics.getInstance with the application context, and DoubleCheck
          // keeps the reference.
          51 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            FirebaseAnalytics.getInstance(applicationContext)
          }
          // HiddenAppsTrackerImpl combines installed apps, the remote config manager (id 27) and
          // heartbeat package storage (id 40).
          52 -> {
            val installedAppsManager =
                singletonCImpl.`provideInstalledAppsManager$widget_cricketLiveReleaseProvider`.get() as InstalledAppsManager
            val remoteConfigManager = singletonCImpl.provideRemoteConfigManagerProvider.get() as RemoteConfigManager
            val storage = singletonCImpl.bindHeartbeatStorageProvider.get() as HeartbeatPackagesStorage
            WidgetModule_ProvideHiddenAppsFactory.provideHiddenApps(
                HiddenAppsTrackerImpl(installedAppsManager, remoteConfigManager, storage))
          }
          // Builds a LegacyWidgetClazzProviderImpl for the reporter. Case 57 builds a separate one
          // for the presence handler.
          53 -> {
            val clazzProviderContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val clazzProvider = LegacyWidgetClazzProviderImpl(clazzProviderContext)
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            WidgetModule_ProvideWidgetsReporterFactory.provideWidgetsReporter(
                WidgetsReporterImpl(clazzProvider, applicationContext))
          }
          // AppDimensionsProviderImpl needs nothing. It is cached and also feeds the essentials
          // sizer in case 56.
          54 -> WidgetModule_AppDimensionsProviderFactory.appDimensionsProvider(AppDimensionsProviderImpl())
          55 -> WidgetModule_ProvideEssentialsWidgetSizerFactory.provideEssentialsWidgetSizer(
              singletonCImpl.essentialsWidgetSizerImplProvider.get() as EssentialsWidgetSizerImpl)
          56 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val dimensionsProvider = singletonCImpl.appDimensionsProvider.get() as AppDimensionsProvider
            EssentialsWidgetSizerImpl(applicationContext, dimensionsProvider)
          }
          // WidgetModule turns a LegacyWidgetClazzProviderImpl into the WidgetPresenceHandler
          // given to both glance widget receivers.
          57 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            WidgetModule_ProvideWidgetPresenceHandlerFactory.provideWidgetPresenceHandler(
                LegacyWidgetClazzProviderImpl(applicationContext))
          }
          58 -> WidgetModule_ProvideFeaturedAppLabelMaxLinesCalculatorImplFactory.provideFeaturedAppLabelMaxLinesCalculatorImpl(
              singletonCImpl.featuredAppLabelMaxLinesCalculatorImplProvider.get() as FeaturedAppLabelMaxLinesCalculatorImpl)
          59 -> FeaturedAppLabelMaxLinesCalculatorImpl()
          // Onboarding is built from onboarding preferences opened here, the config and
          // EventUtils. MainActivity, MainWebActivity and several onboarding fragments share it.
          60 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            UiModule_Companion_ProvideOnboardingFactory.provideOnboarding(
                PreferencesModule_Companion_ProvideOnboardingPreferencesFactory.provideOnboardingPreferences(applicationContext),
                singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder,
                singletonCImpl.bindEventUtilsProvider.get() as EventUtils)
          }
          // LinkUtilsImpl receives a new UtmSourceProviderImpl from utmSourceProviderImpl().
          // Because this case runs only once, the link utils keep that one provider.
          61 -> {
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            val urlTemplateUtils = singletonCImpl.provideUrlTemplateUtilsProvider.get() as UrlTemplateUtils
            val utmSourceProvider = singletonCImpl.utmSourceProviderImpl()
            LinkUtilsImpl(configHolder, urlTemplateUtils, utmSourceProvider)
          }
          // A new WidgetEvents wrapper over EventUtils is passed to IntentReaderImpl. MainActivity
          // is the consumer of this binding shown here.
          62 -> {
            val eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
            val events = WidgetEvents(eventUtils)
            IntentReaderImpl(events)
          }
          63 -> InterestsLabelUtilsImpl()
          // SecretPageImpl over EventUtils and the secret page preferences. MainActivity and
          // SettingsActivity share this cached one, while TosDialogFragment builds its own
          // SecretPageImpl.
          64 -> {
            val eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val preferences =
                PreferencesModule_Companion_ProvideSecretPageSharedPreferencesFactory.provideSecretPageSharedPreferences(applicationContext)
            SecretPageImpl(eventUtils, preferences)
          }
          // PermissionRequestHelperImpl needs the application context and the location provider.
          65 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val location = singletonCImpl.bindLocationProvider.get() as CommonLocation
            PermissionRequestHelperImpl(applicationContext, location)
          }
          // InAppReviewConfigProviderImpl takes config, Crashlytics and Gson.
          // InAppReviewViewModel, MainActivity, InAppReviewTesterDialogFragment and
          // SecretPageFragment share it.
          66 -> {
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            val crashlytics = singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics
            val gson = singletonCImpl.provideGsonProvider.get() as Gson
            InAppReviewConfigProviderImpl(configHolder, crashlytics, gson)
          }
          // EmailUtilsImpl over the application context, shared by MainWebActivity, both views and
          // the settings and Tos dialogs.
          67 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            EmailUtilsImpl(applicationContext)
          }
          // PageTrackerImpl over the context and config. The content, review and web view models
          // and SecretPageFragment share one tracker.
          68 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            PageTrackerImpl(applicationContext, configHolder)
          }
          // AboutUsLinkBuilderImpl is built on the cached UrlTemplateUtils.
          69 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val urlTemplateUtils = singletonCImpl.provideUrlTemplateUtilsProvider.get() as UrlTemplateUtils
            AboutUsLinkBuilderImpl(applicationContext, urlTemplateUtils)
          }
          // NavigationBarDataProviderImpl takes config and Gson. NativeContentActivityViewModel
          // and PosseWebView share it.
          70 -> {
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            val gson = singletonCImpl.provideGsonProvider.get() as Gson
            NavigationBarDataProviderImpl(configHolder, gson)
          }
          71 -> UiModule_Companion_ProvideChildPageItemsMapperFactory.provideChildPageItemsMapper()
          // Depends on id 73, so the ConnectivityManager is fetched only when the observer is
          // first needed.
          72 -> AppModule_Companion_ProvideConnectivityObserverFactory.provideConnectivityObserver(
              singletonCImpl.provideConnectivityManagerProvider.get() as ConnectivityManager)
          73 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            AppModule_Companion_ProvideConnectivityManagerFactory.provideConnectivityManager(applicationContext)
          }
          // InAppReviewRepositoryImpl over EventUtils, used by InAppReviewViewModel.
          74 -> {
            val eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
            InAppReviewRepositoryImpl(eventUtils)
          }
          75 -> UiModule_Companion_ProvidePlayItemsMapperFactory.providePlayItemsMapper()
          76 -> UiModule_Companion_ProvideReadItemsMapperFactory.provideReadItemsMapper()
          77 -> UiModule_Companion_ProvideWatchItemsMapperFactory.provideWatchItemsMapper()
          else -> throw AssertionError(id)
        }
        // This cast is unchecked because T is erased. A branch that returns the wrong type is
        // caught only where a caller casts the result of get().
        return result as T
      }
    }
  }

  /**
   * Service-scoped component. It holds only the singleton component, so every value it injects is
   * either a shared singleton or an object built new for that service injection.
   */
  class ServiceCImpl(
    @JvmField val singletonCImpl: SingletonCImpl
  ) : PosseApplication_HiltComponents.ServiceC() {
    /**
     * Each PushListenerService injection gets a new EnableAppFuncManagerImpl over a new
     * IntentCreatorImpl and a new FSD object tree from fsdUtilsImpl(). The remaining fields are
     * shared singletons.
     */
    override fun injectPushListenerService(service: PushListenerService) {
      val singletonCImpl = this.singletonCImpl
      service.enableAppFunManager = EnableAppFuncManagerImpl(IntentCreatorImpl())
      service.fsdUtils = singletonCImpl.fsdUtilsImpl()
      service.eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
      service.notificationChannelManager =
          singletonCImpl.bindNotificationChannelManagerProvider.get() as NotificationChannelManager
      service.notifier = singletonCImpl.bindNotifierProvider.get() as Notifier
      service.device = singletonCImpl.bindDeviceProvider.get() as CommonDevice
    }

    /**
     * One SharedPreferences object and one config holder are fetched once and reused for several
     * fields. widgetSizeSettings, contentOffsetStorage and articlePayloadHandler are new per
     * injection, and the content interactor comes with its own new repository.
     */
    override fun injectContentWidgetService(service: ContentWidgetService) {
      val singletonCImpl = this.singletonCImpl
      val preferences = singletonCImpl.provideSharedPreferencesProvider.get() as SharedPreferences
      val application =
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
      val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
      service.contentInteractor = SingletonCImpl.contentInteractor(singletonCImpl)
      service.fetchTimeStorage = singletonCImpl.bindFetchTimestampStorageProvider.get() as FetchTimeStorage
      service.widgetSizeSettings = WidgetSizeSharedPreferences(preferences, application, configHolder)
      service.contentOffsetStorage = ContentOffsetStorageImpl(preferences)
      service.firebaseCrashlytics = singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics
      service.articlePayloadHandler = ArticlePayloadHandler()
      service.posseConfigHolder = configHolder
    }

    /**
     * The AlarmManager comes from the Application's system services, and the cast to AlarmManager
     * throws if getSystemService returns null. The extra-keys storage is new per injection over
     * the id 12 preferences.
     */
    override fun injectWidgetRemoteConfigFetchService(service: WidgetRemoteConfigFetchService) {
      val singletonCImpl = this.singletonCImpl
      val application =
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
      service.alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
      service.remoteConfigManager = singletonCImpl.provideRemoteConfigManagerProvider.get() as RemoteConfigManager
      service.extraKeysStorage =
          ExtraKeysStorageImpl(singletonCImpl.provideSharedPreferencesProvider.get() as SharedPreferences)
    }

    /**
     * ToolbarService needs only the shared LaunchSourceDataProvider.
     */
    override fun injectToolbarService(service: ToolbarService) {
      ToolbarService_MembersInjector.injectLaunchSourceDataProvider(service,
          singletonCImpl.provideLaunchSourceProvider.get() as LaunchSourceDataProvider)
    }
  }

  /**
   * Activity-retained component. Each instance holds its own lifecycle provider and a link to the
   * singleton component.
   */
  class ActivityRetainedCImpl(
    @JvmField val singletonCImpl: SingletonCImpl
  ) : PosseApplication_HiltComponents.ActivityRetainedC() {
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl = this
    /**
     * DoubleCheck keeps one RetainedLifecycleImpl per ActivityRetainedCImpl, so repeated
     * getActivityRetainedLifecycle() calls on this component return the same lifecycle.
     */
    @JvmField val provideActivityRetainedLifecycleProvider: Provider<*> =
        DoubleCheck.provider<Any>(SwitchingProvider<Any>())

    /**
     * Each call returns a new ActivityCBuilder tied to this retained component and the singleton
     * component.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder {
      val activityRetainedCImpl = this.activityRetainedCImpl
      val singletonCImpl = this.singletonCImpl
      return ActivityCBuilder(singletonCImpl, activityRetainedCImpl)
    }

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
        provideActivityRetainedLifecycleProvider.get() as ActivityRetainedLifecycle

    /**
     * Serves only the lifecycle binding, so it needs no id. Each bare get() creates a new
     * RetainedLifecycleImpl, and the DoubleCheck around it is what keeps one.
     */
    class SwitchingProvider<T> : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun get(): T = RetainedLifecycleImpl() as T
    }
  }

  /**
   * Built once per view model request by ViewModelCBuilder, carrying that view model's
   * SavedStateHandle. singletonCImpl and activityRetainedCImpl are constructor parameters only,
   * and the providers capture singletonCImpl at construction. Except the web screen event client
   * factory, these providers are not cached, so each get() builds a new view model.
   */
  class ViewModelCImpl(
    singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
    @JvmField val savedStateHandle: SavedStateHandle
  ) : PosseApplication_HiltComponents.ViewModelC() {
    /**
     * The third argument selects the branch in this class's SwitchingProvider. These ids are
     * separate from the singleton component's ids.
     */
    @JvmField val childInterestsVmProvider: Provider<*> = SwitchingProvider<Any>(singletonCImpl, this, 0)
    @JvmField val clickProxyViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonCImpl, this, 1)
    @JvmField val contentFragmentViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonCImpl, this, 2)
    @JvmField val inAppReviewViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonCImpl, this, 3)
    @JvmField val interestsScreenViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonCImpl, this, 4)
    @JvmField val licenseViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonCImpl, this, 5)
    @JvmField val nativeContentActivityViewModelProvider: Provider<*> =
        SwitchingProvider<Any>(singletonCImpl, this, 6)
    @JvmField val onboardingCategoriesViewModelProvider: Provider<*> =
        SwitchingProvider<Any>(singletonCImpl, this, 7)
    @JvmField val overlayPermissionViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonCImpl, this, 8)
    @JvmField val playContentVmProvider: Provider<*> = SwitchingProvider<Any>(singletonCImpl, this, 9)
    @JvmField val readContentVmProvider: Provider<*> = SwitchingProvider<Any>(singletonCImpl, this, 10)
    @JvmField val settingsFragmentViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonCImpl, this, 11)
    @JvmField val settingsViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonCImpl, this, 12)
    @JvmField val watchContentViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonCImpl, this, 13)
    /**
     * Id 15 is wrapped in SingleCheck, so within one ViewModelCImpl every WebViewContentVm gets
     * the same factory. A different ViewModelCImpl gets its own factory.
     */
    @JvmField val webScreenEventClientFactoryProvider: Provider<*> =
        SingleCheck.provider<Any>(SwitchingProvider<Any>(singletonCImpl, this, 15))
    @JvmField val webViewContentVmProvider: Provider<*> = SwitchingProvider<Any>(singletonCImpl, this, 14)
    @JvmField val welcomeDialogViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonCImpl, this, 16)
    @JvmField val topicsViewModelProvider: Provider<*> = SwitchingProvider<Any>(singletonCImpl, this, 17)

    /**
     * Returns an empty map, so no view model here is registered for assisted creation.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = ImmutableMap.of()

    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
      // The expected size of 17 matches the 17 entries put below. buildOrThrow() throws
      // IllegalArgumentException if any key appears twice. The literal keys must equal the fully
      // qualified class names exactly: LazyClassKeyMap matches Class keys by name. A renamed or
      // moved class whose literal is not updated would simply be missing from the map.
      val builder = ImmutableMap.builderWithExpectedSize<String, Any>(17)
      builder.put("com.dallaza.firstapp.native_content.screens.interests.child_page.ChildInterestsVm",
          childInterestsVmProvider)
      builder.put(ClickProxyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          clickProxyViewModelProvider)
      builder.put(ContentFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          contentFragmentViewModelProvider)
      builder.put("com.dallaza.firstapp.native_content.review.InAppReviewViewModel",
          inAppReviewViewModelProvider)
      builder.put("com.dallaza.firstapp.native_content.screens.interests.InterestsScreenViewModel",
          interestsScreenViewModelProvider)
      builder.put("com.dallaza.firstapp.native_content.screens.settings.license.LicenseViewModel",
          licenseViewModelProvider)
      builder.put(NativeContentActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          nativeContentActivityViewModelProvider)
      builder.put(OnboardingCategoriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          onboardingCategoriesViewModelProvider)
      builder.put(OverlayPermissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          overlayPermissionViewModelProvider)
      builder.put("com.dallaza.firstapp.native_content.screens.play.presentation.PlayContentVm",
          playContentVmProvider)
      builder.put("com.dallaza.firstapp.native_content.screens.read.presentation.ReadContentVm",
          readContentVmProvider)
      builder.put(SettingsFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          settingsFragmentViewModelProvider)
      builder.put("com.dallaza.firstapp.native_content.screens.settings.SettingsViewModel",
          settingsViewModelProvider)
      builder.put("com.dallaza.firstapp.native_content.screens.watch.presentation.WatchContentViewModel",
          watchContentViewModelProvider)
      builder.put("com.dallaza.firstapp.native_content.screens.web_view.WebViewContentVm",
          webViewContentVmProvider)
      builder.put(WelcomeDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          welcomeDialogViewModelProvider)
      builder.put("com.dallaza.firstapp.viewmodels.TopicsViewModel", topicsViewModelProvider)
      val map = builder.buildOrThrow()
      // LazyClassKeyMap looks up a requested Class by its name in this String-keyed map, so the
      // keys stay strings until a lookup happens. The cast changes only the static type.
      return LazyClassKeyMap.of(map) as Map<Class<*>, javax.inject.Provider<ViewModel>>
    }

    /**
     * Builds the view models. The id picks the branch, and each branch mixes singleton-component
     * objects with per-view-model ones such as the SavedStateHandle and the web factory.
     */
    class SwitchingProvider<T>(
      @JvmField val singletonCImpl: SingletonCImpl,
      @JvmField val viewModelCImpl: ViewModelCImpl,
      @JvmField val id: Int
    ) : Provider<T> {
      @Suppress("UNCHECKED_CAST")
      override fun get(): T {
        val viewModelCImpl = this.viewModelCImpl
        val singletonCImpl = this.singletonCImpl
        val id = this.id
        val result: Any = when (id) {
          // ChildInterestsVm receives two separate ContentRepositoryImpl objects: one inside the
          // new ContentInteractor and another as its repository argument. Both work over the
          // shared ContentDao.
          0 -> {
            val mapper = singletonCImpl.provideChildPageItemsMapperProvider.get() as Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>>
            val interactor = SingletonCImpl.contentInteractor(singletonCImpl)
            val personalizationManager =
                singletonCImpl.bindPersonalizationManagerProvider.get() as PersonalizationManager
            val firebaseEventUtils = singletonCImpl.bindFirebaseEventUtilsProvider.get() as FirebaseEventUtils
            val repository = singletonCImpl.contentRepositoryImpl()
            val crashlytics = singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            val markupProcessor = MarkupProcessorImpl()
            val labelUtils = singletonCImpl.bindInterestsLabelUtilsProvider.get() as InterestsLabelUtils
            val pageTracker = singletonCImpl.bindPageTrackerProvider.get() as PageTracker
            ChildInterestsVm(repository, labelUtils, interactor, personalizationManager, crashlytics, mapper,
                configHolder, pageTracker, firebaseEventUtils, markupProcessor)
          }
          // ClickProxyViewModel gets two distinct IntentCreatorImpl objects, one inside
          // EnableAppFuncManagerImpl and one passed directly, plus a new content repository.
          1 -> {
            val analyticsManager = singletonCImpl.provideAnalyticsManagerProvider.get() as AnalyticsManager
            val installedAppsManager =
                singletonCImpl.`provideInstalledAppsManager$widget_cricketLiveReleaseProvider`.get() as InstalledAppsManager
            val settings = singletonCImpl.bindMomentEnabledSettingsProvider.get() as MomentEnabledSettings
            val managerIntentCreator = IntentCreatorImpl()
            val enableAppFuncManager = EnableAppFuncManagerImpl(managerIntentCreator)
            val crashlytics = singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics
            val intentCreator = IntentCreatorImpl()
            val labelUtils = singletonCImpl.bindInterestsLabelUtilsProvider.get() as InterestsLabelUtils
            val repository = singletonCImpl.contentRepositoryImpl()
            val remoteConfigManager = singletonCImpl.provideRemoteConfigManagerProvider.get() as RemoteConfigManager
            ClickProxyViewModel(analyticsManager, installedAppsManager, settings, enableAppFuncManager,
                crashlytics, intentCreator, labelUtils, repository, remoteConfigManager)
          }
          // ContentFragmentViewModel needs only the cached ConnectivityObserver of singleton id
          // 72.
          2 -> {
            val observer = singletonCImpl.provideConnectivityObserverProvider.get() as ConnectivityObserver
            ContentFragmentViewModel(observer)
          }
          // Uses the cached review config provider, page tracker and review repository from the
          // singleton component, plus the application context.
          3 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val configProvider =
                singletonCImpl.inAppReviewConfigProviderImplProvider.get() as InAppReviewConfigProvider
            val pageTracker = singletonCImpl.bindPageTrackerProvider.get() as PageTracker
            val repository = singletonCImpl.bindInAppReviewRepositoryProvider.get() as InAppReviewRepository
            InAppReviewViewModel(applicationContext, configProvider, pageTracker, repository)
          }
          // InterestsScreenViewModel gets a new content repository but no interactor.
          4 -> {
            val repository = singletonCImpl.contentRepositoryImpl()
            val personalizationManager =
                singletonCImpl.bindPersonalizationManagerProvider.get() as PersonalizationManager
            val firebaseEventUtils = singletonCImpl.bindFirebaseEventUtilsProvider.get() as FirebaseEventUtils
            val labelUtils = singletonCImpl.bindInterestsLabelUtilsProvider.get() as InterestsLabelUtils
            val pageTracker = singletonCImpl.bindPageTrackerProvider.get() as PageTracker
            InterestsScreenViewModel(repository, personalizationManager, firebaseEventUtils, labelUtils, pageTracker)
          }
          // LicenseViewModel uses the shared link builder and link utils.
          5 -> {
            val eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
            val linkBuilder = singletonCImpl.bindAboutUsLinkBuilderProvider.get() as AboutUsLinkBuilder
            val linkUtils = singletonCImpl.bindLinkUtilsProvider.get() as LinkUtils
            val crashlytics = singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics
            LicenseViewModel(eventUtils, linkBuilder, linkUtils, crashlytics)
          }
          // A new BarConfigProviderImpl over config and Gson is built for each
          // NativeContentActivityViewModel.
          6 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val navigationBarDataProvider =
                singletonCImpl.bindNavigationBarDataProvider.get() as NavigationBarDataProvider
            val barConfigProvider = BarConfigProviderImpl(
                singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder,
                singletonCImpl.provideGsonProvider.get() as Gson)
            val connectivityManager =
                singletonCImpl.provideNetworkConnectivityListenerProvider.get() as NetworkConnectivityManager
            NativeContentActivityViewModel(applicationContext, navigationBarDataProvider, barConfigProvider,
                connectivityManager)
          }
          // OnboardingCategoriesViewModel gets a new SoftboxContentLoader, so the interests URL
          // null check in softboxContentLoader() runs for each creation.
          7 -> {
            val personalizationManager =
                singletonCImpl.bindPersonalizationManagerProvider.get() as PersonalizationManager
            val loader = singletonCImpl.softboxContentLoader()
            val labelUtils = singletonCImpl.bindInterestsLabelUtilsProvider.get() as InterestsLabelUtils
            OnboardingCategoriesViewModel(personalizationManager, loader, labelUtils)
          }
          // This is the only branch that reads savedStateHandle. It is the handle given to
          // ViewModelCBuilder for this view model.
          8 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val savedStateHandle = viewModelCImpl.savedStateHandle
            val configProvider =
                singletonCImpl.bindOverlayPermissionConfigProvider.get() as OverlayPermissionConfigProvider
            OverlayPermissionViewModel(applicationContext, savedStateHandle, configProvider)
          }
          // Built the same way as the child interests case, with the play items mapper (singleton
          // id 75).
          9 -> {
            val interactor = SingletonCImpl.contentInteractor(singletonCImpl)
            val mapper = singletonCImpl.providePlayItemsMapperProvider.get() as Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>>
            val personalizationManager =
                singletonCImpl.bindPersonalizationManagerProvider.get() as PersonalizationManager
            val firebaseEventUtils = singletonCImpl.bindFirebaseEventUtilsProvider.get() as FirebaseEventUtils
            val repository = singletonCImpl.contentRepositoryImpl()
            val crashlytics = singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            val markupProcessor = MarkupProcessorImpl()
            val labelUtils = singletonCImpl.bindInterestsLabelUtilsProvider.get() as InterestsLabelUtils
            val pageTracker = singletonCImpl.bindPageTrackerProvider.get() as PageTracker
            PlayContentVm(repository, labelUtils, interactor, personalizationManager, crashlytics, mapper,
                configHolder, pageTracker, firebaseEventUtils, markupProcessor)
          }
          // Built the same way, with the read items mapper (id 76).
          10 -> {
            val mapper = singletonCImpl.provideReadItemsMapperProvider.get() as Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>>
            val interactor = SingletonCImpl.contentInteractor(singletonCImpl)
            val personalizationManager =
                singletonCImpl.bindPersonalizationManagerProvider.get() as PersonalizationManager
            val firebaseEventUtils = singletonCImpl.bindFirebaseEventUtilsProvider.get() as FirebaseEventUtils
            val repository = singletonCImpl.contentRepositoryImpl()
            val crashlytics = singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            val markupProcessor = MarkupProcessorImpl()
            val labelUtils = singletonCImpl.bindInterestsLabelUtilsProvider.get() as InterestsLabelUtils
            val pageTracker = singletonCImpl.bindPageTrackerProvider.get() as PageTracker
            ReadContentVm(repository, labelUtils, interactor, personalizationManager, crashlytics, mapper,
                configHolder, pageTracker, firebaseEventUtils, markupProcessor)
          }
          // SettingsFragmentViewModel needs only the config holder.
          11 -> {
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            SettingsFragmentViewModel(configHolder)
          }
          // SettingsViewModel receives both EventUtils and FirebaseEventUtils, which are different
          // bindings (ids 0 and 2).
          12 -> {
            val eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
            val linkBuilder = singletonCImpl.bindAboutUsLinkBuilderProvider.get() as AboutUsLinkBuilder
            val linkUtils = singletonCImpl.bindLinkUtilsProvider.get() as LinkUtils
            val urlTemplateUtils = singletonCImpl.provideUrlTemplateUtilsProvider.get() as UrlTemplateUtils
            val discoverBarUtils = singletonCImpl.bindDiscoverBarUtilsProvider.get() as DiscoverBarUtils
            val crashlytics = singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics
            val firebaseEventUtils = singletonCImpl.bindFirebaseEventUtilsProvider.get() as FirebaseEventUtils
            SettingsViewModel(eventUtils, linkBuilder, linkUtils, urlTemplateUtils, discoverBarUtils, crashlytics,
                firebaseEventUtils)
          }
          // Built the same way, with the watch items mapper (id 77).
          13 -> {
            val mapper = singletonCImpl.provideWatchItemsMapperProvider.get() as Mapper<Pair<List<String>, List<AppContentEvent>>, List<UIBlock>>
            val interactor = SingletonCImpl.contentInteractor(singletonCImpl)
            val personalizationManager =
                singletonCImpl.bindPersonalizationManagerProvider.get() as PersonalizationManager
            val firebaseEventUtils = singletonCImpl.bindFirebaseEventUtilsProvider.get() as FirebaseEventUtils
            val repository = singletonCImpl.contentRepositoryImpl()
            val crashlytics = singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            val markupProcessor = MarkupProcessorImpl()
            val labelUtils = singletonCImpl.bindInterestsLabelUtilsProvider.get() as InterestsLabelUtils
            val pageTracker = singletonCImpl.bindPageTrackerProvider.get() as PageTracker
            WatchContentViewModel(repository, labelUtils, interactor, personalizationManager, crashlytics, mapper,
                configHolder, pageTracker, firebaseEventUtils, markupProcessor)
          }
          // The factory comes from viewModelCImpl, so it is the SingleCheck-cached one of this
          // ViewModelCImpl, not a singleton-component object.
          14 -> {
            val firebaseEventUtils = singletonCImpl.bindFirebaseEventUtilsProvider.get() as FirebaseEventUtils
            val factory = viewModelCImpl.webScreenEventClientFactoryProvider.get() as WebScreenEventClientFactory
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            val pageTracker = singletonCImpl.bindPageTrackerProvider.get() as PageTracker
            WebViewContentVm(firebaseEventUtils, factory, configHolder, pageTracker)
          }
          // create() reads its injected arguments from the application component on each call, so
          // every client shares the application-wide instances.
          15 -> WebScreenEventClientFactoryImpl(this)
          // WelcomeDialogViewModel takes the context, config, Crashlytics and Gson.
          16 -> {
            val applicationContext =
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            val configHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
            val crashlytics = singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics
            val gson = singletonCImpl.provideGsonProvider.get() as Gson
            WelcomeDialogViewModel(applicationContext, configHolder, crashlytics, gson)
          }
          // TopicsViewModel wraps a new TopicUtilsImpl over EventUtils and the settings-topics
          // preferences opened here.
          17 -> TopicsViewModel(TopicUtilsImpl(singletonCImpl.bindEventUtilsProvider.get() as EventUtils,
              PreferencesModule_Companion_ProvideSettingsTopicsPreferencesFactory.provideSettingsTopicsPreferences(
                  ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))))
          else -> throw AssertionError(id)
        }
        return result as T
      }
    }
  }

  /**
   * Activity component. It holds the singleton and retained components and builds the fragment,
   * view and view model builders from them.
   */
  class ActivityCImpl(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl
  ) : PosseApplication_HiltComponents.ActivityC() {
    @JvmField val activityCImpl: ActivityCImpl = this

    override fun fragmentComponentBuilder(): FragmentComponentBuilder =
        FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)

    /**
     * Rebuilds the view model key map and creates a new ViewModelCBuilder on every call, then
     * passes both to the InternalFactoryFactory.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      val viewModelKeys = getViewModelKeys()
      val builder = ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder)
    }

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder =
        ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)

    /**
     * Lists the view model class names that Hilt may create. These keys must match the provider
     * map in ViewModelCImpl, so adding a view model means adding the same class name to both maps.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> {
      val builder = ImmutableMap.builderWithExpectedSize<String, Boolean>(17)
      // Literal-name entries get true directly. The other entries take their value from their own
      // KeyModule.provide().
      val enabled = true
      builder.put("com.dallaza.firstapp.native_content.screens.interests.child_page.ChildInterestsVm", enabled)
      builder.put(ClickProxyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ClickProxyViewModel_HiltModules.KeyModule.provide())
      builder.put(ContentFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ContentFragmentViewModel_HiltModules.KeyModule.provide())
      builder.put("com.dallaza.firstapp.native_content.review.InAppReviewViewModel", enabled)
      builder.put("com.dallaza.firstapp.native_content.screens.interests.InterestsScreenViewModel", enabled)
      builder.put("com.dallaza.firstapp.native_content.screens.settings.license.LicenseViewModel", enabled)
      builder.put(NativeContentActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          NativeContentActivityViewModel_HiltModules.KeyModule.provide())
      builder.put(OnboardingCategoriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          OnboardingCategoriesViewModel_HiltModules.KeyModule.provide())
      builder.put(OverlayPermissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          OverlayPermissionViewModel_HiltModules.KeyModule.provide())
      builder.put("com.dallaza.firstapp.native_content.screens.play.presentation.PlayContentVm", enabled)
      builder.put("com.dallaza.firstapp.native_content.screens.read.presentation.ReadContentVm", enabled)
      builder.put(SettingsFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SettingsFragmentViewModel_HiltModules.KeyModule.provide())
      builder.put("com.dallaza.firstapp.native_content.screens.settings.SettingsViewModel", enabled)
      builder.put("com.dallaza.firstapp.native_content.screens.watch.presentation.WatchContentViewModel", enabled)
      builder.put("com.dallaza.firstapp.native_content.screens.web_view.WebViewContentVm", enabled)
      builder.put(WelcomeDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          WelcomeDialogViewModel_HiltModules.KeyModule.provide())
      builder.put("com.dallaza.firstapp.viewmodels.TopicsViewModel", enabled)
      val map = builder.buildOrThrow()
      return LazyClassKeyMap.of(map)
    }

    /**
     * Injects nothing into ClickProxyActivity.
     */
    override fun injectClickProxyActivity(activity: ClickProxyActivity) {}

    /**
     * DelegateClickActivity gets the shared launch-source provider through its members injector.
     */
    override fun injectDelegateClickActivity(activity: DelegateClickActivity) {
      DelegateClickActivity_MembersInjector.injectLaunchSourceDataProvider(activity,
          singletonCImpl.provideLaunchSourceProvider.get() as LaunchSourceDataProvider)
    }

    /**
     * FsdActivity gets the shared EventUtils and a newly opened viewed preferences object.
     */
    override fun injectFsdActivity(activity: FsdActivity) {
      val singletonCImpl = this.singletonCImpl
      activity.eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
      activity.viewedPreferences = singletonCImpl.viewedPreferences()
    }

    /**
     * Most fields are cached singletons. cacheData, contentLoader, utmSourceProvider and
     * viewedPreferences are new objects for each MainActivity injection.
     */
    override fun injectMainActivity(activity: MainActivity) {
      val singletonCImpl = this.singletonCImpl
      activity.onboarding = singletonCImpl.provideOnboardingProvider.get() as Onboarding
      activity.tos = singletonCImpl.bindTosProvider.get() as Tos
      activity.device = singletonCImpl.bindDeviceProvider.get() as CommonDevice
      activity.posseConfigHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
      activity.linkUtils = singletonCImpl.bindLinkUtilsProvider.get() as LinkUtils
      activity.discoverBarUtils = singletonCImpl.bindDiscoverBarUtilsProvider.get() as DiscoverBarUtils
      activity.intentReader = singletonCImpl.bindIntentReaderProvider.get() as IntentReader
      activity.location = singletonCImpl.bindLocationProvider.get() as CommonLocation
      activity.cacheData = singletonCImpl.cacheDataImpl()
      activity.eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
      activity.interestsLabelUtils = singletonCImpl.bindInterestsLabelUtilsProvider.get() as InterestsLabelUtils
      activity.secretPage = singletonCImpl.bindsSecretPageProvider.get() as SecretPage
      activity.interstitialManager = singletonCImpl.bindInterstitialManagerProvider.get() as InterstitialManager
      // softboxContentLoader() reads the interests URL at this point, so its null check runs
      // during this injection.
      activity.contentLoader = singletonCImpl.softboxContentLoader()
      activity.urlTemplateUtils = singletonCImpl.provideUrlTemplateUtilsProvider.get() as UrlTemplateUtils
      activity.networkConnectivityObserver =
          singletonCImpl.provideNetworkConnectivityListenerProvider.get() as NetworkConnectivityManager
      activity.permissionRequestHelper =
          singletonCImpl.permissionRequestHelperImplProvider.get() as PermissionRequestHelper
      activity.permissionUtil = singletonCImpl.permissionUtilImplProvider.get() as PermissionUtil
      activity.viewedPreferences = singletonCImpl.viewedPreferences()
      activity.firebaseCrashlytics = singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics
      activity.overlayPermissionConfigProvider =
          singletonCImpl.bindOverlayPermissionConfigProvider.get() as OverlayPermissionConfigProvider
      activity.utmSourceProvider = singletonCImpl.utmSourceProviderImpl()
      activity.inAppReviewConfigProvider =
          singletonCImpl.inAppReviewConfigProviderImplProvider.get() as InAppReviewConfigProvider
    }

    /**
     * FeedbackActivity needs only the URL template utils.
     */
    override fun injectFeedbackActivity(activity: FeedbackActivity) {
      activity.urlTemplateUtils = singletonCImpl.provideUrlTemplateUtilsProvider.get() as UrlTemplateUtils
    }

    /**
     * All four fields of FsdViewActivity are shared singletons.
     */
    override fun injectFsdViewActivity(activity: FsdViewActivity) {
      val singletonCImpl = this.singletonCImpl
      activity.discoverBarUtils = singletonCImpl.bindDiscoverBarUtilsProvider.get() as DiscoverBarUtils
      activity.posseConfigHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
      activity.adManager = singletonCImpl.provideAdManagerProvider.get() as AdManager
      activity.eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
    }

    /**
     * EventUtils is fetched once into a local and used for both TopicUtilsImpl and the activity
     * field. It is the same cached object either way.
     */
    override fun injectMainWebActivity(activity: MainWebActivity) {
      val singletonCImpl = this.singletonCImpl
      activity.tos = singletonCImpl.bindTosProvider.get() as Tos
      activity.location = singletonCImpl.bindLocationProvider.get() as CommonLocation
      val eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
      val applicationContext =
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
      // A new TopicUtilsImpl per injection, over the settings-topics preferences.
      activity.topicUtils = TopicUtilsImpl(eventUtils,
          PreferencesModule_Companion_ProvideSettingsTopicsPreferencesFactory.provideSettingsTopicsPreferences(applicationContext))
      activity.onboarding = singletonCImpl.provideOnboardingProvider.get() as Onboarding
      activity.eventUtils = eventUtils
      activity.device = singletonCImpl.bindDeviceProvider.get() as CommonDevice
      activity.emailUtils = singletonCImpl.bindEmailUtilsProvider.get() as EmailUtils
      activity.adManager = singletonCImpl.provideAdManagerProvider.get() as AdManager
      activity.discoverBarUtils = singletonCImpl.bindDiscoverBarUtilsProvider.get() as DiscoverBarUtils
      activity.launchSourceDataProvider = singletonCImpl.provideLaunchSourceProvider.get() as LaunchSourceDataProvider
    }

    /**
     * ManageSpaceActivity gets a new CacheDataImpl and the shared EventUtils.
     */
    override fun injectManageSpaceActivity(activity: ManageSpaceActivity) {
      val singletonCImpl = this.singletonCImpl
      activity.cacheData = singletonCImpl.cacheDataImpl()
      activity.eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
    }

    /**
     * Device preferences are opened anew for this activity. The device provider (id 7) holds a
     * separate object from its own provideDevicePreferences call.
     */
    override fun injectPostInstallActionActivity(activity: PostInstallActionActivity) {
      val singletonCImpl = this.singletonCImpl
      val applicationContext =
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
      activity.devicePreferences =
          PreferencesModule_Companion_ProvideDevicePreferencesFactory.provideDevicePreferences(applicationContext)
      activity.eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
      activity.launchSourceDataProvider = singletonCImpl.provideLaunchSourceProvider.get() as LaunchSourceDataProvider
    }

    /**
     * SettingsActivity shares the cached SecretPageImpl with MainActivity.
     */
    override fun injectSettingsActivity(activity: SettingsActivity) {
      activity.secretPage = singletonCImpl.bindsSecretPageProvider.get() as SecretPage
    }

    /**
     * Each call returns a new ViewCBuilder. The view component it builds keeps only the singleton
     * component.
     */
    override fun viewComponentBuilder(): ViewComponentBuilder =
        ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
  }

  /**
   * View component. It keeps only the singleton component, so views receive singletons plus
   * objects built for each injection.
   */
  class ViewCImpl(
    @JvmField val singletonCImpl: SingletonCImpl
  ) : PosseApplication_HiltComponents.ViewC() {
    /**
     * FsdCustomView gets new viewed preferences and a new CacheDataImpl per injection. The other
     * values are shared.
     */
    override fun injectFsdCustomView(view: FsdCustomView) {
      val singletonCImpl = this.singletonCImpl
      FsdCustomView_MembersInjector.injectEventUtils(view, singletonCImpl.bindEventUtilsProvider.get() as EventUtils)
      FsdCustomView_MembersInjector.injectViewedPreferences(view, singletonCImpl.viewedPreferences())
      FsdCustomView_MembersInjector.injectEmailUtils(view, singletonCImpl.bindEmailUtilsProvider.get() as EmailUtils)
      FsdCustomView_MembersInjector.injectCacheData(view, singletonCImpl.cacheDataImpl())
      FsdCustomView_MembersInjector.injectTos(view, singletonCImpl.bindTosProvider.get() as Tos)
      FsdCustomView_MembersInjector.injectDevice(view, singletonCImpl.bindDeviceProvider.get() as CommonDevice)
      FsdCustomView_MembersInjector.injectLocation(view, singletonCImpl.bindLocationProvider.get() as CommonLocation)
      FsdCustomView_MembersInjector.injectLinkUtils(view, singletonCImpl.bindLinkUtilsProvider.get() as LinkUtils)
    }

    /**
     * PosseWebView receives a new CacheDataImpl, new viewed preferences and a new
     * UtmSourceProviderImpl per injection. Everything else comes from the singleton component's
     * cached providers.
     */
    override fun injectPosseWebView(view: PosseWebView) {
      val singletonCImpl = this.singletonCImpl
      PosseWebView_MembersInjector.injectDevice(view, singletonCImpl.bindDeviceProvider.get() as CommonDevice)
      PosseWebView_MembersInjector.injectLocation(view, singletonCImpl.bindLocationProvider.get() as CommonLocation)
      PosseWebView_MembersInjector.injectEventUtils(view, singletonCImpl.bindEventUtilsProvider.get() as EventUtils)
      PosseWebView_MembersInjector.injectTos(view, singletonCImpl.bindTosProvider.get() as Tos)
      PosseWebView_MembersInjector.injectCacheData(view, singletonCImpl.cacheDataImpl())
      PosseWebView_MembersInjector.injectEmailUtils(view, singletonCImpl.bindEmailUtilsProvider.get() as EmailUtils)
      PosseWebView_MembersInjector.injectViewedPreferences(view, singletonCImpl.viewedPreferences())
      PosseWebView_MembersInjector.injectFirebaseCrashlytics(view,
          singletonCImpl.provideFirebaseCrashlyticsProvider.get() as FirebaseCrashlytics)
      PosseWebView_MembersInjector.injectGson(view, singletonCImpl.provideGsonProvider.get() as Gson)
      PosseWebView_MembersInjector.injectPersonalizationManager(view,
          singletonCImpl.bindPersonalizationManagerProvider.get() as PersonalizationManager)
      PosseWebView_MembersInjector.injectNetworkConnectivityManager(view,
          singletonCImpl.provideNetworkConnectivityListenerProvider.get() as NetworkConnectivityManager)
      PosseWebView_MembersInjector.injectNavigationBarDataProvider(view,
          singletonCImpl.bindNavigationBarDataProvider.get() as NavigationBarDataProvider)
      PosseWebView_MembersInjector.injectUrlTemplateUtils(view,
          singletonCImpl.provideUrlTemplateUtilsProvider.get() as UrlTemplateUtils)
      PosseWebView_MembersInjector.injectUtmSourceProvider(view, singletonCImpl.utmSourceProviderImpl())
    }
  }

  /**
   * Fragment component. activityRetainedCImpl is taken by the constructor but not stored; only
   * singletonCImpl and activityCImpl are kept.
   */
  class FragmentCImpl(
    @JvmField val singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
    @JvmField val activityCImpl: ActivityCImpl
  ) : PosseApplication_HiltComponents.FragmentC() {
    /**
     * Delegates to the activity component, so fragments use the same view model keys and a builder
     * bound to the same retained component.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityCImpl.getHiltInternalFactoryFactory()

    /**
     * Returns a builder with no component references. The ViewWithFragmentCImpl it builds injects
     * nothing.
     */
    override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder =
        ViewWithFragmentCBuilder()

    /**
     * Both license list and detail fragments receive only the FirebaseEventUtils binding (id 2).
     */
    override fun injectAdditionalLicenseFragment(fragment: AdditionalLicenseFragment) {
      fragment.firebaseEventUtils = singletonCImpl.bindFirebaseEventUtilsProvider.get() as FirebaseEventUtils
    }

    override fun injectAdditionalLicenseListFragment(fragment: AdditionalLicenseListFragment) {
      fragment.firebaseEventUtils = singletonCImpl.bindFirebaseEventUtilsProvider.get() as FirebaseEventUtils
    }

    /**
     * Dark-theme preferences are opened anew per injection. The other fields are shared
     * singletons.
     */
    override fun injectDarkThemeDialogFragment(fragment: DarkThemeDialogFragment) {
      val singletonCImpl = this.singletonCImpl
      fragment.discoverBarUtils = singletonCImpl.bindDiscoverBarUtilsProvider.get() as DiscoverBarUtils
      fragment.eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
      val applicationContext =
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
      fragment.preferences =
          PreferencesModule_Companion_ProvideDarkThemePreferencesFactory.provideDarkThemePreferences(applicationContext)
      fragment.device = singletonCImpl.bindDeviceProvider.get() as CommonDevice
    }

    /**
     * Gets the shared device and the in-app review config provider.
     */
    override fun injectInAppReviewTesterDialogFragment(fragment: InAppReviewTesterDialogFragment) {
      val singletonCImpl = this.singletonCImpl
      fragment.device = singletonCImpl.bindDeviceProvider.get() as CommonDevice
      fragment.inAppReviewConfigProvider =
          singletonCImpl.inAppReviewConfigProviderImplProvider.get() as InAppReviewConfigProvider
    }

    /**
     * LicenseFragment gets both EventUtils (id 0) and FirebaseEventUtils (id 2).
     */
    override fun injectLicenseFragment(fragment: LicenseFragment) {
      val singletonCImpl = this.singletonCImpl
      fragment.eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
      fragment.linkBuilder = singletonCImpl.bindAboutUsLinkBuilderProvider.get() as AboutUsLinkBuilder
      fragment.linkUtils = singletonCImpl.bindLinkUtilsProvider.get() as LinkUtils
      fragment.firebaseEventUtils = singletonCImpl.bindFirebaseEventUtilsProvider.get() as FirebaseEventUtils
    }

    /**
     * Device and location go through OnboardingFragment_MembersInjector first, and the fragment's
     * own fields then go through its own injector.
     */
    override fun injectOnboardingCategoriesFragment(fragment: OnboardingCategoriesFragment) {
      val singletonCImpl = this.singletonCImpl
      OnboardingFragment_MembersInjector.injectDevice(fragment, singletonCImpl.bindDeviceProvider.get() as CommonDevice)
      OnboardingFragment_MembersInjector.injectLocation(fragment,
          singletonCImpl.bindLocationProvider.get() as CommonLocation)
      OnboardingCategoriesFragment_MembersInjector.injectEventUtils(fragment,
          singletonCImpl.bindEventUtilsProvider.get() as EventUtils)
      OnboardingCategoriesFragment_MembersInjector.injectOnboarding(fragment,
          singletonCImpl.provideOnboardingProvider.get() as Onboarding)
    }

    /**
     * Injected the same way, with the onboarding object as the only extra field.
     */
    override fun injectOnboardingDemographicsFragment(fragment: OnboardingDemographicsFragment) {
      val singletonCImpl = this.singletonCImpl
      OnboardingFragment_MembersInjector.injectDevice(fragment, singletonCImpl.bindDeviceProvider.get() as CommonDevice)
      OnboardingFragment_MembersInjector.injectLocation(fragment,
          singletonCImpl.bindLocationProvider.get() as CommonLocation)
      OnboardingDemographicsFragment_MembersInjector.injectOnboarding(fragment,
          singletonCImpl.provideOnboardingProvider.get() as Onboarding)
    }

    /**
     * OnboardingDialogFragment uses only its own injector, not OnboardingFragment_MembersInjector,
     * yet it still receives device and location.
     */
    override fun injectOnboardingDialogFragment(fragment: OnboardingDialogFragment) {
      val singletonCImpl = this.singletonCImpl
      OnboardingDialogFragment_MembersInjector.injectDevice(fragment,
          singletonCImpl.bindDeviceProvider.get() as CommonDevice)
      OnboardingDialogFragment_MembersInjector.injectDiscoverBarUtils(fragment,
          singletonCImpl.bindDiscoverBarUtilsProvider.get() as DiscoverBarUtils)
      OnboardingDialogFragment_MembersInjector.injectPosseConfigHolder(fragment,
          singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder)
      OnboardingDialogFragment_MembersInjector.injectEventUtils(fragment,
          singletonCImpl.bindEventUtilsProvider.get() as EventUtils)
      OnboardingDialogFragment_MembersInjector.injectOnboarding(fragment,
          singletonCImpl.provideOnboardingProvider.get() as Onboarding)
      OnboardingDialogFragment_MembersInjector.injectLocation(fragment,
          singletonCImpl.bindLocationProvider.get() as CommonLocation)
      OnboardingDialogFragment_MembersInjector.injectPermissionUtil(fragment,
          singletonCImpl.permissionUtilImplProvider.get() as PermissionUtil)
    }

    /**
     * OnboardingFragment itself gets only device and location.
     */
    override fun injectOnboardingFragment(fragment: OnboardingFragment) {
      val singletonCImpl = this.singletonCImpl
      OnboardingFragment_MembersInjector.injectDevice(fragment, singletonCImpl.bindDeviceProvider.get() as CommonDevice)
      OnboardingFragment_MembersInjector.injectLocation(fragment,
          singletonCImpl.bindLocationProvider.get() as CommonLocation)
    }

    /**
     * Adds EventUtils and discover bar utils after the shared device and location.
     */
    override fun injectOnboardingLocationFragment(fragment: OnboardingLocationFragment) {
      val singletonCImpl = this.singletonCImpl
      OnboardingFragment_MembersInjector.injectDevice(fragment, singletonCImpl.bindDeviceProvider.get() as CommonDevice)
      OnboardingFragment_MembersInjector.injectLocation(fragment,
          singletonCImpl.bindLocationProvider.get() as CommonLocation)
      OnboardingLocationFragment_MembersInjector.injectEventUtils(fragment,
          singletonCImpl.bindEventUtilsProvider.get() as EventUtils)
      OnboardingLocationFragment_MembersInjector.injectDiscoverBarUtils(fragment,
          singletonCImpl.bindDiscoverBarUtilsProvider.get() as DiscoverBarUtils)
    }

    /**
     * Adds discover bar utils after device and location.
     */
    override fun injectOnboardingNotificationFragment(fragment: OnboardingNotificationFragment) {
      val singletonCImpl = this.singletonCImpl
      OnboardingFragment_MembersInjector.injectDevice(fragment, singletonCImpl.bindDeviceProvider.get() as CommonDevice)
      OnboardingFragment_MembersInjector.injectLocation(fragment,
          singletonCImpl.bindLocationProvider.get() as CommonLocation)
      OnboardingNotificationFragment_MembersInjector.injectDiscoverBarUtils(fragment,
          singletonCImpl.bindDiscoverBarUtilsProvider.get() as DiscoverBarUtils)
    }

    /**
     * Like OnboardingDialogFragment, this dialog uses its own injector for device and location.
     */
    override fun injectOnboardingOverlayDialogFragment(fragment: OnboardingOverlayDialogFragment) {
      val singletonCImpl = this.singletonCImpl
      OnboardingOverlayDialogFragment_MembersInjector.injectDevice(fragment,
          singletonCImpl.bindDeviceProvider.get() as CommonDevice)
      OnboardingOverlayDialogFragment_MembersInjector.injectLocation(fragment,
          singletonCImpl.bindLocationProvider.get() as CommonLocation)
      OnboardingOverlayDialogFragment_MembersInjector.injectPermissionUtil(fragment,
          singletonCImpl.permissionUtilImplProvider.get() as PermissionUtil)
    }

    /**
     * Gets only device and location through OnboardingFragment_MembersInjector.
     */
    override fun injectOnboardingOverlayFragment(fragment: OnboardingOverlayFragment) {
      val singletonCImpl = this.singletonCImpl
      OnboardingFragment_MembersInjector.injectDevice(fragment, singletonCImpl.bindDeviceProvider.get() as CommonDevice)
      OnboardingFragment_MembersInjector.injectLocation(fragment,
          singletonCImpl.bindLocationProvider.get() as CommonLocation)
    }

    /**
     * Adds the about-us link builder and link utils after device and location.
     */
    override fun injectOnboardingWelcomeFragment(fragment: OnboardingWelcomeFragment) {
      val singletonCImpl = this.singletonCImpl
      OnboardingFragment_MembersInjector.injectDevice(fragment, singletonCImpl.bindDeviceProvider.get() as CommonDevice)
      OnboardingFragment_MembersInjector.injectLocation(fragment,
          singletonCImpl.bindLocationProvider.get() as CommonLocation)
      OnboardingWelcomeFragment_MembersInjector.injectLinkBuilder(fragment,
          singletonCImpl.bindAboutUsLinkBuilderProvider.get() as AboutUsLinkBuilder)
      OnboardingWelcomeFragment_MembersInjector.injectLinkUtils(fragment,
          singletonCImpl.bindLinkUtilsProvider.get() as LinkUtils)
    }

    /**
     * Adds config, URL template utils and permission utils after device and location.
     */
    override fun injectOverlayOnboardingFragment(fragment: OverlayOnboardingFragment) {
      val singletonCImpl = this.singletonCImpl
      OnboardingFragment_MembersInjector.injectDevice(fragment, singletonCImpl.bindDeviceProvider.get() as CommonDevice)
      OnboardingFragment_MembersInjector.injectLocation(fragment,
          singletonCImpl.bindLocationProvider.get() as CommonLocation)
      OverlayOnboardingFragment_MembersInjector.injectPosseConfigHolder(fragment,
          singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder)
      OverlayOnboardingFragment_MembersInjector.injectUrlTemplateUtils(fragment,
          singletonCImpl.provideUrlTemplateUtilsProvider.get() as UrlTemplateUtils)
      OverlayOnboardingFragment_MembersInjector.injectPermissionUtil(fragment,
          singletonCImpl.permissionUtilImplProvider.get() as PermissionUtil)
    }

    /**
     * Injects many shared singletons, plus a new FsdDeliveryUtils built here over the application
     * context and UrlTemplateUtils.
     */
    override fun injectSecretPageFragment(fragment: SecretPageFragment) {
      val singletonCImpl = this.singletonCImpl
      fragment.eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
      fragment.device = singletonCImpl.bindDeviceProvider.get() as CommonDevice
      fragment.posseConfigHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
      fragment.installedAppsManager =
          singletonCImpl.`provideInstalledAppsManager$widget_cricketLiveReleaseProvider`.get() as InstalledAppsManager
      fragment.urlTemplateUtils = singletonCImpl.provideUrlTemplateUtilsProvider.get() as UrlTemplateUtils
      fragment.interstitialManager = singletonCImpl.bindInterstitialManagerProvider.get() as InterstitialManager
      fragment.permissionUtil = singletonCImpl.permissionUtilImplProvider.get() as PermissionUtil
      fragment.notifier = singletonCImpl.bindNotifierProvider.get() as Notifier
      fragment.notificationIdProvider = singletonCImpl.bindNotificationIdProvider.get() as NotificationIdProvider
      fragment.notificationChannelManager =
          singletonCImpl.bindNotificationChannelManagerProvider.get() as NotificationChannelManager
      fragment.inAppReviewConfigProvider =
          singletonCImpl.inAppReviewConfigProviderImplProvider.get() as InAppReviewConfigProvider
      fragment.pageTracker = singletonCImpl.bindPageTrackerProvider.get() as PageTracker
      singletonCImpl.provideGsonProvider.get()
      val applicationContext =
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
      val urlTemplateUtils = singletonCImpl.provideUrlTemplateUtilsProvider.get() as UrlTemplateUtils
      fragment.fsdDeliveryUtils = FsdDeliveryUtils(applicationContext, urlTemplateUtils)
    }

    /**
     * All five fields are shared singletons.
     */
    override fun injectSettingsAboutFragment(fragment: SettingsAboutFragment) {
      val singletonCImpl = this.singletonCImpl
      fragment.eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
      fragment.firebaseEventUtils = singletonCImpl.bindFirebaseEventUtilsProvider.get() as FirebaseEventUtils
      fragment.linkBuilder = singletonCImpl.bindAboutUsLinkBuilderProvider.get() as AboutUsLinkBuilder
      fragment.urlTemplateUtils = singletonCImpl.provideUrlTemplateUtilsProvider.get() as UrlTemplateUtils
      fragment.linkUtils = singletonCImpl.bindLinkUtilsProvider.get() as LinkUtils
    }

    /**
     * SettingsDialogFragment gets new viewed preferences per injection. Its other fields are
     * shared singletons.
     */
    override fun injectSettingsDialogFragment(fragment: SettingsDialogFragment) {
      val singletonCImpl = this.singletonCImpl
      fragment.eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
      fragment.tos = singletonCImpl.bindTosProvider.get() as Tos
      singletonCImpl.cacheDataImpl()
      fragment.emailUtils = singletonCImpl.bindEmailUtilsProvider.get() as EmailUtils
      fragment.viewedPreferences = singletonCImpl.viewedPreferences()
      fragment.device = singletonCImpl.bindDeviceProvider.get() as CommonDevice
      fragment.location = singletonCImpl.bindLocationProvider.get() as CommonLocation
      fragment.posseConfigHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
    }

    /**
     * Gets the two event bindings, EventUtils and FirebaseEventUtils.
     */
    override fun injectSettingsFragment(fragment: SettingsFragment) {
      val singletonCImpl = this.singletonCImpl
      fragment.eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
      fragment.firebaseEventUtils = singletonCImpl.bindFirebaseEventUtilsProvider.get() as FirebaseEventUtils
    }

    /**
     * Gets only EventUtils.
     */
    override fun injectCategoryPageFragment(fragment: CategoryPageFragment) {
      fragment.eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
    }

    /**
     * Takes device and location through OnboardingFragment_MembersInjector before its topic utils
     * are set.
     */
    override fun injectSettingsTopicsFragment(fragment: SettingsTopicsFragment) {
      val singletonCImpl = this.singletonCImpl
      OnboardingFragment_MembersInjector.injectDevice(fragment, singletonCImpl.bindDeviceProvider.get() as CommonDevice)
      OnboardingFragment_MembersInjector.injectLocation(fragment,
          singletonCImpl.bindLocationProvider.get() as CommonLocation)
      val applicationContext =
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
      // A new TopicUtilsImpl per injection, over the settings-topics preferences.
      fragment.topicUtils = TopicUtilsImpl(singletonCImpl.bindEventUtilsProvider.get() as EventUtils,
          PreferencesModule_Companion_ProvideSettingsTopicsPreferencesFactory.provideSettingsTopicsPreferences(applicationContext))
    }

    /**
     * Gets only the shared location provider.
     */
    override fun injectSettingsLocationFragment(fragment: SettingsLocationFragment) {
      fragment.location = singletonCImpl.bindLocationProvider.get() as CommonLocation
    }

    /**
     * Dark-theme preferences are opened anew here, as in DarkThemeDialogFragment.
     */
    override fun injectSettingsScheduleFragment(fragment: SettingsScheduleFragment) {
      val singletonCImpl = this.singletonCImpl
      fragment.discoverBarUtils = singletonCImpl.bindDiscoverBarUtilsProvider.get() as DiscoverBarUtils
      fragment.eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
      val applicationContext =
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
      fragment.darkThemePreferences =
          PreferencesModule_Companion_ProvideDarkThemePreferencesFactory.provideDarkThemePreferences(applicationContext)
      fragment.posseConfigHolder = singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder
    }

    /**
     * ThirdPartyCntDialogFragment gets new viewed preferences plus the shared EventUtils, device
     * and config.
     */
    override fun injectThirdPartyCntDialogFragment(fragment: ThirdPartyCntDialogFragment) {
      val singletonCImpl = this.singletonCImpl
      ThirdPartyCntDialogFragment_MembersInjector.injectEventUtils(fragment,
          singletonCImpl.bindEventUtilsProvider.get() as EventUtils)
      ThirdPartyCntDialogFragment_MembersInjector.injectViewedPreferences(fragment,
          singletonCImpl.viewedPreferences())
      ThirdPartyCntDialogFragment_MembersInjector.injectDevice(fragment,
          singletonCImpl.bindDeviceProvider.get() as CommonDevice)
      ThirdPartyCntDialogFragment_MembersInjector.injectConfigHolder(fragment,
          singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder)
    }

    /**
     * TosDialogFragment receives a new CacheDataImpl, a new SecretPageImpl built here rather than
     * the cached one of id 64, and new viewed preferences. Every other value is a shared
     * singleton.
     */
    override fun injectTosDialogFragment(fragment: TosDialogFragment) {
      val singletonCImpl = this.singletonCImpl
      TosDialogFragment_MembersInjector.injectLaunchSourceDataProvider(fragment,
          singletonCImpl.provideLaunchSourceProvider.get() as LaunchSourceDataProvider)
      TosDialogFragment_MembersInjector.injectTos(fragment, singletonCImpl.bindTosProvider.get() as Tos)
      TosDialogFragment_MembersInjector.injectCacheData(fragment, singletonCImpl.cacheDataImpl())
      TosDialogFragment_MembersInjector.injectEventUtils(fragment,
          singletonCImpl.bindEventUtilsProvider.get() as EventUtils)
      TosDialogFragment_MembersInjector.injectEmailUtils(fragment,
          singletonCImpl.bindEmailUtilsProvider.get() as EmailUtils)
      val eventUtils = singletonCImpl.bindEventUtilsProvider.get() as EventUtils
      val applicationContext =
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
      val preferences =
          PreferencesModule_Companion_ProvideSecretPageSharedPreferencesFactory.provideSecretPageSharedPreferences(applicationContext)
      TosDialogFragment_MembersInjector.injectSecretPage(fragment, SecretPageImpl(eventUtils, preferences))
      TosDialogFragment_MembersInjector.injectViewedPreferences(fragment, singletonCImpl.viewedPreferences())
      TosDialogFragment_MembersInjector.injectDevice(fragment, singletonCImpl.bindDeviceProvider.get() as CommonDevice)
      TosDialogFragment_MembersInjector.injectLocation(fragment,
          singletonCImpl.bindLocationProvider.get() as CommonLocation)
      TosDialogFragment_MembersInjector.injectPosseConfigHolder(fragment,
          singletonCImpl.providePosseConfigProvider.get() as PosseConfigHolder)
      TosDialogFragment_MembersInjector.injectNetworkConnectivityManager(fragment,
          singletonCImpl.provideNetworkConnectivityListenerProvider.get() as NetworkConnectivityManager)
    }

    /**
     * Gets only the shared link utils.
     */
    override fun injectWelcomeDialogTesterDialogFragment(fragment: WelcomeDialogTesterDialogFragment) {
      WelcomeDialogTesterDialogFragment_MembersInjector.injectLinkUtils(fragment,
          singletonCImpl.bindLinkUtilsProvider.get() as LinkUtils)
    }
  }

  /**
   * Has no members and injects nothing.
   */
  class ViewWithFragmentCImpl : PosseApplication_HiltComponents.ViewWithFragmentC()

  /**
   * Builder returned by serviceComponentBuilder(). Each builder holds one singleton component
   * reference.
   */
  class ServiceCBuilder(
    @JvmField val singletonCImpl: SingletonCImpl
  ) : PosseApplication_HiltComponents.ServiceC.Builder {
    @JvmField var service: Service? = null

    /**
     * checkNotNull throws IllegalStateException if service() was not called first. The
     * service itself is not passed into the component.
     */
    override fun build(): ServiceComponent {
      checkNotNull(service) { "${Service::class.java.canonicalName} must be set" }
      return ServiceCImpl(singletonCImpl)
    }

    /**
     * Stores the service and returns this builder so calls can be chained. A second call replaces
     * the earlier value.
     */
    override fun service(service: Service): ServiceComponentBuilder {
      this.service = service
      return this
    }
  }

  /**
   * Builder for ViewModelCImpl. Both savedStateHandle() and viewModelLifecycle() must run before
   * build(); otherwise build() throws IllegalStateException naming the missing type.
   */
  class ViewModelCBuilder(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl
  ) : PosseApplication_HiltComponents.ViewModelC.Builder {
    @JvmField var savedStateHandle: SavedStateHandle? = null
    @JvmField var viewModelLifecycle: ViewModelLifecycle? = null

    /**
     * The lifecycle is checked but not handed to ViewModelCImpl. Only the SavedStateHandle reaches
     * the view model component.
     */
    override fun build(): ViewModelComponent {
      checkNotNull(savedStateHandle) { "${SavedStateHandle::class.java.canonicalName} must be set" }
      checkNotNull(viewModelLifecycle) { "${ViewModelLifecycle::class.java.canonicalName} must be set" }
      // The !! cannot throw here because checkNotNull above has already rejected null.
      val savedStateHandle = this.savedStateHandle!!
      val singletonCImpl = this.singletonCImpl
      val activityRetainedCImpl = this.activityRetainedCImpl
      return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle)
    }

    override fun savedStateHandle(savedStateHandle: SavedStateHandle): ViewModelComponentBuilder {
      this.savedStateHandle = savedStateHandle
      return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
      this.viewModelLifecycle = viewModelLifecycle
      return this
    }
  }

  /**
   * Builder for ViewCImpl. The retained and activity components are accepted by the constructor
   * but not stored, and ViewCImpl takes only the singleton component.
   */
  class ViewCBuilder(
    @JvmField val singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
    activityCImpl: ActivityCImpl
  ) : PosseApplication_HiltComponents.ViewC.Builder {
    @JvmField var view: View? = null

    /**
     * Throws IllegalStateException with the message android.view.View must be set if view() was
     * not called. The view itself is not passed to ViewCImpl.
     */
    override fun build(): ViewComponent {
      checkNotNull(view) { "${View::class.java.canonicalName} must be set" }
      return ViewCImpl(singletonCImpl)
    }

    override fun view(view: View): ViewComponentBuilder {
      this.view = view
      return this
    }
  }

  /**
   * Builder with no component references. view() must still be called before build().
   */
  class ViewWithFragmentCBuilder : PosseApplication_HiltComponents.ViewWithFragmentC.Builder {
    @JvmField var view: View? = null

    /**
     * Throws IllegalStateException if view() was not called. The view is not passed into the built
     * component.
     */
    override fun build(): ViewWithFragmentComponent {
      checkNotNull(view) { "${View::class.java.canonicalName} must be set" }
      return ViewWithFragmentCImpl()
    }

    override fun view(view: View): ViewWithFragmentComponentBuilder {
      this.view = view
      return this
    }
  }

  /**
   * Builder for FragmentCImpl. fragment() must be called first, and the fragment is checked but
   * not passed into the component.
   */
  class FragmentCBuilder(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
    @JvmField val activityCImpl: ActivityCImpl
  ) : PosseApplication_HiltComponents.FragmentC.Builder {
    @JvmField var fragment: Fragment? = null

    override fun build(): FragmentComponent {
      checkNotNull(fragment) { "${Fragment::class.java.canonicalName} must be set" }
      val activityCImpl = this.activityCImpl
      val singletonCImpl = this.singletonCImpl
      val activityRetainedCImpl = this.activityRetainedCImpl
      return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }

    /**
     * Stores the fragment and returns this builder for chaining. A later call replaces it.
     */
    override fun fragment(fragment: Fragment): FragmentComponentBuilder {
      this.fragment = fragment
      return this
    }
  }

  /**
   * Builder for ActivityCImpl. activity() must be called first, and the built component keeps only
   * the singleton and retained components, not the activity.
   */
  class ActivityCBuilder(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl
  ) : PosseApplication_HiltComponents.ActivityC.Builder {
    @JvmField var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder {
      this.activity = activity
      return this
    }

    override fun build(): ActivityComponent {
      checkNotNull(activity) { "${Activity::class.java.canonicalName} must be set" }
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  /**
   * Builder for ActivityRetainedCImpl. savedStateHandleHolder() must be called before build(), and
   * the holder is checked but not passed to the component.
   */
  class ActivityRetainedCBuilder(
    @JvmField val singletonCImpl: SingletonCImpl
  ) : PosseApplication_HiltComponents.ActivityRetainedC.Builder {
    @JvmField var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun build(): ActivityRetainedComponent {
      checkNotNull(savedStateHandleHolder) { "${SavedStateHandleHolder::class.java.canonicalName} must be set" }
      return ActivityRetainedCImpl(singletonCImpl)
    }

    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
      this.savedStateHandleHolder = savedStateHandleHolder
      return this
    }
  }
}

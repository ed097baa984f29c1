/*
 * Registers app-wide dependencies in the Hilt singleton component. Abstract @Binds methods map
 * interfaces to implementations, some scoped as singletons and some unscoped. The companion's
 * @Provides methods build objects directly, fetch the system ConnectivityManager, and supply fixed
 * version and distribution values under qualifiers. Consumers request the interface or qualified
 * type, and Dagger resolves it through these methods.
 */
package com.dallaza.firstapp.di

import android.content.Context
import android.net.ConnectivityManager
import com.dallaza.firstapp.DeviceDataProvider
import com.dallaza.firstapp.EnableAppFuncManagerImpl
import com.dallaza.firstapp.IntentCreatorImpl
import com.dallaza.firstapp.LegacyWidgetClazzProviderImpl
import com.dallaza.firstapp.LocationDataProvider
import com.dallaza.firstapp.PosseObserver
import com.dallaza.firstapp.TosImpl
import com.dallaza.firstapp.advertising.AdManager
import com.dallaza.firstapp.interstitial.InterstitialManager
import com.dallaza.firstapp.interstitial.InterstitialManagerImpl
import com.dallaza.firstapp.monetization.MonetizationTracker
import com.dallaza.firstapp.monetization.MonetizationTrackerImpl
import com.dallaza.firstapp.notifications.Notifier
import com.dallaza.firstapp.permissions.PermissionRequestHelper
import com.dallaza.firstapp.permissions.PermissionRequestHelperImpl
import com.dallaza.firstapp.permissions.PermissionUtil
import com.dallaza.firstapp.permissions.PermissionUtilImpl
import com.dallaza.firstapp.posseCommon.CacheData
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.Tos
import com.dallaza.firstapp.posseCommon.domain.versions.DistroPartner
import com.dallaza.firstapp.posseCommon.domain.versions.UtmSource
import com.dallaza.firstapp.posseCommon.domain.versions.VersionCode
import com.dallaza.firstapp.posseCommon.domain.versions.VersionName
import com.dallaza.firstapp.posseCommon.events.EventUtils
import com.dallaza.firstapp.storage.CacheDataImpl
import com.dallaza.firstapp.utils.ConnectivityObserver
import com.dallaza.firstapp.utils.FlowController
import com.dallaza.firstapp.utils.FlowControllerImpl
import com.dallaza.firstapp.widgets.essentials.WidgetsClazzProvider
import com.dallaza.firstapp.widgets.widgetCommon.domain.EnableAppFuncManager
import com.dallaza.firstapp.widgets.widgetCommon.domain.IntentCreator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
@ExcludeFromJacocoGeneratedReport
internal abstract class AppModule {

    @Binds
    @Singleton
    abstract fun bindDevice(impl: DeviceDataProvider): CommonDevice

    @Binds
    @Singleton
    abstract fun bindLocation(impl: LocationDataProvider): CommonLocation

    @Binds
    @Singleton
    abstract fun bindPermissionUtil(impl: PermissionUtilImpl): PermissionUtil

    @Binds
    @Singleton
    abstract fun bindPermissionRequestHelper(impl: PermissionRequestHelperImpl): PermissionRequestHelper

    @Binds
    @Singleton
    abstract fun bindInterstitialManager(impl: InterstitialManagerImpl): InterstitialManager

    @Binds
    @Singleton
    abstract fun bindTos(impl: TosImpl): Tos

    /**
     * This binding has no scope, so reuse depends on whether IntentCreatorImpl is scoped itself;
     * otherwise each injection gets a new object.
     */
    @Binds
    abstract fun bindIntentCreator(intentCreatorImpl: IntentCreatorImpl): IntentCreator

    @Binds
    abstract fun bindEnableAppFuncManager(impl: EnableAppFuncManagerImpl): EnableAppFuncManager

    @Binds
    abstract fun bindLegacyWidgetProvider(impl: LegacyWidgetClazzProviderImpl): WidgetsClazzProvider

    @Binds
    abstract fun bindCacheData(impl: CacheDataImpl): CacheData

    @Binds
    abstract fun bindMonetizationTracker(impl: MonetizationTrackerImpl): MonetizationTracker

    @Binds
    abstract fun bindFlowController(impl: FlowControllerImpl): FlowController

    companion object {
        /**
         * Unscoped and constructed directly, so every request for PosseObserver runs this method
         * and gets a fresh object; its CommonDevice comes from bindDevice.
         */
        @Provides
        fun providePosseObserver(notifier: Notifier, device: CommonDevice): PosseObserver =
            PosseObserver(notifier, device)

        @Provides
        @Singleton
        fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager {
            // The non-null cast throws if the system returns no connectivity service; using the
            // application context avoids holding onto an activity.
            return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }

        @Provides
        @Singleton
        fun provideConnectivityObserver(connectivityManager: ConnectivityManager): ConnectivityObserver {
            // Built from the singleton ConnectivityManager above, so the observer and direct users
            // share one system service handle.
            return ConnectivityObserver(connectivityManager)
        }

        @Provides
        @Singleton
        fun provideAdManager(
            eventUtils: EventUtils,
            device: CommonDevice,
            posseConfigHolder: PosseConfigHolder
        ):
            AdManager = AdManager(eventUtils, device, posseConfigHolder)

        /**
         * These fixed build values are exposed only through qualifiers, so an injection site
         * asking for a plain Int or String without one never receives them.
         */
        @Provides
        @Singleton
        @VersionCode
        fun provideVersionCode(): Int = 9512314

        @Provides
        @Singleton
        @VersionName
        fun provideVersionName(): String = "95.1.2314"

        /**
         * UtmSource and DistroPartner are both Strings, and only the qualifier tells them apart;
         * swapping the annotations silently swaps the values.
         */
        @Provides
        @Singleton
        @UtmSource
        fun provideUtmSource(): String = "mp-cricket"

        @Provides
        @Singleton
        @DistroPartner
        fun provideDistroPartner(): String = "cricket"

        /**
         * Left unscoped because Dispatchers.Default is already one shared object; injecting it by
         * qualifier lets the graph decide which dispatcher callers receive.
         */
        @Provides
        @DefaultDispatcher
        fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
    }
}

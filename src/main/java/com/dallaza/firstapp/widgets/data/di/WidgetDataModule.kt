/*
 * Wires the widget data layer into Hilt's singleton graph. A Room database and its DAO, interval
 * storage, a period calculator and a use case holding the installed-apps manager all feed into one
 * AppRepositoryImpl. Every binding is a singleton, so the repository and the collaborators it
 * receives are shared app-wide. The database builder registers the schema migrations defined next
 * to this module, and Room applies them when it opens an older database on disk.
 */
package com.dallaza.firstapp.widgets.data.di

import android.app.Application
import androidx.room.Room
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils
import com.dallaza.firstapp.widgets.data.InstalledAppsManager
import com.dallaza.firstapp.widgets.data.calculator.PeriodPassedCalculatorImpl
import com.dallaza.firstapp.widgets.data.db.WidgetAppDao
import com.dallaza.firstapp.widgets.data.db.WidgetDatabase
import com.dallaza.firstapp.widgets.data.network.StiWidgetApi
import com.dallaza.firstapp.widgets.data.repository.AppRepositoryImpl
import com.dallaza.firstapp.widgets.data.storage.IntervalStorageImpl
import com.dallaza.firstapp.widgets.domain.calculator.PeriodPassedCalculator
import com.dallaza.firstapp.widgets.domain.repository.AppRepository
import com.dallaza.firstapp.widgets.domain.storage.IntervalStorage
import com.dallaza.firstapp.widgets.utils.CombineWidgetAppsUseCase
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.FetchTimeStorage
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.HeartbeatPackagesStorage
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.RequestStatusStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@ExcludeFromJacocoGeneratedReport
@Module
@InstallIn(SingletonComponent::class)
object WidgetDataModule {

    /**
     * The use case gets its manager through a property, not a constructor argument, and it is
     * assigned here before the instance is returned, so every injected user receives it already
     * set.
     */
    @Singleton
    @Provides
    fun bindCombineWidgetAppsUseCase(appsManager: InstalledAppsManager) =
        CombineWidgetAppsUseCase().apply { appManager = appsManager }

    /**
     * Exposes the implementation under its interface; Hilt must be able to build
     * IntervalStorageImpl, either through an injectable constructor or through another binding.
     */
    @Singleton
    @Provides
    fun bindIntervalStorage(impl: IntervalStorageImpl): IntervalStorage = impl

    /**
     * Arguments are passed to AppRepositoryImpl by position, so this order must match its
     * constructor; swapping two parameters of the same type would still compile but would mix them
     * up.
     */
    @Singleton
    @Provides
    fun provideAppRepository(
        context: Application,
        stiWidgetApi: StiWidgetApi,
        posseConfigHolder: PosseConfigHolder,
        networkManager: NetworkConnectivityManager,
        appDao: WidgetAppDao,
        intervalStorage: IntervalStorage,
        location: CommonLocation,
        device: CommonDevice,
        appsManager: InstalledAppsManager,
        fetchTimeStorageImpl: FetchTimeStorage,
        periodPassedCalculator: PeriodPassedCalculator,
        combineWidgetAppsUseCase: CombineWidgetAppsUseCase,
        heartbeatPackagesStorage: HeartbeatPackagesStorage,
        requestStatusStorage: RequestStatusStorage,
        urlTemplateUtils: UrlTemplateUtils,
    ): AppRepository {
        return AppRepositoryImpl(
            stiWidgetApi,
            networkManager,
            appDao,
            intervalStorage,
            posseConfigHolder,
            appsManager,
            fetchTimeStorageImpl,
            periodPassedCalculator,
            combineWidgetAppsUseCase,
            heartbeatPackagesStorage,
            requestStatusStorage,
            urlTemplateUtils,
        )
    }

    @Singleton
    @Provides
    internal fun provideFetchTimeCalculator(): PeriodPassedCalculator {
        return PeriodPassedCalculatorImpl()
    }

    /**
     * Taking the singleton database means every injection of the DAO comes from that one database
     * instance.
     */
    @Singleton
    @Provides
    internal fun provideWidgetAppDao(
        db: WidgetDatabase
    ): WidgetAppDao = db.widgetAppDao()

    /**
     * Room does not follow the listed order. From the current version it picks the migration that
     * reaches furthest toward the target, so an upgrade from version 1 takes MIGRATION_1_5 and
     * then 5_6, and an upgrade from 6 takes MIGRATION_6_8 rather than 6_7 followed by 7_8. No
     * destructive fallback is set, so a version with no path to the target makes opening the
     * database throw.
     */
    @Singleton
    @Provides
    fun provideWidgetDb(
        context: Application
    ): WidgetDatabase = Room
        .databaseBuilder(context, WidgetDatabase::class.java, "widget_database")
        .addMigrations(
            MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_1_5,
            MIGRATION_5_6,
            MIGRATION_6_7,
            MIGRATION_6_8,
            MIGRATION_7_8,
            MIGRATION_8_9,
            MIGRATION_9_10,
        )
        .build()
}

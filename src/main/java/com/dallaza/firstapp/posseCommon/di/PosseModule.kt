/*
 * Hilt module, installed in the singleton component, that tells the graph how to build the
 * analytics and crash-reporting clients, the launch-source and connectivity helpers, the config
 * holder, URL-template utilities and two PropertyValidator bindings. Providers marked @Singleton
 * yield one instance per application component. The two validator providers are unscoped and told
 * apart only by their qualifiers. The URL-template provider receives the PosseConfigHolder bound
 * here.
 */
package com.dallaza.firstapp.posseCommon.di

import android.content.Context
import com.dallaza.firstapp.posseCommon.CommonDevice
import com.dallaza.firstapp.posseCommon.CommonLocation
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.LaunchSourceDataProvider
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManager
import com.dallaza.firstapp.posseCommon.NetworkConnectivityManagerImpl
import com.dallaza.firstapp.posseCommon.PosseConfig
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.PropertyValidator
import com.dallaza.firstapp.posseCommon.UrlTemplateUtils
import com.dallaza.firstapp.posseCommon.UrlTemplateUtilsImpl
import com.dallaza.firstapp.posseCommon.UserPropertyValidator
import com.dallaza.firstapp.posseCommon.events.EventParameterValidator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@ExcludeFromJacocoGeneratedReport
@Module
@InstallIn(SingletonComponent::class)
abstract class PosseModule {

    companion object {
        /**
         * Takes the application context, not an activity context, because the result lives as long
         * as the app component.
         */
        @Provides
        @Singleton
        fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
            FirebaseAnalytics.getInstance(context)

        @Provides
        @Singleton
        fun provideFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

        @Provides
        @Singleton
        fun provideLaunchSourceProvider() = LaunchSourceDataProvider()

        /**
         * Callers injecting NetworkConnectivityManager get this implementation built on the
         * application context.
         */
        @Provides
        @Singleton
        fun provideNetworkConnectivityListener(@ApplicationContext context: Context): NetworkConnectivityManager =
            NetworkConnectivityManagerImpl(context)

        /**
         * Unscoped, so each injection point gets a new EventParameterValidator. The qualifier
         * keeps it apart from the user-property binding of the same type.
         */
        @ParamValidator
        @Provides
        fun provideParameterValidator(): PropertyValidator = EventParameterValidator()

        /**
         * Binds the PosseConfig value itself as the holder, so config reads share it.
         */
        @Provides
        @Singleton
        fun providePosseConfig(): PosseConfigHolder = PosseConfig

        /**
         * Without this qualifier, two PropertyValidator providers would clash in the graph.
         */
        @PropValidator
        @Provides
        fun providePropertyValidator(): PropertyValidator = UserPropertyValidator()

        /**
         * The posseConfigHolder argument resolves to the providePosseConfig binding, and Hilt
         * supplies device and location.
         */
        @Provides
        @Singleton
        fun provideUrlTemplateUtils(
            @ApplicationContext context: Context,
            device: CommonDevice,
            location: CommonLocation,
            posseConfigHolder: PosseConfigHolder,
        ): UrlTemplateUtils = UrlTemplateUtilsImpl(context, device, location, posseConfigHolder)
    }

}

/*
 * Supplies the app's preference stores to Hilt's application-wide graph. Several bindings share
 * the type PossePreferences or SharedPreferences, so each one is told apart only by its qualifier
 * annotation. Every provider takes the application context, so no store holds on to an Activity.
 * Only the TOS store is scoped as a singleton, and the other PossePreferences providers build a
 * new wrapper on every injection.
 */
package com.dallaza.firstapp.di

import android.content.Context
import android.content.SharedPreferences
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.storage.PreferencesFiles
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@ExcludeFromJacocoGeneratedReport
@InstallIn(SingletonComponent::class)
@Module
abstract class PreferencesModule {
    @Module
    companion object {

        /**
         * Unscoped, so UiModule's singleton Onboarding keeps whichever wrapper it was given at
         * creation.
         */
        @OnboardingPreferences
        @Provides
        fun provideOnboardingPreferences(@ApplicationContext context: Context) =
            PossePreferences(context, PreferencesFiles.ONBOARDING.file)

        @Provides
        @Singleton
        @TosPreferences
        fun provideTosPreferences(@ApplicationContext context: Context) =
            PossePreferences(context, PreferencesFiles.TOS.file)

        /**
         * Opens the file named after the package plus "_preferences", the name Android uses for
         * default shared preferences, so for package "com.example" it reads
         * "com.example_preferences". MODE_PRIVATE limits access to this app.
         */
        @CacheDataPreferences
        @Provides
        fun provideCacheDataSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
            context.getSharedPreferences(
                context.packageName + "_preferences",
                Context.MODE_PRIVATE
            )

        /**
         * Returns raw SharedPreferences rather than a wrapper. Android caches these per file name
         * within a process, so leaving it unscoped still shares one state.
         */
        @FsdPreferences
        @Provides
        fun provideFsdContentSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
            context.getSharedPreferences(
                PreferencesFiles.FSD_CONTENT.file,
                Context.MODE_PRIVATE
            )

        @DevicePreferences
        @Provides
        fun provideDevicePreferences(@ApplicationContext context: Context) =
            PossePreferences(context, PreferencesFiles.DEVICE.file)

        /**
         * Deprecated with an empty message, so callers get a warning without guidance.
         */
        @Deprecated("")
        @DarkThemePreferences
        @Provides
        fun provideDarkThemePreferences(@ApplicationContext context: Context) =
            PossePreferences(context, PreferencesFiles.DARK_THEME.file)

        @SecretPagePreferences
        @Provides
        fun provideSecretPageSharedPreferences(
            @ApplicationContext context: Context
        ): SharedPreferences =
            context.getSharedPreferences(
                PreferencesFiles.SECRET_PAGE.file,
                Context.MODE_PRIVATE
            )

        @SettingsTopicsPreferences
        @Provides
        fun provideSettingsTopicsPreferences(@ApplicationContext context: Context) =
            PossePreferences(context, PreferencesFiles.SETTINGS_TOPICS.file)

        @Provides
        @ViewedPreferences
        fun provideViewedPreferences(@ApplicationContext context: Context) =
            PossePreferences(context, PreferencesFiles.VIEWED_PREFERENCES.file)
    }
}

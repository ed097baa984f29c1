/*
 * Hilt module installed in the singleton component. It supplies one Gson instance, the shared
 * widget settings SharedPreferences file, a second preferences file marked with the
 * FirebasePreferences qualifier, and the FetchTimeStorage implementation. Every provider is
 * @Singleton, so each object is built once per application.
 */
package com.dallaza.firstapp.widgets.widgetCommon.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dallaza.firstapp.widgets.widgetCommon.data.storage.FetchTimeStorageImpl
import com.dallaza.firstapp.widgets.widgetCommon.domain.storage.FetchTimeStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class CommonWidgetModule {
    companion object {
        @Singleton
        @Provides
        fun provideGson(): Gson = GsonBuilder().create()

        /**
         * The widget settings file that every widget storage class shares.
         */
        @Singleton
        @Provides
        fun provideSharedPreferences(context: Application): SharedPreferences =
            context.getSharedPreferences("DTN_Settings", Context.MODE_PRIVATE)

        @Singleton
        @Provides
        @FirebasePreferences
        fun provideFirebasePreferences(context: Application): SharedPreferences =
            context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE)

        /**
         * Takes the unqualified SharedPreferences, so the fetch-time keys are stored in the widget
         * settings file.
         */
        @Singleton
        @Provides
        fun bindFetchTimestampStorage(preferences: SharedPreferences): FetchTimeStorage =
            FetchTimeStorageImpl(preferences)
    }
}

/*
 * Hilt module in the singleton component that supplies one shared InstalledAppsManager and one
 * StiWidgetApi, which Retrofit builds over the injected OkHttpClient and a named converter
 * factory.
 */
package com.dallaza.firstapp.widgets.data.di

import android.app.Application
import com.google.gson.Gson
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.widgets.data.InstalledAppsManager
import com.dallaza.firstapp.widgets.data.network.StiWidgetApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@ExcludeFromJacocoGeneratedReport
@Module
@InstallIn(SingletonComponent::class)
object StiWidgetModule {

    /**
     * The Application context, Gson and config holder come from other bindings in the singleton
     * graph, and the manager built here is created once and shared by every consumer.
     */
    @Singleton
    @Provides
    internal fun provideInstalledAppsManager(
        context: Application,
        gson: Gson,
        posseConfigHolder: PosseConfigHolder,
    ) = InstalledAppsManager(
        context = context,
        gson = gson,
        posseConfigHolder = posseConfigHolder,
    )

    /**
     * The converter factory must be bound under exactly this qualifier name, and Dagger reports a
     * missing binding at compile time; callFactory sends every request through the injected
     * client.
     */
    @Singleton
    @Provides
    internal fun provideStiWidgetApi(
        client: OkHttpClient,
        @Named("widget_content_scalar_factory") converterFactory: Converter.Factory,
    ): StiWidgetApi = Retrofit.Builder()
        .callFactory(client)
        .baseUrl("https://api.service.example/")
        .addConverterFactory(converterFactory)
        .build()
        .create(StiWidgetApi::class.java)
}

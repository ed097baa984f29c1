package com.dallaza.firstapp.widgets.widgetCommon.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class CommonWidgetModule {
    /**
     * One default-configured Gson shared across the singleton component.
     */
    companion object {
        @Singleton
        @Provides
        fun provideGson(): Gson = GsonBuilder().create()
    }
}

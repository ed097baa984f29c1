/*
 * Gives the singleton graph a NotificationManager taken from the injected Context's system
 * services; it is unscoped, so each injection calls it again, and a null lookup fails the cast.
 */
package com.dallaza.firstapp.di

import android.app.NotificationManager
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * System services; ServicesModule_ProvideNotificationServiceFactory calls it as an object.
 */
@Module
@InstallIn(SingletonComponent::class)
object ServicesModule {
    @Provides
    fun provideNotificationService(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}

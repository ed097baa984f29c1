package com.dallaza.firstapp.posseCommon.di

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so its bindings share the application's lifetime.
 */
@ExcludeFromJacocoGeneratedReport
@Module
@InstallIn(SingletonComponent::class)
abstract class PosseModule {

    companion object

}

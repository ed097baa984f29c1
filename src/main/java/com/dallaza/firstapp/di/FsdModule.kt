/*
 * Binds three interfaces to their implementations in the Hilt singleton component. None of these
 * bindings adds a scope, so instance reuse depends on each implementation class. An injection of
 * an interface gets whatever that implementation's own construction and scoping produce.
 */
package com.dallaza.firstapp.di

import com.dallaza.firstapp.FsdUtilsImpl
import com.dallaza.firstapp.fsd.FsdClassifier
import com.dallaza.firstapp.fsd.FsdClassifierImpl
import com.dallaza.firstapp.fsd.delay.FsdDelayManager
import com.dallaza.firstapp.fsd.delay.FsdDelayManagerImpl
import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport
import com.dallaza.firstapp.utils.FsdUtils
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
@ExcludeFromJacocoGeneratedReport
internal abstract class FsdModule {

    @Binds
    abstract fun provideFsdClassifierImpl(impl: FsdClassifierImpl): FsdClassifier

    @Binds
    abstract fun bindFsdDelayManager(impl: FsdDelayManagerImpl): FsdDelayManager

    @Binds
    abstract fun provideFsdUtils(impl: FsdUtilsImpl): FsdUtils
}

package com.dallaza.firstapp.di

import javax.inject.Qualifier

/**
 * Qualifier for the CoroutineDispatcher that AppModule binds to Dispatchers.Default.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class DefaultDispatcher

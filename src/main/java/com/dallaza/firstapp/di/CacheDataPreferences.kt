package com.dallaza.firstapp.di

import javax.inject.Qualifier

/**
 * Qualifier that sets one binding apart from others of its type.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CacheDataPreferences

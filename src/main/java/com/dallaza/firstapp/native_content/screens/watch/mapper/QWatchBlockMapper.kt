/*
 * Javax qualifier annotation that tags an injection point, kept in binary class output.
 */
package com.dallaza.firstapp.native_content.screens.watch.mapper

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class QWatchBlockMapper

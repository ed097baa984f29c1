/*
 * Qualifier that selects which block-mapper binding the read screen gets injected.
 */
package com.dallaza.firstapp.native_content.screens.read.mapper

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class QReadBlockMapper

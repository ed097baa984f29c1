/*
 * A Dagger qualifier that picks out the binding for the play screen's block mapper.
 */
package com.dallaza.firstapp.native_content.screens.play.mapper

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class QPlayBlockMapper

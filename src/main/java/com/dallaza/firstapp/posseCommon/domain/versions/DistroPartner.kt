/*
 * Qualifier that marks one injected value apart from others of its type.
 */
package com.dallaza.firstapp.posseCommon.domain.versions

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DistroPartner

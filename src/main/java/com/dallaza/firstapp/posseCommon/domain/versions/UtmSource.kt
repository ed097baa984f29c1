/*
 * Qualifier that marks an injected utm source apart from other strings.
 */
package com.dallaza.firstapp.posseCommon.domain.versions

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UtmSource

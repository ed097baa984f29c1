/*
 * Qualifier that marks the injected Int version code, as VersionsRecorderImpl takes it.
 */
package com.dallaza.firstapp.posseCommon.domain.versions

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class VersionCode

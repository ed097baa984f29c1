/*
 * Immutable holder of installation, session and locale strings plus nullable UTM source and
 * medium, excluded from Jacoco coverage reports.
 */
package com.welsavel.toolbar.presentation.home.customization.data

import com.dallaza.firstapp.posseCommon.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class CustomizationAppAnalyticsInfo(
    val installationId: String,
    val sessionId: String,
    val locale: String,
    val utmSource: String?,
    val utmMedium: String?,
)

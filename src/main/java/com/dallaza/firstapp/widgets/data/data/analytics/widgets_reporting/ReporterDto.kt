/*
 * Carries the comma-joined widget id string and whether reporting may proceed.
 */
package com.dallaza.firstapp.widgets.data.data.analytics.widgets_reporting

data class ReporterDto(
    val ids: String,
    val canProceed: Boolean,
)

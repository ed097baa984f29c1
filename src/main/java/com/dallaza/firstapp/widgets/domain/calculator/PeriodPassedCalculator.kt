/*
 * Decides whether an update period has elapsed since a fetch time, both in milliseconds.
 */
package com.dallaza.firstapp.widgets.domain.calculator

interface PeriodPassedCalculator {
    fun isUpdatePeriodPassedSinceLastFetch(fetchTimeMillis: Long, updatePeriodMillis: Long): Boolean
}

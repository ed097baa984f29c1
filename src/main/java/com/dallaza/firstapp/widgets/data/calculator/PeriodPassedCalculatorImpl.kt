package com.dallaza.firstapp.widgets.data.calculator

import com.dallaza.firstapp.widgets.domain.calculator.PeriodPassedCalculator

class PeriodPassedCalculatorImpl : PeriodPassedCalculator {

    override fun isUpdatePeriodPassedSinceLastFetch(
        fetchTimeMillis: Long,
        updatePeriodMillis: Long
    ): Boolean {
        // check the last time update was fetched
        // it might be slightly earlier than update period
        // so let's decrease update period by UPDATE_TIME_DELTA_PERCENT %
        val currentTimeMillis = System.currentTimeMillis()

        // A fetch time of zero always yields false. Otherwise the period is cut by 10%, so 60000
        // ms needs 54000 ms to have passed (integer division truncates).
        return if (fetchTimeMillis == 0L) false
        else currentTimeMillis - fetchTimeMillis >= (updatePeriodMillis - updatePeriodMillis * UPDATE_TIME_DELTA_PERCENT / 100)
    }

    private companion object {
        const val UPDATE_TIME_DELTA_PERCENT = 10
    }
}

/*
 * Abstract scheduling settings shared by subclasses such as ScheduledCommandExecutor: an interval,
 * time windows, fixed times and dates, retry intervals, and flags for idle, roaming, retries and
 * disabling. The class only stores these values and reads none of them, so their meaning depends
 * on the scheduler that consumes them.
 */
package com.dallaza.client.mp5.lib.model

import androidx.annotation.Keep
import java.sql.Time
import java.util.Date

@Keep
abstract class ScheduledJsonAction : PersistedJsonConfig(), ScheduledAction {
    var scheduledInterval: Long = 0
    var isAllowWhenIdle: Boolean = false
    var timeWindows: ArrayList<TimeWindow>? = null
    /**
     * java.sql.Time holds a time of day, unlike the Date entries in scheduledDates.
     */
    var scheduledTimes: ArrayList<Time>? = null
    var scheduledDates: ArrayList<Date>? = null
    var isDisabled: Boolean = false
    var minWakeMills: Long = 0
    var isDisable_when_roaming: Boolean = false

    var retryIntervals: ArrayList<Int>? = null
    var isDisableRetries: Boolean = false
    var isRandomizeIntervalWhenNotInTimeWindow: Boolean = false
    var isRetriesOverRide: Boolean = false

    companion object {
        private const val serialVersionUID = -7315316666355033017L
    }
}

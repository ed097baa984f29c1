/*
 * Checks Settings.Schedule: saving the user's hours, combining them with a push schedule, and
 * matching moments against the remote content schedule and fsdEnabled. At the end it restores
 * fsdEnabled and removes the saved unlock_moment.
 */
package com.dallaza.firstapp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class SettingsTest {
    @Test
    fun keepsTheUserScheduleAndMeetsItWithThePushSchedule() {
        val schedule = Settings.Schedule
        schedule.setUnlockMoment(schedule.fillSchedule(false).apply { put("0800", true); put("2100", true) })
        assertEquals(listOf("0800", "2100"), schedule.getUnlockMoment().filterValues { it }.keys.toList())

        // A slot is on only where both schedules have it on, so 2100 drops out; the result keeps
        // one entry per hour, 24 in all.
        val effective = schedule.getEffectiveSchedule(mapOf("0800" to true, "2100" to false))
        assertEquals(listOf("0800"), effective.filterValues { it }.keys.toList())
        assertEquals(24, effective.size)
        // content_schedule (remote config) has every hour on; a slot it lacks follows fsdEnabled
        assertTrue(schedule.isMomentScheduled(listOf("13")))
        assertFalse(schedule.isMomentScheduled(emptyList()))
        schedule.fsdEnabled = false
        assertFalse(schedule.isTimeSlotScheduled("0900", emptyMap()))
        schedule.fsdEnabled = true
        Settings.preferences.edit().remove("unlock_moment").commit()
    }
}

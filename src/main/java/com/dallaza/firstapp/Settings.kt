/*
 * Reads and writes settings kept in a preferences store named settings: demographic codes turned
 * into AgeGroup and Gender values, and an hourly schedule. Hours are keys from "0000" to "2300".
 * The user's choices are stored as one comma-joined key=value string. An hour's final state
 * combines that string with a schedule supplied from push or remote config, falling back to
 * fsdEnabled where an hour is missing.
 */
package com.dallaza.firstapp

import com.dallaza.firstapp.posseCommon.AgeGroup
import com.dallaza.firstapp.posseCommon.Gender
import com.dallaza.firstapp.posseCommon.PosseConfig
import com.dallaza.firstapp.posseCommon.PosseConfigHolder
import com.dallaza.firstapp.posseCommon.PossePreferences
import com.dallaza.firstapp.posseCommon.mpToMap

object Settings {
    val preferences = PossePreferences(PosseApplication.applicationContext(), "settings")

    object Demographics {
        fun getAgeGroup(): AgeGroup? {
            val group = preferences["age_group"] as String?
            return AgeGroup.ageGroupByCode(group)
        }

        fun getGender(): Gender? {
            val group = preferences["gender"] as String?
            return Gender.genderByCode(group)
        }
    }

    object Schedule {

        var fsdEnabled: Boolean
            /**
             * Unset reads as true. JvmName keeps this getter from clashing on the JVM with the
             * explicit getFsdEnabled() below; unlockMoment does the same against
             * getUnlockMoment().
             */
            @JvmName("fsdEnabled") get() = (preferences["fsd_enabled"] as Boolean?) ?: true
            set(value) { preferences.edit().put("fsd_enabled", value).apply() }

        /**
         * Returns 24 entries in hour order, "0000"=default through "2300"=default.
         */
        fun fillSchedule(default: Boolean): LinkedHashMap<String, Boolean> {
            val result = LinkedHashMap<String, Boolean>()
            for (i in 0..23) {
                val hour = String.format("%02d00", i)
                result.put(hour, default)
            }
            return result
        }

        fun getFsdEnabled() = fsdEnabled

        val unlockMoment: Map<String, Boolean> @JvmName("unlockMoment") get() = getUnlockMoment()

        fun getUnlockMoment(): Map<String, Boolean> {
            // Whitespace and braces are stripped first, so "0900=true,1000=false" and "{0900=true,
            // 1000=false}" reach mpToMap as the same string; an empty result gives every hour the
            // fsdEnabled value.
            val unlockStr = preferences["unlock_moment"] as String?
            val result = unlockStr
                ?.replace("\\s+|\\{|\\}".toRegex(), "")
                .mpToMap(String::class.java, Boolean::class.java)
            return if (result.isEmpty())
                fillSchedule(fsdEnabled) else result
        }

        /**
         * An hour is on only when both the user map and defaultSchedule hold true for it; a
         * missing key counts as false, e.g. user "0900"=true with no "0900" in defaultSchedule
         * gives false.
         */
        fun getEffectiveSchedule(defaultSchedule: Map<String, Boolean>): LinkedHashMap<String, Boolean> {
            val effective = LinkedHashMap<String, Boolean>()
            val momentMap = getUnlockMoment()
            for (i in 0..23) {
                val hour = String.format("%02d00", i)
                val isScheduledByUser = momentMap[hour] == true
                val isScheduledInPush = defaultSchedule[hour] == true
                val isScheduled = isScheduledByUser && isScheduledInPush
                effective[hour] = isScheduled
            }
            return effective
        }

        /**
         * Writes entries in the map's iteration order as "0000=true,0100=false", the form
         * getUnlockMoment reads back.
         */
        fun setUnlockMoment(momentMap: LinkedHashMap<String, Boolean>) {
            val momentStr = StringBuilder(250)
            for ((key, value) in momentMap) {
                if (momentStr.isNotEmpty()) momentStr.append(",")
                momentStr.append("$key=$value")
            }
            preferences.edit().put("unlock_moment", momentStr.toString()).apply()
        }

        /**
         * A missing hour falls back to fsdEnabled rather than false.
         */
        fun isTimeSlotScheduled(hour: String, schedule: Map<String, Boolean>): Boolean {
            return schedule[hour] ?: fsdEnabled
        }

        /**
         * Each item is an hour prefix such as "09", checked as "0900" against content_schedule;
         * returns true at the first scheduled hour and false for an empty list.
         */
        fun isMomentScheduled(moment: List<String>, posseConfigHolder: PosseConfigHolder = PosseConfig): Boolean {
            val momentMap = posseConfigHolder.getMap("content_schedule", String::class.java, Boolean::class.java)
            var isScheduled = false
            for (hour in moment) {
                if (isScheduled) break
                val hourStr = hour + "00"
                val result = isTimeSlotScheduled(hourStr, momentMap)
                if (result) isScheduled = true
            }
            return isScheduled
        }
    }
}

/*
 * Decides whether an event is suppressed by matching its name, ignoring case, against a JSON
 * string list that is read from config on every call.
 */
package com.dallaza.firstapp.posseCommon

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import javax.inject.Inject

/**
 * Implementation of event filter class
 */
class EventFilterManagerImpl @Inject constructor(
    private val posseConfigHolder: PosseConfigHolder,
    private val gson: Gson,
) : EventFilterManager {

    override fun detectIfShouldBeFiltered(eventName: String): Boolean {
        val configList = try {
            val type = object : TypeToken<List<String>>() {}.type
            gson.fromJson<List<String>>(
                posseConfigHolder.getString("event_ignore_list"),
                type
            ).map { it.lowercase(Locale.ROOT) }
        } catch (e: Exception) {
            // Missing or malformed config yields an empty list, so no event is filtered.
            listOf()
        }
        Log.debug("[Filter Manager] config list :$configList")
        // Lowercasing both sides with Locale.ROOT makes "Click" match "click" regardless of device
        // locale.
        return configList.contains(eventName.lowercase(Locale.ROOT))
    }
}

/*
 * Holds a tracked event name and an optional payload, and Gson maps them to JSON keys with the
 * same names.
 */
package com.dallaza.firstapp

import com.google.gson.annotations.SerializedName

data class EventTrackData(
    @SerializedName("eventName") val eventName: String,
    @SerializedName("eventPayload") val eventPayload: Map<String, Any>?,
)

/*
 * Turns each MonetizationData into a "monetization" event sent through EventUtils. The value is
 * scaled by type first, then packed with the type and source strings into a three-property
 * JsonObject.
 */
package com.dallaza.firstapp.monetization

import androidx.annotation.VisibleForTesting
import com.google.gson.JsonObject
import com.dallaza.firstapp.posseCommon.events.EventUtils

import javax.inject.Inject

class MonetizationTrackerImpl @Inject constructor(
    private val eventUtils: EventUtils,
) : MonetizationTracker {

    override fun trackMonetization(data: MonetizationData) {
        // Scaling runs before the JSON is built, so the value property carries the converted
        // number; for example, CPM 2500.0 becomes 2.5, while CPC 0.4 stays 0.4.
        val value = data.value.prepareMonetizationValue(data.type)
        eventUtils.sendEvent(
            MONETIZATION_EVENT_NAME,
            JsonObject().apply {
                addProperty(PARAM_MONETIZATION_TYPE, data.type.typeOfMonetization)
                addProperty(PARAM_MONETIZATION_SOURCE, data.source.sourceName)
                addProperty(PARAM_MONETIZATION_VALUE, value)
            }
        )
    }

    // CPM values are divided by DIVISION_FACTOR; CPC values are sent unchanged.
    private fun Double.prepareMonetizationValue(
        type: MonetizationType
    ): Double = when (type) {
        MonetizationType.CPC -> this
        MonetizationType.CPM -> this.div(DIVISION_FACTOR)
    }

    @VisibleForTesting
    companion object {
        /**
         * An Int, but Double.div(Int) returns a Double, so CPM values are not truncated.
         */
        const val DIVISION_FACTOR = 1000
        const val MONETIZATION_EVENT_NAME = "monetization"
        const val PARAM_MONETIZATION_TYPE = "type"
        const val PARAM_MONETIZATION_SOURCE = "source"
        const val PARAM_MONETIZATION_VALUE = "value"
    }
}

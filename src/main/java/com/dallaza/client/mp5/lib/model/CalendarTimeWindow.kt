/*
 * Singleton TimeWindow subtype that adds no fields or behaviour.
 */
package com.dallaza.client.mp5.lib.model

import androidx.annotation.Keep

@Keep
object CalendarTimeWindow : TimeWindow() {
    private const val serialVersionUID = 8430611392273374125L
}

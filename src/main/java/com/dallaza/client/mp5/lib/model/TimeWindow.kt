/*
 * Open base for a time-of-day range. Both bounds are java.sql.Time values and start as null.
 */
package com.dallaza.client.mp5.lib.model

import androidx.annotation.Keep
import java.sql.Time

/**
 * Jsonizable time window.
 */
@Keep
open class TimeWindow : JsonizableImpl() {
    var startTime: Time? = null
    var endTime: Time? = null

    companion object {
        private const val serialVersionUID = -2293746273114560943L
    }
}

/*
 * Sets up the shared property validator with a key limit of 40 and a value limit of 100, and
 * registers the url, fcm_token and token keys for special handling.
 */
package com.dallaza.firstapp.posseCommon.events

import com.dallaza.firstapp.posseCommon.PropertyValidator

class EventParameterValidator : PropertyValidator(
    logId = "Event custom parameter",
    maxKeyLength = 40,
    maxValueLength = 100
) {

    init {
        addAlwaysTruncate("url")
        addAlwaysChunked("fcm_token", "token")
    }
}

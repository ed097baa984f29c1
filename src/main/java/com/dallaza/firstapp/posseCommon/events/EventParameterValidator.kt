package com.dallaza.firstapp.posseCommon.events

import com.dallaza.firstapp.posseCommon.PropertyValidator

class EventParameterValidator : PropertyValidator(
    subject = "Event custom parameter",
    maxCharCount = 40,
    maxNonAsciiCharCount = 100
) {

    init {
        // Rules are keyed by parameter name, so renamed keys lose them.
        addAlwaysTruncate("url")
        addAlwaysChunked("fcm_token", "token")
    }
}

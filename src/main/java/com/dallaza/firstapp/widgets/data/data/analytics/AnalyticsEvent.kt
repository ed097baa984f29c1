package com.dallaza.firstapp.widgets.data.data.analytics

/**
 * A widget analytics event: its name and the parameters sent with it.
 */
open class AnalyticsEvent(val name: String) {
    open val payload: Array<Pair<String, String>>? = null
}

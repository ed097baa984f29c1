package com.dallaza.firstapp.posseCommon.events

/**
 * Wraps a payload with a handled flag for its readers.
 */
class Event<out T>(val content: T) {
    /**
     * Starts false; getUnhandledContentOrNull sets it.
     */
    var hasBeenHandled = false

    /**
     * Returns the content once; later calls return null.
     */
    fun getUnhandledContentOrNull(): T? = if (hasBeenHandled) null else {
        hasBeenHandled = true
        content
    }
}

package com.dallaza.firstapp.posseCommon.events

/**
 * Wraps a payload with a handled flag for its readers.
 */
class Event<out T>(val content: T) {
    /**
     * Starts false; nothing in this class sets it.
     */
    var hasBeenHandled = false
}

/*
 * Contract for delaying an action so that a burst of calls runs it only once.
 */
package com.dallaza.firstapp.utils

interface FlowController {
    fun debounce(millis: Long, function: () -> Unit)
}

package com.dallaza.firstapp.posseCommon

/**
 * Interface to filter unnecessary events depending on server flag
 */
interface EventFilterManager {

    /**
     * Function to check is event should be filtered out or not depending on server config
     *
     * @param eventName event name
     * @return true - if event should be filtered out
     */

    fun detectIfShouldBeFiltered(eventName: String): Boolean
}

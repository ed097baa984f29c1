/*
 * A retry counter that is read and advanced in one call, and can be reset.
 */
package com.dallaza.firstapp.widgets.domain.storage

interface RetryStorage {
    fun getAndIncrementRetryCount(): Int
    fun resetRetryCount()
}

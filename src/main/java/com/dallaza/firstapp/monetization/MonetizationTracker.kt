/*
 * Contract for reporting one MonetizationData record; MonetizationTrackerImpl turns it into an
 * event.
 */
package com.dallaza.firstapp.monetization

interface MonetizationTracker {
    fun trackMonetization(data: MonetizationData)
}

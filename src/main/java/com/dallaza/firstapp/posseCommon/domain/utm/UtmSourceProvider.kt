/*
 * Contract for reading utm_source; the implementation falls back to a build-time value.
 */
package com.dallaza.firstapp.posseCommon.domain.utm

interface UtmSourceProvider {
    fun retrieveUtmSource(): String
}

/*
 * Contract for reading and recording whether the last ads request failed.
 */
package com.dallaza.firstapp.widgets.widgetCommon.domain.storage

interface RequestStatusStorage {
    fun getAdsRequestFailed(): Boolean
    fun saveAdsRequestFailed(failed: Boolean)
}

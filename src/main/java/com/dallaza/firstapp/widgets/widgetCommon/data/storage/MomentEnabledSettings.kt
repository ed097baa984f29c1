/*
 * Contract for reading the moment-enabled flag; the setter takes no argument.
 */
package com.dallaza.firstapp.widgets.widgetCommon.data.storage

interface MomentEnabledSettings {
    fun getMomentEnabledStatus(): Boolean
    fun setMomentEnabledStatus()
}

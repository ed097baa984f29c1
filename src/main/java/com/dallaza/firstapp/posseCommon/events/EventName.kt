package com.dallaza.firstapp.posseCommon.events

/**
 * Names of analytics events sent with EventUtils.sendEvent.
 */
object EventName {
    const val OPENED_LICENSE_ALL = "opened_license_all"
    const val OPENED_MORE_LICENSES = "opened_more_licenses"
}
